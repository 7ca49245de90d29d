package pb;

import java.util.List;

import kotlin.text.Regex;

/** kotlin.text.Regex under its short name; a() splits a text around the matches. */
public final class g_2 {
    public final Regex regex;

    public g_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    public List<String> a(CharSequence input) {
        return regex.split(input, 0);
    }
}
