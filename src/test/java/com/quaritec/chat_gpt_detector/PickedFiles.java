/*
 * Serves files from disk to the app as picked documents. A ContentProvider registered under a
 * fixed authority answers name and type queries, while the file bytes come from a stream supplier
 * registered on Robolectric's shadow content resolver. twoPagePdf writes a PDF for a test to pick,
 * and readPages fills in and confirms the app's page range dialog.
 */
package com.quaritec.chat_gpt_detector;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The system's document picker, as far as the app sees it: a file given by its path, served as a document. */
public final class PickedFiles extends ContentProvider {
    /**
     * Authority of every URI this class builds; document registers the provider under it before
     * building one.
     */
    static final String AUTHORITY = "picked.documents";

    /** The document that the picker hands the app for the file at path. */
    public static Uri document(String path) {
        // Called on every document call, so a provider is attached to the authority before any
        // query on the URI is made.
        Robolectric.setupContentProvider(PickedFiles.class, AUTHORITY);
        File file = new File(path);
        // The absolute path becomes the URI path, so query's last segment is the file name; for
        // example, /tmp/two-pages1.pdf gives two-pages1.pdf.
        Uri uri = new Uri.Builder().scheme("content").authority(AUTHORITY).path(file.getAbsolutePath()).build();
        // The supplier runs only when the app opens the stream, so a missing file fails at that
        // moment, as an IllegalArgumentException, and not when the URI is built.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file);
            } catch (FileNotFoundException e) {
                throw new IllegalArgumentException("no file " + path, e);
            }
        });
        return uri;
    }

    /** A new PDF of two pages that read "First page words" and "Second page words"; returns its path. */
    public static String twoPagePdf() throws IOException {
        File pdf = File.createTempFile("two-pages", ".pdf");
        // PDFBox on Android needs its resource loader initialised with a context before fonts are
        // used.
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        try (PDDocument document = new PDDocument()) {
            for (String line : new String[] {"First page words", "Second page words"}) {
                PDPage page = new PDPage();
                document.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    content.beginText();
                    content.setFont(PDType1Font.HELVETICA, 12);
                    // Each line starts 72 points (one inch) from the left and 700 points up, near
                    // the top of the 792-point default page.
                    content.newLineAtOffset(72, 700);
                    content.showText(line);
                    content.endText();
                }
            }
            document.save(pdf);
        }
        return pdf.getPath();
    }

    /** Types the page range into the app's page dialog and confirms it. */
    public static void readPages(Dialog pages, String start, String end) {
        // Takes the parent of the first EditText as the container of both fields: the start field
        // must be its first child and the end field its second. A dialog with no EditText makes
        // firstField return null, and this line then throws NullPointerException.
        ViewGroup fields = (ViewGroup) firstField(pages.getWindow().getDecorView()).getParent();
        ((EditText) fields.getChildAt(0)).setText(start);
        ((EditText) fields.getChildAt(1)).setText(end);
        // button1 is the dialog's positive button.
        pages.findViewById(android.R.id.button1).performClick();
    }

    /**
     * Depth-first search of the view tree that returns the first EditText in child order, or null
     * when there is none.
     */
    private static View firstField(View view) {
        if (view instanceof EditText) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = firstField(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Answers every query with one row holding only the display name, whatever projection is
        // asked for.
        MatrixCursor cursor = new MatrixCursor(new String[] {"_display_name"});
        cursor.addRow(new Object[] {uri.getLastPathSegment()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // Every document is reported as a PDF, whatever the file holds.
        return "application/pdf";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Read-only: insert returns null, and delete and update change nothing.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
