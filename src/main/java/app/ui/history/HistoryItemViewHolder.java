/*
 * Looks up the three views of one history row once, when the holder is built: the input text and
 * date TextViews and the delete ImageView. The casts need those view types under these ids in the
 * inflated layout, or construction throws ClassCastException.
 */
package app.ui.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaritec.chat_gpt_detector.R;

import p1.t1_2;

import xa.v_2;

public final class HistoryItemViewHolder extends t1_2 {

    public static final int VIEW_TYPE = 0;
    public final TextView messageView;
    public final TextView dateView;
    public final ImageView deleteButton;

    public HistoryItemViewHolder(View view) {
        super(view);
        View view2 = view.findViewById(R.id.inputText);
        v_2.s(view2, "itemView.findViewById(R.id.inputText)");
        this.messageView = (TextView)view2;
        view2 = view.findViewById(R.id.date);
        v_2.s(view2, "itemView.findViewById(R.id.date)");
        this.dateView = (TextView)view2;
        view = view.findViewById(R.id.deleteButton);
        v_2.s(view, "itemView.findViewById(R.id.deleteButton)");
        this.deleteButton = (ImageView)view;
    }
}
