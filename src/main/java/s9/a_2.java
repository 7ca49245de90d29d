/*
 * Copies the four coordinates out at construction, so later changes to the BoundingBox do not
 * reach these fields.
 */
package s9;

import com.tom_roush.fontbox.util.BoundingBox;

/** fontbox's BoundingBox under its short name: a, b are the lower-left corner, c, d the upper-right. */
public final class a_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public a_2(BoundingBox box) {
        this.a = box.getLowerLeftX();
        this.b = box.getLowerLeftY();
        this.c = box.getUpperRightX();
        this.d = box.getUpperRightY();
    }
}
