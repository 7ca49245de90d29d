/*
 * Base of the number wrappers; j0 gives an integer or a real as a float, so large integers may
 * lose precision.
 */
package aa;

import com.tom_roush.pdfbox.cos.COSNumber;

/** pdfbox-android's COSNumber under its short name: j0 is its float value. */
public abstract class m_2 extends b_2 {
    protected m_2(COSNumber number) {
        super(number);
    }

    public float j0() {
        return ((COSNumber) cos).floatValue();
    }
}
