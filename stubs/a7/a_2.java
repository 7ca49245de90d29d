// Stand-in for Google Analytics' connector checks (play-services-measurement-api; not served
// here): b holds the origins whose events are not logged through the connector, b(params, name)
// checks an event name, a(params, origin, name) an event's origin and parameters.
package a7;

import android.os.Bundle;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class a_2 {
    public static final Set<String> b = new HashSet<>(Arrays.asList("fcm", "fiam"));

    private a_2() {
    }

    /** A name is 1 to 40 letters, digits or underscores, starting with a letter; "_" marks the SDK's own. */
    public static boolean b(Bundle params, String name) {
        return name != null && name.matches("_?[A-Za-z][A-Za-z0-9_]{0,39}");
    }

    /** The origin is named and every parameter name is a valid name too. */
    public static boolean a(Bundle params, String origin, String name) {
        if (origin == null || origin.isEmpty()) {
            return false;
        }
        for (String key : params == null ? Set.<String>of() : params.keySet()) {
            if (!b(params, key)) {
                return false;
            }
        }
        return true;
    }
}
