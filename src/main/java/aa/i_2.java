/*
 * Wraps a COSInteger and keeps its value as a long in a, read once at construction.
 */
package aa;

import com.tom_roush.pdfbox.cos.COSInteger;

/** pdfbox-android's COSInteger under its short name: a is its value. */
public final class i_2 extends m_2 {
    public final long a;

    public i_2(COSInteger value) {
        super(value);
        this.a = value.longValue();
    }
}
