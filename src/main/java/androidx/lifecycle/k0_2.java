/*
 * Base of the LiveData types used here; e and j must run on the main thread, because observe and
 * setValue require it.
 */
package androidx.lifecycle;

/**
 * LiveData under its short name: e() observes and j() sets the value.
 */
public class k0_2 extends MediatorLiveData<Object> {
    public k0_2() {
    }

    public final void e(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }

    public final void j(Object value) {
        setValue(value);
    }
}
