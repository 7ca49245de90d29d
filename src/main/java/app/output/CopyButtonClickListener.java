/*
 * Each click puts the stored text on the system clipboard as a plain-text clip, then sets the view
 * model's results LiveData to a new OnceValue(true).
 */
package app.output;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import app.welnorex.OnceValue;

/** Copies one rewritten text to the clipboard and tells the result screen to show its notice. */
public final class CopyButtonClickListener implements View.OnClickListener {
    public final Context context;
    public final GarmevexViewModel viewModel;
    public final String text;

    public CopyButtonClickListener(Context context, GarmevexViewModel viewModel, String text) {
        this.context = context;
        this.viewModel = viewModel;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The "paraphrase" string is only the clip's label; the copied content is the text alone.
        clipboard.setPrimaryClip(ClipData.newPlainText("paraphrase", text));
        // setValue needs the main thread, which is where click callbacks run; every click posts a
        // new OnceValue object.
        viewModel.results.setValue(new OnceValue(true));
    }
}
