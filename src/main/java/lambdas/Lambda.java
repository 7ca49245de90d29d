package lambdas;

/** kotlin.jvm.internal.Lambda under the app's name. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    public Lambda(int arity) {
        super(arity);
    }
}
