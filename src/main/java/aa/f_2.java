/*
 * Wraps a COSFloat; the float constructor makes a new one for building PDF values.
 */
package aa;

import com.tom_roush.pdfbox.cos.COSFloat;

/** pdfbox-android's COSFloat under its short name. */
public final class f_2 extends m_2 {
    public f_2(float value) {
        this(new COSFloat(value));
    }

    public f_2(COSFloat value) {
        super(value);
    }
}
