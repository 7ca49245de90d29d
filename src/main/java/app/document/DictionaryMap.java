/*
 * Presents an aa.d_2 as a java.util.Map by keeping two parallel stores: a HashMap of converted
 * plain Java values, and the wrapped object itself. fromDictionary builds both from an existing
 * object. clear, put and remove change both stores, while get, containsKey, containsValue, keySet,
 * values and entrySet read only the HashMap. size, equals and hashCode go to the wrapped object
 * instead.
 */
package app.document;

import aa.i_2;
import aa.k_2;
import aa.r_2;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Map based on a base COSDictionary object.
 */
public final class DictionaryMap implements java.util.Map

{
    public final Map map;
    public final aa.d_2 dictionary;

    public DictionaryMap(HashMap map, aa.d_2 dictionary) {
        this.map = map;
        this.dictionary = dictionary;
    }

    /**
     * A null argument gives null. Otherwise each entry is converted by its runtime type and keyed
     * by the field a of its k_2 key, so an empty source yields an empty map.
     */
    public static DictionaryMap fromDictionary(aa.d_2 dict) throws IOException {
        HashMap sourceMap = null;
        if (dict != null) {
            sourceMap = new HashMap();
            Object value = null;
            aa.b_2 item = null;
            for (k_2 key : (Set<k_2>) dict.a.keySet()) {
                item = dict.q0(key);
                // The type checks run in this order and the first match wins; for example an i_2
                // entry is stored as an int cast of its field a, and a c_2 entry becomes
                // Boolean.TRUE or Boolean.FALSE.
                if (item instanceof r_2) {
                    value = ((r_2) item).k0();
                } else if (item instanceof i_2) {
                    value = (int) ((i_2) item).a;
                } else if (item instanceof k_2) {
                    value = ((k_2) item).a;
                } else if (item instanceof aa.f_2) {
                    value = ((aa.f_2) item).j0();
                } else if (item instanceof aa.c_2) {
                    value = (((aa.c_2) item).a ? Boolean.TRUE : Boolean.FALSE);
                } else {
                    // Any other type aborts the whole conversion, so no partly filled map is
                    // returned.
                    throw new IOException("Error:unknown type of object to convert:"
                            + item);
                }
                sourceMap.put(key.a, value);
            }
            return new DictionaryMap(sourceMap, dict);
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    public final void clear() {
        // Both stores are emptied, so later reads and size agree at zero.
        dictionary.a.clear();
        map.clear();
    }

    /**
     * {@inheritDoc}
     */
    public final boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    /**
     * {@inheritDoc}
     */
    public final boolean containsValue(Object value) {
        return map.containsValue(value);
    }

    /**
     * {@inheritDoc}
     */
    public final Set entrySet() {
        // Wrapped so that callers cannot add to or remove from the set itself.
        return Collections.unmodifiableSet(map.entrySet());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean equals(Object that) {
        // Equality ignores the HashMap and compares only the wrapped objects, which keeps it
        // consistent with hashCode.
        return that instanceof DictionaryMap
                && ((DictionaryMap) that).dictionary.equals(this.dictionary);
    }

    /**
     * {@inheritDoc}
     */
    public final Object get(Object key) {
        return map.get(key);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int hashCode() {
        return dictionary.hashCode();
    }

    /**
     * {@inheritDoc}
     */
    public final boolean isEmpty() {
        return size() == 0;
    }

    /**
     * {@inheritDoc}
     */
    public final Set keySet() {
        return map.keySet();
    }

    /**
     * {@inheritDoc}
     */
    public final Object put(Object key, Object value) {
        // The casts come first, so a non-String key or a value that is not CosConvertible throws
        // ClassCastException before either store changes. The value's toBase result is written
        // under the k_2 made from the key, and the value itself goes unconverted into the HashMap,
        // whose previous value is returned.
        CosConvertible convertible = (CosConvertible) value;
        aa.k_2 keyName = k_2.j0((String) key);
        aa.b_2 cosValue = convertible.toBase();
        dictionary.C0(cosValue, keyName);

        return map.put(key, value);
    }

    /**
     * {@inheritDoc}
     */
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * {@inheritDoc}
     */
    public final Object remove(Object key) {
        // The key goes through the same k_2.j0 conversion as in put, so removal reaches the entry
        // that put wrote; a non-String key throws ClassCastException before anything is removed.
        k_2 keyName = k_2.j0((String) key);
        dictionary.a.remove(keyName);
        return map.remove(key);
    }

    /**
     * {@inheritDoc}
     */
    public final int size() {
        // Counts entries in the wrapped object, and isEmpty follows that count.
        return dictionary.a.size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toString() {
        return map.toString();
    }

    /**
     * {@inheritDoc}
     */
    public final Collection values() {
        return map.values();
    }
}
