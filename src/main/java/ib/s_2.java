package ib;

/** kotlin.jvm.internal.Ref.ObjectRef under its short name: a holder whose value (a) a block may change. */
public final class s_2 {
    public Object a;
}
