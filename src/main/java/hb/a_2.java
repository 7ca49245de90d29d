/*
 * Implementers write only b(); invoke() forwards to it, so the object can be passed wherever a
 * Function0 is expected.
 */
package hb;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0, whose invoke the app writes as b(). */
public interface a_2 extends Function0 {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
