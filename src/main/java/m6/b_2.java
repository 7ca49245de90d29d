/*
 * Finds the fragment's NavController through NavHostFragment and hands it to a new y_2, which q
 * returns.
 */
package m6;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import k1.y_2;

/** NavHostFragment.findNavController under its short name. */
public final class b_2 {
    private b_2() {
    }

    public static y_2 q(Fragment fragment) {
        return new y_2(NavHostFragment.findNavController(fragment));
    }
}
