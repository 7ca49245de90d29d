/*
 * Copies each value from source, but only while this LiveData has active observers.
 */
package androidx.lifecycle;

/** LiveData that follows another one, such as the LiveData of a flow. */
public class j_2 extends k0_2 {
    public j_2(LiveData<?> source) {
        addSource(source, this::setValue);
    }
}
