package functions;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under the app's name. */
public interface SingleArgFunction extends Function1 {
}
