package lambdas;

/** kotlin.jvm.internal.Lambda under the app's name. */
public abstract class Lambda extends ib.j_2 {
    public Lambda(int arity) {
        super(arity);
    }
}
