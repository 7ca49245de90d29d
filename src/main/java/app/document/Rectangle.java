/*
 * Holds a rectangle as a four-element aa.a_2 of aa.f_2 values in the order left, bottom, right,
 * top. toBase returns that array directly, and the getters read it back by index. The constructors
 * take an origin plus a size, an existing aa.a_2, or an s9.a_2.
 */
package app.document;

import aa.m_2;

import java.util.Arrays;

public final class Rectangle implements CosConvertible {
    public static final Rectangle LETTER = new Rectangle(0f,0f, 612f, 792f);
    public final aa.a_2 bounds;

    // Further page sizes; the instances are created but not kept
    static {
        new Rectangle(0f, 0f, 612f, 1008f);
        new Rectangle(0f, 0f, 2383.937f, 3370.3938f);
        new Rectangle(0f, 0f, 1683.7795f, 2383.937f);
        new Rectangle(0f, 0f, 1190.5513f, 1683.7795f);
        new Rectangle(0f, 0f, 841.8898f, 1190.5513f);
        new Rectangle(0f, 0f, 595.27563f, 841.8898f);
        new Rectangle(0f, 0f, 419.52756f, 595.27563f);
        new Rectangle(0f, 0f, 297.63782f, 419.52756f);
    }

    /**
     * Stores corners, not the size: new Rectangle(10, 20, 100, 50) gives [10, 20, 110, 70], and
     * LETTER is [0, 0, 612, 792].
     */
    public Rectangle(float x, float y, float w, float h) {
        bounds = new aa.a_2();
        bounds.j0(new aa.f_2(x));
        bounds.j0(new aa.f_2(y));
        bounds.j0(new aa.f_2(x + w));
        bounds.j0(new aa.f_2(y + h));
    }

    public Rectangle(aa.a_2 array) {
        // Arrays.copyOf pads a shorter input with zeros and drops values past the fourth. The
        // min/max pairs then reorder swapped corners, so [100, 50, 10, 20] becomes [10, 20, 100,
        // 50].
        float[] copy = Arrays.copyOf(array.q0(), 4);
        bounds = new aa.a_2();
        bounds.j0(new aa.f_2(Math.min(copy[0], copy[2])));
        bounds.j0(new aa.f_2(Math.min(copy[1], copy[3])));
        bounds.j0(new aa.f_2(Math.max(copy[0], copy[2])));
        bounds.j0(new aa.f_2(Math.max(copy[1], copy[3])));
    }

    public Rectangle(s9.a_2 r) {
        bounds = new aa.a_2();
        // Fields a to d are copied in order, without reordering.
        bounds.j0(new aa.f_2(r.a));
        bounds.j0(new aa.f_2(r.b));
        bounds.j0(new aa.f_2(r.c));
        bounds.j0(new aa.f_2(r.d));
    }

    public final float getLeft() {
        // The getters' indexes 0 to 3 must match the order in which the constructors append
        // values.
        return ((m_2) bounds.k0(0)).j0();
    }

    public final float getBottom() {
        return ((m_2) bounds.k0(1)).j0();
    }

    public final float getRight() {
        return ((m_2) bounds.k0(2)).j0();
    }

    public final float getTop() {
        return ((m_2) bounds.k0(3)).j0();
    }

    @Override
    public final aa.b_2 toBase() {
        // Returns the live array, so changes made through it show up in the getters and in
        // toString.
        return this.bounds;
    }

    @Override
    public final String toString() {
        return "[" + getLeft() + "," + getBottom() + "," + getRight() + "," + getTop() + "]";
    }
}
