/*
 * Holds one shared b_2 that wraps the empty CreationExtras, for creating view models without extra
 * arguments.
 */
package g1;

import androidx.lifecycle.viewmodel.CreationExtras;

/** CreationExtras.Empty under its short name (b). */
public final class a_2 {
    public static final b_2 b = new b_2(CreationExtras.Empty.INSTANCE);

    private a_2() {
    }
}
