/*
 * g makes a new l1_2 on each call around the same ViewModelStore.
 */
package androidx.lifecycle;

/** ViewModelStoreOwner, whose getViewModelStore the app writes as g(). */
public interface m1_2 extends ViewModelStoreOwner {
    default l1_2 g() {
        return new l1_2(getViewModelStore());
    }
}
