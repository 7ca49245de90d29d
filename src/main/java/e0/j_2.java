package e0;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

/** ResourcesCompat.getColor under its short name. */
public final class j_2 {
    private j_2() {
    }

    public static int a(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getColor(resources, id, theme);
    }
}
