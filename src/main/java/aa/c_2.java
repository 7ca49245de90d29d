/*
 * Wraps a COSBoolean, copying its value into a once at construction.
 */
package aa;

import com.tom_roush.pdfbox.cos.COSBoolean;

/** pdfbox-android's COSBoolean under its short name: a is its value. */
public final class c_2 extends b_2 {
    public final boolean a;

    public c_2(COSBoolean value) {
        super(value);
        this.a = value.getValue();
    }
}
