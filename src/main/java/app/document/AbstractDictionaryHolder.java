/*
 * Base class that wraps one fixed aa.d_2 and returns that same object from its final toBase.
 */
package app.document;

public abstract class AbstractDictionaryHolder implements CosConvertible
{
    public final aa.d_2 dictionary;

    public AbstractDictionaryHolder(aa.d_2 dcmt)
    {
        dictionary = dcmt;
    }

    @Override
    public final aa.b_2 toBase(){
        return dictionary;
    }
}
