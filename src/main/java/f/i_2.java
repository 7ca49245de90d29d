/*
 * Builds an AlertDialog in two ways: chained calls set title, view and positive button on the
 * builder at once, while message, cancelability and negative button are read from b only when e()
 * runs.
 */
package f;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/** AlertDialog.Builder: m sets the title, n the view, l the positive button, e() creates. */
public final class i_2 {
    public final AlertDialog.Builder builder;
    public final e_2 b = new e_2();

    public i_2(Context context) {
        this.builder = new AlertDialog.Builder(context);
        b.a = context;
    }

    public i_2 m(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    public i_2 n(View view) {
        builder.setView(view);
        return this;
    }

    public i_2 l(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    public AlertDialog e() {
        // A null b.f gives a dialog without a message, which is the case while the message is
        // unset.
        builder.setMessage(b.f).setCancelable(b.m);
        // The negative button is added only when its text is set; a listener without text is left
        // out.
        if (b.i != null) {
            builder.setNegativeButton(b.i, b.j);
        }
        return builder.create();
    }
}
