package ib;

import kotlin.jvm.internal.Lambda;

/** kotlin.jvm.internal.Lambda under its short name. */
public abstract class j_2 extends Lambda {
    public j_2(int arity) {
        super(arity);
    }
}
