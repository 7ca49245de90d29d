/*
 * Collects the title and positive button into one AlertParams, and create passes that same object
 * to Alert. Alert reads the params only in its constructor, so setters called after create do not
 * reach that dialog.
 */
package shared;

import android.content.Context;
import android.content.DialogInterface;

/** AlertDialog.Builder under the app's name. */
public final class AlertBuilder {
    public final Context context;
    public final AlertParams params = new AlertParams();

    public AlertBuilder(Context context) {
        this.context = context;
    }

    public AlertBuilder setTitle(String title) {
        params.title = title;
        return this;
    }

    public AlertBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        params.positiveText = text;
        params.positiveListener = listener;
        return this;
    }

    public Alert create() {
        return new Alert(context, params);
    }
}
