package app.runtime;

/** kotlin.jvm.internal.Ref.ObjectRef under the app's name: a holder whose element a block may change. */
public final class ObjectRef {
    public Object element;
}
