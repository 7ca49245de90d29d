/*
 * Types that can hand back an aa.b_2 value through toBase.
 */
package app.document;

public interface CosConvertible {

    aa.b_2 toBase();
}
