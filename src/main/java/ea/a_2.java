/*
 * Wraps a PDDocument parsed fully from a stream. The document holds its resources until close() is
 * called, so each a() must be matched by one close().
 */
package ea;

import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.IOException;
import java.io.InputStream;

/** pdfbox-android's PDDocument under its short name: a() loads a document. */
public final class a_2 {
    public final PDDocument document;

    public a_2(PDDocument document) {
        this.document = document;
    }

    /**
     * Throws IOException when the stream cannot be parsed, and then no wrapper is created.
     */
    public static a_2 a(InputStream input) throws IOException {
        return new a_2(PDDocument.load(input));
    }

    public void close() throws IOException {
        document.close();
    }
}
