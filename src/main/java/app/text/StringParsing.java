/*
 * Returns null instead of throwing for text that is not an Int, for example "12a" or the
 * overflowing "3000000000".
 */
package app.text;

import kotlin.text.StringsKt;

/** kotlin.text's toIntOrNull under the app's name. */
public final class StringParsing {
    private StringParsing() {
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
