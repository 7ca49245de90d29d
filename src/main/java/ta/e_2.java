/*
 * Pages are numbered from 1, and by default v and w cover the whole document; every call to l
 * makes a new stripper.
 */
package ta;

import com.tom_roush.pdfbox.text.PDFTextStripper;

import java.io.IOException;

/** pdfbox-android's PDFTextStripper under its short name: l() reads the text of pages v to w. */
public final class e_2 {
    public int v = 1;
    public int w = Integer.MAX_VALUE;

    public String l(ea.a_2 document) throws IOException {
        PDFTextStripper stripper = new PDFTextStripper();
        stripper.setStartPage(v);
        stripper.setEndPage(w);
        return stripper.getText(document.document);
    }
}
