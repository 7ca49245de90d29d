/*
 * Keeps the text view and copy button of one garmevex list row, found once by id when the row is
 * created, for GarmevexAdapter to fill in on each bind.
 */
package app.output;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaritec.chat_gpt_detector.R;

public final class GarmevexItemViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType;
    public final TextView inputText;
    public final ImageView copyButton;

    static {
        viewType = 0;
    }

    public GarmevexItemViewHolder(View itemView) {
        super(itemView);
        View view = itemView.findViewById(R.id.inputText);
        this.inputText = (TextView)view;
        view = itemView.findViewById(R.id.copyButton);
        this.copyButton = (ImageView)view;
    }
}
