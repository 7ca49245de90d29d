package app.runtime;

/** kotlin.jvm.internal.Lambda under the app's name. */
public abstract class FunctionBase extends ib.j_2 {
    public FunctionBase(int arity) {
        super(arity);
    }
}
