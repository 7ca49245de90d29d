/*
 * Value encoder whose type is chosen by kind. Kind 0 casts the value to String and writes it as a
 * string, and any other kind casts it to Boolean and writes a boolean. A value of the wrong type
 * throws ClassCastException.
 */
package app.encoding;

import java.io.IOException;

import x7.f_2;
import x7.g_2;

public final class PrimitiveEncoder implements f_2 {

    public final int kind;

    public PrimitiveEncoder(int n10) {
        this.kind = n10;
    }

    @Override
    public final void a(Object object, Object object2) throws IOException {
        switch (this.kind) {
            default: {
                Boolean bl = (Boolean)object;
                ((g_2)object2).c(bl);
                return;
            }
            case 0: {
                String string = (String)object;
                ((g_2)object2).a(string);
                return;
            }

        }
    }
}
