package m1;

import app.util.ResetPagesCoroutine;

import kotlin.jvm.functions.Function1;

/** The observer that hands each value to a function, under its short name. */
public final class k_2 extends ResetPagesCoroutine {
    public k_2(int selector, Function1 function) {
        super(selector, function);
    }
}
