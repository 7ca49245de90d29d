/*
 * Holds the Context that h4_2 reads when it creates the app-update manager.
 */
package androidx.emoji2.text;

import android.content.Context;

/** The context that the app-update component is built for. */
public final class q_2 {
    public final Context context;

    public q_2(Context context) {
        this.context = context;
    }
}
