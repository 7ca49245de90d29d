package s2;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** ViewBindings.findChildViewById (o) and Result.throwOnFailure (M) under their short names. */
public final class a_2 {
    private a_2() {
    }

    public static View o(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static void M(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
