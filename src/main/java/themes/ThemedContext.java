package themes;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

/** ContextThemeWrapper under the app's name. */
public final class ThemedContext extends ContextThemeWrapper {
    public ThemedContext(Context base, int themeResId) {
        super(base, themeResId);
    }
}
