/*
 * d and e wrap the default factory and the creation extras anew on each call, leaving the owner's
 * objects unchanged.
 */
package androidx.lifecycle;

/**
 * HasDefaultViewModelProviderFactory: d() is the default factory, e() the default creation extras.
 */
public interface q_2 extends HasDefaultViewModelProviderFactory {
    default i1_2 d() {
        return new i1_2(getDefaultViewModelProviderFactory());
    }

    default g1.b_2 e() {
        return new g1.b_2(getDefaultViewModelCreationExtras());
    }
}
