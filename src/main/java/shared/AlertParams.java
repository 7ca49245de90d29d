/*
 * All fields start null, and Alert treats a null title or null positive text as absent.
 */
package shared;

import android.content.DialogInterface;

/** What an alert shows: its title, message and positive button. */
public final class AlertParams {
    public String title;
    public String message;
    public String positiveText;
    public DialogInterface.OnClickListener positiveListener;
}
