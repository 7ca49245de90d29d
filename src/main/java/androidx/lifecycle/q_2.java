package androidx.lifecycle;

/**
 * HasDefaultViewModelProviderFactory: d() is the default factory, e() the default creation extras.
 */
public interface q_2 extends HasDefaultViewModelProviderFactory {
    i1_2 d();

    g1.b_2 e();
}
