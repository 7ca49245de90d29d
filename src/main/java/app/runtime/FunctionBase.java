package app.runtime;

/** kotlin.jvm.internal.Lambda under the app's name. */
public abstract class FunctionBase extends kotlin.jvm.internal.Lambda {
    public FunctionBase(int arity) {
        super(arity);
    }
}
