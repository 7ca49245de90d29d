/*
 * Wraps an aa.d_2, given or freshly made, and bases toBase, equals and hashCode on it.
 */
package app.document;

public abstract class DictionaryBase implements CosConvertible {
    private final aa.d_2 dictionary;

    public DictionaryBase(aa.d_2 dict) {
        this.dictionary = dict;
    }

    @Override
    public aa.d_2 toBase() {
        return dictionary;
    }

    @Override
    public boolean equals(Object that) {
        // Two DictionaryBase instances, even of different subclasses, are equal when their wrapped
        // objects are equal.
        return this == that
                || that instanceof DictionaryBase && this.dictionary.equals(((DictionaryBase) that).dictionary);
    }

    @Override
    public int hashCode() {
        return dictionary.hashCode();
    }

    /**
     * Creates the dictionary.
     */
    public DictionaryBase() {
        this.dictionary = new aa.d_2();
    }
}
