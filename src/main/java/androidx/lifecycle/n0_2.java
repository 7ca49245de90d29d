/*
 * d returns null until a value has been set.
 */
package androidx.lifecycle;

/** MutableLiveData under its short name; d() reads the value. */
public class n0_2 extends k0_2 {
    public final Object d() {
        return getValue();
    }
}
