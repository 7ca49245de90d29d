package text;

import kotlin.text.StringsKt;

/** Kotlin's String.trim under the app's name. */
public final class StringExtensions {
    private StringExtensions() {
    }

    public static CharSequence trim(String value) {
        return StringsKt.trim(value);
    }
}
