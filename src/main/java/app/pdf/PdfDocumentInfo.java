/*
 * Reads individual entries from a wrapped d_2 object through k_2 keys: a root entry, a key length,
 * an ID string and a boolean flag. Every getter asks the wrapped object again on each call, so
 * nothing is cached here. The variant passed at construction only changes how toString renders.
 */
package app.pdf;

import aa.d_2;
import aa.b_2;
import aa.c_2;
import aa.k_2;

public final class PdfDocumentInfo implements fa.c_2 {
    // selects the toString format
    public final int variant;
    public final d_2 document;

    public PdfDocumentInfo(d_2 document, int i) {
        this.variant = i;
        this.document = document;
    }

    public final d_2 getDocument() {
        return this.document;
    }

    public final k_2 getRootDictionary() {
        return (k_2) this.document.q0(k_2.X);
    }

    public final int getKeyLength() {
        k_2 k_2Key = k_2.K1;
        return this.document.w0(k_2Key, null, 40);
    }

    public final String getIdString() {
        return this.document.y0(k_2.r2);
    }

    public final boolean isFlagSet() {
        k_2 k_2Key = k_2.S0;
        b_2 value = this.document.q0(k_2Key);
        // Only a c_2 value yields its stored boolean, so a null or any other type of value makes
        // this return true.
        if (value instanceof c_2) {
            return ((c_2) value).a;
        }
        return true;
    }

    @Override
    public final b_2 f() {
        return this.document;
    }

    @Override
    public final String toString() {
        switch (this.variant) {
            case 1:
                k_2 k_2Key = k_2.I2;
                d_2 dictionary = this.document;
                // Variant 1 joins the I2 entry, the ID string and the i3 entry with hyphens, e.g.
                // values A, B and C give "A-B-C".
                return dictionary.y0(k_2Key) + "-" + getIdString() + "-" + dictionary.v0(k_2.i3);
            default:
                // Any other variant falls back to Object's identity-based form.
                return super.toString();
        }
    }
}
