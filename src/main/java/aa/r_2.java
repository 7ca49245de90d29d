/*
 * Wraps a COSString; k0 decodes its bytes to text through pdfbox's getString.
 */
package aa;

import com.tom_roush.pdfbox.cos.COSString;

/** pdfbox-android's COSString under its short name: k0 is its text. */
public final class r_2 extends b_2 {
    public r_2(COSString value) {
        super(value);
    }

    public String k0() {
        return ((COSString) cos).getString();
    }
}
