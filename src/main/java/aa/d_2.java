/*
 * Wraps a pdfbox COSDictionary and exposes it as a live Map view, with keys as k_2 and values as
 * b_2, reading through to the dictionary on every call.
 */
package aa;

import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;

import java.util.AbstractMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * pdfbox-android's COSDictionary under its short name: a is its entries (removing and clearing
 * change the dictionary), q0 gets a value, y0 a string, v0 and w0 an int, C0 sets a value.
 */
public class d_2 extends b_2 {
    /**
     * The map is not a copy: size, remove and clear act on the dictionary, and entrySet builds a
     * fresh snapshot of wrappers each time. put is not overridden, so AbstractMap throws
     * UnsupportedOperationException, and C0 is the way to store.
     */
    public final Map<k_2, b_2> a = new AbstractMap<k_2, b_2>() {
        @Override
        public Set<Entry<k_2, b_2>> entrySet() {
            Set<Entry<k_2, b_2>> entries = new LinkedHashSet<>();
            for (Entry<COSName, COSBase> entry : dictionary().entrySet()) {
                entries.add(new SimpleImmutableEntry<>(new k_2(entry.getKey()), of(entry.getValue())));
            }
            return entries;
        }

        @Override
        public b_2 remove(Object key) {
            // getItem does not resolve indirect references, so the old value returned may be an
            // anonymous wrapper of a COSObject, unlike what q0 gives.
            b_2 old = of(dictionary().getItem(name(key)));
            dictionary().removeItem(name(key));
            return old;
        }

        @Override
        public void clear() {
            dictionary().clear();
        }

        @Override
        public int size() {
            return dictionary().size();
        }
    };

    public d_2() {
        this(new COSDictionary());
    }

    public d_2(COSDictionary dictionary) {
        super(dictionary);
    }

    private COSDictionary dictionary() {
        return (COSDictionary) cos;
    }

    private static COSName name(Object key) {
        return key == null ? null : (COSName) ((k_2) key).cos;
    }

    public b_2 q0(k_2 key) {
        return of(dictionary().getDictionaryObject(name(key)));
    }

    public String y0(k_2 key) {
        return dictionary().getString(name(key));
    }

    public int v0(k_2 key) {
        return dictionary().getInt(name(key));
    }

    /**
     * Reads key, falls back to otherKey, then to defaultValue; for example, with only otherKey set
     * to 5 it returns 5.
     */
    public int w0(k_2 key, k_2 otherKey, int defaultValue) {
        return dictionary().getInt(name(key), name(otherKey), defaultValue);
    }

    public void C0(b_2 value, k_2 key) {
        dictionary().setItem(name(key), value.cos);
    }
}
