/*
 * A plain mutable holder that i_2 reads only when it creates the dialog, so values set after
 * creation have no effect.
 */
package f;

import android.content.Context;
import android.content.DialogInterface;

/**
 * AlertDialog's parameters: a is the context, f the message, m whether the dialog can be
 * cancelled, i and j the negative button's text and listener.
 */
public final class e_2 {
    public Context a;
    public CharSequence f;
    /**
     * Defaults to true, so a dialog is cancellable unless this is cleared.
     */
    public boolean m = true;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
}
