/*
 * Catches every Exception from the navigate call, so a failed navigation leaves the current screen
 * as it was and the caller gets no error.
 */
package s2;

/** A navigate that prints its failure (E). */
public final class a_2 {
    private a_2() {
    }

    /** Navigates with the directions, printing the failure when the action is not valid from here. */
    public static void E(k1.y_2 navController, androidx.navigation.NavDirections directions) {
        try {
            navController.m(directions);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
