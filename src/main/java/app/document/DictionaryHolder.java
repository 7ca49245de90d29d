/*
 * Final wrapper that keeps an aa.d_2 and returns that same object from toBase.
 */
package app.document;

public final class DictionaryHolder implements CosConvertible
{
    public final aa.d_2 dictionary;

    public DictionaryHolder(aa.d_2 dict)
    {
        this.dictionary = dict;

    }

    @Override
    public final aa.b_2 toBase(){
        return dictionary;
    }
}
