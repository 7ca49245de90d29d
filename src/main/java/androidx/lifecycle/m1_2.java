package androidx.lifecycle;

/** ViewModelStoreOwner, whose getViewModelStore the app writes as g(). */
public interface m1_2 extends ViewModelStoreOwner {
    l1_2 g();
}
