/*
 * Base of the PDF value wrappers: of turns any pdfbox COSBase into the matching subclass, and
 * equality, hashing and text all defer to the wrapped value.
 */
package aa;

import com.tom_roush.pdfbox.cos.COSArray;
import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSBoolean;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSFloat;
import com.tom_roush.pdfbox.cos.COSInteger;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.cos.COSString;

/**
 * pdfbox-android's COSBase under its short name. Each short-named PDF value holds the real one
 * (cos) and hands its calls on to it; two are equal when their real values are.
 */
public abstract class b_2 {
    public final COSBase cos;

    protected b_2(COSBase cos) {
        this.cos = cos;
    }

    /** The short-named value for a real one; null stays null. */
    public static b_2 of(COSBase value) {
        // The dictionary check comes first, so a COSStream, which extends COSDictionary, also
        // becomes a d_2.
        if (value instanceof COSDictionary) {
            return new d_2((COSDictionary) value);
        } else if (value instanceof COSArray) {
            return new a_2((COSArray) value);
        } else if (value instanceof COSName) {
            return new k_2((COSName) value);
        } else if (value instanceof COSString) {
            return new r_2((COSString) value);
        } else if (value instanceof COSInteger) {
            // COSInteger and COSFloat both become m_2 subclasses, so j0 reads either one as a
            // float.
            return new i_2((COSInteger) value);
        } else if (value instanceof COSFloat) {
            return new f_2((COSFloat) value);
        } else if (value instanceof COSBoolean) {
            return new c_2((COSBoolean) value);
        }
        // Any other type, such as COSNull or an indirect COSObject, gets a bare anonymous wrapper
        // that offers only equality and text.
        return value == null ? null : new b_2(value) {
        };
    }

    @Override
    public boolean equals(Object other) {
        // Only the wrapped values are compared, so two separate wrappers of one COSName are equal
        // and act as the same map key.
        return other instanceof b_2 && cos.equals(((b_2) other).cos);
    }

    @Override
    public int hashCode() {
        return cos.hashCode();
    }

    @Override
    public String toString() {
        return cos.toString();
    }
}
