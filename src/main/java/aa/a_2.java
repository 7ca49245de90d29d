/*
 * Wraps a pdfbox COSArray; values go in and come out as b_2 wrappers, with b_2.of choosing each
 * element's wrapper after getObject resolves indirect references.
 */
package aa;

import com.tom_roush.pdfbox.cos.COSArray;

/** pdfbox-android's COSArray under its short name: j0 adds, k0 gets, q0 gives the floats. */
public final class a_2 extends b_2 {
    public a_2() {
        this(new COSArray());
    }

    public a_2(COSArray array) {
        super(array);
    }

    public void j0(b_2 value) {
        ((COSArray) cos).add(value.cos);
    }

    public b_2 k0(int index) {
        return of(((COSArray) cos).getObject(index));
    }

    public float[] q0() {
        return ((COSArray) cos).toFloatArray();
    }
}
