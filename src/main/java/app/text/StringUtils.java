package app.text;

import android.text.TextUtils;

import java.util.regex.Pattern;

public abstract class StringUtils {
    static {
        // Compiled at class load; the result is not kept.
        Pattern.compile("\\$\\{(.*?)\\}");
    }

    /**
     * Null and "" both give null; whitespace-only input is returned unchanged.
     */
    public static String nullIfEmpty(String string) {
        return TextUtils.isEmpty(string) ? null : string;
    }

    public static boolean isBlank(String string) {
        return string == null || string.trim().isEmpty();
    }
}
