/*
 * Exercises library code kept in the source tree, each piece through one public entry point under
 * Robolectric. The pieces are a JSON encoder with registered object and value encoders, PDF
 * rectangle and matrix arithmetic, reading a PDF information dictionary after a save and a reload,
 * an integrity request answered through a service proxy, and a coroutine dispatcher that posts to
 * the main looper. The tests share no state and build their inputs inline.
 */
package com.quaritec.chat_gpt_detector;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import app.document.Rectangle;
import app.encoding.JsonDataEncoder;
import app.encoding.MapEntryEncoder;
import app.encoding.PrimitiveEncoder;
import app.geometry.Matrix2D;
import app.mainthread.MainThreadDispatcher;
import app.mainthread.MainThreadHandler;
import app.pdf.PdfDocumentInfo;

import com.google.firebase.encoders.FieldDescriptor;
import com.tom_roush.pdfbox.cos.COSArray;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSFloat;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;

import integrity.IntegrityCallback;
import integrity.IntegrityCallbackStub;
import integrity.IntegrityServiceProxy;
import integrity.StoreIntegrityService;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.LinkedHashMap;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import x7.c_2;
import x7.d_2;
import x7.e_2;

/** The copies of library code in the tree, each through its public call. */
@RunWith(RobolectricTestRunner.class)
public class LibraryCopiesTest {
    /**
     * Test value holding a string, an int and a free-form object, so one encoded object mixes a
     * string, a number and a nested map.
     */
    static final class Scan {
        final String label;
        final int words;
        final Object details;

        Scan(String label, int words, Object details) {
            this.label = label;
            this.words = words;
            this.details = details;
        }
    }

    @Test
    public void theJsonEncoderWritesAnObjectsFieldsAndNestedValues() throws Exception {
        HashMap objectEncoders = new HashMap();
        // Object encoder for Scan: it writes the three fields through the context, chaining each
        // call on the result of the one before. The order of these calls fixes the key order in
        // the output.
        objectEncoders.put(Scan.class, (d_2) (value, context) -> {
            Scan scan = (Scan) value;
            ((e_2) context).b(new c_2(FieldDescriptor.of("label")), scan.label)
                    .d(new c_2(FieldDescriptor.of("words")), scan.words)
                    .b(new c_2(FieldDescriptor.of("details")), scan.details);
        });
        HashMap valueEncoders = new HashMap();
        // Only String and Boolean get registered value encoders; the expected output shows that
        // the int and the int array are still written as a number and an array.
        valueEncoders.put(String.class, new PrimitiveEncoder(0));
        valueEncoders.put(Boolean.class, new PrimitiveEncoder(1));
        StringWriter out = new StringWriter();
        BufferedWriter writer = new BufferedWriter(out);
        JsonDataEncoder encoder = new JsonDataEncoder(writer, objectEncoders, valueEncoders, new MapEntryEncoder(0), true);

        // LinkedHashMap keeps insertion order, so pro is written before scores, which the exact
        // string comparison depends on.
        LinkedHashMap<String, Object> details = new LinkedHashMap<>();
        details.put("pro", true);
        details.put("scores", new int[] {90, 10});
        // The BufferedWriter holds the text until it is flushed, so the StringWriter is empty
        // until this flush.
        encoder.encodeValue(new Scan("AI", 120, details)).writer.flush();

        assertEquals("{\"label\":\"AI\",\"words\":120,\"details\":{\"pro\":true,\"scores\":[90,10]}}", out.toString());
    }

