/*
 * Shows a list of strings in a RecyclerView, one row per string, with each row inflated from
 * layout_garmevex_item. Binding writes a shortened preview of the string into the row. It also
 * gives the row's copy button a listener that receives the full, untruncated string together with
 * the adapter's context and view model.
 */
package app.output;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.quaritec.chat_gpt_detector.R;

import kotlin.jvm.internal.Intrinsics;

import app.ui.history.ItemDiffCallback;

public final class GarmevexAdapter extends ListAdapter<String, GarmevexItemViewHolder> {
    public final Context context;
    public final GarmevexViewModel viewModel;

    public GarmevexAdapter(Context context, GarmevexViewModel viewModel) {
        super(new ItemDiffCallback(1));
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(GarmevexItemViewHolder holder, int position) {
        final String currentInput = (String)this.getCurrentList().get(position);
        Context itemContext = context;
        GarmevexViewModel itemViewModel = viewModel;
        // Throws NullPointerException if the list holds a null entry, before anything is written
        // to the row.
        Intrinsics.checkNotNull(currentInput);
        boolean flag = false;
        String text = "";
        int size = 0;

        // Build a preview of at most 500 units; a line break counts as 45
        for (int index = 0; index < currentInput.length(); index++) {
            char character = currentInput.charAt(index);
            if (character == '\n') {
                size += 45;
            } else {
                ++size;
            }

            // The character that pushes the total past 500 is not appended. For a 600-character
            // string without line breaks, index 499 brings size to 500 and is kept, while index
            // 500 makes 501 and stops the loop, giving 500 characters plus "...". Line breaks
            // alone end the preview before the twelfth, since twelve cost 540.
            if (size > 500) {
                flag = true;
                break;
            }

            text = text + character;
        }

        text = text + (flag ? "..." : "");
        holder.inputText.setText((CharSequence)text);
        holder.copyButton.setOnClickListener(new CopyButtonClickListener(itemContext, itemViewModel, currentInput));
    }

    @Override
    public GarmevexItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int holderType = GarmevexItemViewHolder.viewType;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_garmevex_item, parent, false);
        return new GarmevexItemViewHolder(view);
    }
}
