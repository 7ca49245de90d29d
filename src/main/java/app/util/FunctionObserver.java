/*
 * Each call to a passes its value, null included, straight to the stored Function1, and the
 * function's result is discarded.
 */
package app.util;

import androidx.lifecycle.o0_2;

import kotlin.jvm.functions.Function1;

/** Observer that hands each value to a function. */
public class FunctionObserver implements o0_2 {
    public final int selector;
    public final Function1 function;

    public FunctionObserver(int selector, Function1 function) {
        this.selector = selector;
        this.function = function;
    }

    @Override
    public void a(Object value) {
        function.invoke(value);
    }
}