    @Test
    public void theRectangleOrdersItsCornersAndTheMatrixTransformsPoints() {
        COSArray corners = new COSArray();
        for (float value : new float[] {10, 20, 5, 8}) {
            corners.add(new COSFloat(value));
        }
        // The corners are given as (10, 20) and (5, 8) and come back as lower-left (5, 8) then
        // upper-right (10, 20), because each axis is sorted on its own.
        assertEquals("[5.0,8.0,10.0,20.0]", new Rectangle(new aa.a_2(corners)).toString());
        // LETTER is 612 by 792 points, which is 8.5 by 11 inches at 72 points per inch.
        assertEquals("[0.0,0.0,612.0,792.0]", Rectangle.LETTER.toString());

        Matrix2D matrix = new Matrix2D(1.0, 0.0, 0.0, 1.0, 5.0, 7.0);
        matrix.concatenateScale();
        float[] point = new float[2];
        // The expected (7, 10) equals each input times 1000 plus the matrix translation (5, 7):
        // 0.002 × 1000 + 5 = 7 and 0.003 × 1000 + 7 = 10. The tolerance absorbs float rounding.
        matrix.transformPoints(new float[] {0.002f, 0.003f}, point);
        assertArrayEquals(new float[] {7f, 10f}, point, 1e-4f);
    }

    @Test
    public void theDocumentInfoReadsTheEntriesOfADictionaryInAPdfDocument() throws Exception {
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        // The dictionary is saved and loaded again, so the reader works on values parsed from
        // bytes rather than on the objects that were just set.
        try (PDDocument document = new PDDocument()) {
            document.addPage(new PDPage());
            COSDictionary info = document.getDocumentInformation().getCOSObject();
            info.setString(COSName.REGISTRY, "Adobe");
            info.setString(COSName.ORDERING, "Identity");
            info.setInt(COSName.SUPPLEMENT, 0);
            document.save(file);
        }
        try (PDDocument document = PDDocument.load(new ByteArrayInputStream(file.toByteArray()))) {
            PdfDocumentInfo info = new PdfDocumentInfo(new aa.d_2(document.getDocumentInformation().getCOSObject()), 1);
            // toString joins the registry, ordering and supplement with hyphens.
            assertEquals("Adobe-Identity-0", info.toString());
            assertEquals("Identity", info.getIdString());
            assertEquals(40, info.getKeyLength());
            assertTrue(info.isFlagSet());
        }
    }

    @Test
    public void theIntegrityClientGetsAnAnswerFromTheStoresService() throws Exception {
        Bundle[] answer = new Bundle[1];
        IntegrityCallbackStub callback = new Callback(answer);
        Bundle request = new Bundle();
        request.putString("nonce", "n-42");

        // answer[0] is read right after this call returns, so the test requires the callback to be
        // invoked before requestIntegrityToken returns.
        new IntegrityServiceProxy(new StoreIntegrityService()).requestIntegrityToken(request, (IntegrityCallback) callback);

        // The nonce from the request comes back after a fixed prefix, which shows that it
        // travelled through the proxy to the service.
        assertEquals("integrity-token.n-42", answer[0].getString("token"));
    }

    /**
     * Stores the result bundle in the caller's one-element array, a holder the test can read after
     * the call.
     */
    static final class Callback extends IntegrityCallbackStub implements IntegrityCallback {
        final Bundle[] answer;

        Callback(Bundle[] answer) {
            this.answer = answer;
        }

        @Override
        public void onResult(Bundle bundle) {
            answer[0] = bundle;
        }

        @Override
        public boolean handleTransaction(int code, Parcel payload, Parcel reply, int flags) {
            return false;
        }
    }

    @Test
    public void theMainThreadDispatcherRunsABlockOnTheMainLooper() {
        Looper[] ranOn = new Looper[1];
        MainThreadDispatcher dispatcher = new MainThreadDispatcher(
                MainThreadHandler.Companion.createMainHandler(Looper.getMainLooper()));
        // dispatch only posts the block; Robolectric keeps the main looper paused, so nothing runs
        // until the looper is idled.
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> ranOn[0] = Looper.myLooper());
        assertEquals(null, ranOn[0]);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Once idled, the block has run, and it ran on the main looper itself.
        assertEquals(Looper.getMainLooper(), ranOn[0]);
    }
}
