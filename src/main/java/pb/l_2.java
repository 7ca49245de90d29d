package pb;

import kotlin.text.StringsKt;

/** kotlin.text's trim under its short name (D1). */
public final class l_2 {
    private l_2() {
    }

    public static CharSequence D1(CharSequence text) {
        return StringsKt.trim(text);
    }
}
