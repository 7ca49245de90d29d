/*
 * Makes an alert dialog's title bold when it appears; the listener keeps a reference to the same
 * Alert it is attached to and reads the title view from that alert's controller.
 */
package app.purchase;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.widget.TextView;

import shared.Alert;

public final class BoldTitleOnShowListener implements DialogInterface.OnShowListener {

    public final Alert alertDialog;

    public BoldTitleOnShowListener(Alert alertDialog) {
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        Alert alert = this.alertDialog;
        TextView title = alert.controller.titleView;
        // Does nothing when the controller has no title view.
        if (title != null) {
            title.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        }
    }
}
