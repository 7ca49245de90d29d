/*
 * Gets one instance from a delegate provider and caches it, using double-checked locking on
 * volatile fields. After the first successful get the delegate is dropped, and every later call
 * returns the cached instance without locking.
 */
package integrity;

public final class SingletonProvider implements Provider {
    /**
     * A private sentinel rather than null, so a delegate that returns null still counts as
     * initialized.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider provider;
    public volatile Object instance;

    public SingletonProvider(DelegateProvider provider) {
        this.instance = SingletonProvider.UNINITIALIZED;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Object instance1 = this.instance;
        if (instance1 == UNINITIALIZED) {
            synchronized (this) {
                instance1 = this.instance;
                if (instance1 == UNINITIALIZED) {
                    instance1 = this.provider.get();
                    // If the delegate's get reached this provider again and stored a different
                    // result, the dependency is circular and this throws.
                    Object instance2 = this.instance;
                    if (instance2 != UNINITIALIZED && instance2 != instance1) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + instance2 + " & " + instance1 + ". This is likely due to a circular dependency.");
                    }
                    this.instance = instance1;
                    // The delegate is never called again, so the reference is released.
                    this.provider = null;
                }
            }
        }
        return instance1;
    }
}
