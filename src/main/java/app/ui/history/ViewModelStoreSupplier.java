/*
 * Supplies an l1_2 on demand: b() forwards to getViewModelStore, which calls g() on what v_2.a
 * returns for the wrapped kotlin.Lazy. All kind values, including unlisted ones, reach the same
 * call, so kind does not change the result.
 */
package app.ui.history;

import androidx.lifecycle.l1_2;

import xa.v_2;

public final class ViewModelStoreSupplier extends kotlin.jvm.internal.Lambda implements hb.a_2 {
    /**
     * Any int is accepted; every branch of both switches runs the same steps.
     */
    public final int kind;
    public final kotlin.Lazy owner;

    public ViewModelStoreSupplier(kotlin.Lazy lazy, int kind) {
        // The Lambda superclass is given arity 0, matching the no-argument b().
        super(0);
        this.kind = kind;
        this.owner = lazy;
    }

    @Override
    public Object b() {
        switch(kind) {
            case 1:
                return getViewModelStore();
            case 4:
                return getViewModelStore();
            case 3:
                return getViewModelStore();
            case 2:
                return getViewModelStore();
            case 5:
                return getViewModelStore();
            case 0:
                return getViewModelStore();
            default:
                return getViewModelStore();
        }
    }
    
    public final l1_2 getViewModelStore() {
        switch (kind) {

            case 0:
                return v_2.a(owner).g();
            case 1:
                return v_2.a(owner).g();
            case 2:
                return v_2.a(owner).g();
            case 3:
                return v_2.a(owner).g();
            case 4:
                return v_2.a(owner).g();
            case 5:
                return v_2.a(owner).g();
            default:
                return v_2.a(owner).g();
        }
    }// end of getViewModelStore()
}
