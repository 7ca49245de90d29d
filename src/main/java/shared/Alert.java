/*
 * The constructor applies AlertParams: the title only when one is set, the message always (even
 * when null), and a positive button only when its text is set. The title view is looked up in
 * onStart, after super has built the layout, so controller.titleView stays null until the dialog
 * is first shown.
 */
package shared;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/** AppCompat's AlertDialog; controller.titleView is its title once shown, or null when it has none. */
public final class Alert extends AlertDialog {
    public static final class Controller {
        public TextView titleView;
    }

    public final Controller controller = new Controller();
    private final boolean hasTitle;

    Alert(Context context, AlertParams params) {
        super(context);
        hasTitle = params.title != null;
        if (hasTitle) {
            setTitle(params.title);
        }
        setMessage(params.message);
        if (params.positiveText != null) {
            setButton(BUTTON_POSITIVE, params.positiveText, params.positiveListener);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        controller.titleView = hasTitle ? findViewById(androidx.appcompat.R.id.alertTitle) : null;
    }
}
