package s2;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** ViewBindings.findChildViewById (o), Result.throwOnFailure (M) and a navigate that prints its failure (E). */
public final class a_2 {
    private a_2() {
    }

    public static View o(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static void M(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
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
