/*
 * List adapter with two modes fixed by the constructor: history rows backed by a HistoryViewModel,
 * and scored sentence rows backed by a Context. d inflates the row layout for the mode, and c
 * binds the item at a position in the differ's list into that row. Both modes cut long text to a
 * preview weighted by characters. Sentence rows also color a progress bar and one label by score
 * band.
 */
package app.ui.history;

import android.content.Context;
import androidx.core.content.res.ResourcesCompat;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mackhartley.roundedprogressbar.RoundedProgressBar;
import com.quaritec.chat_gpt_detector.R;
import com.quaritec.chat_gpt_detector.ui.detection.Sentence;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.output.DetectionItemViewHolder;

import p1.k0_2;
import p1.t1_2;

import xa.v_2;

public final class ResultListAdapter extends k0_2 {

    /**
     * 0 for history rows, set by the HistoryViewModel constructor, and 1 for sentence rows, set by
     * the Context constructor. Both c and d switch on it, and any non-zero value takes the
     * sentence branch.
     */
    public final int action;
    /**
     * Holds the HistoryViewModel when action is 0 and the Context otherwise. Each branch casts it
     * back to that type.
     */
    public final Object host;

    /**
     * Sentence mode: host is the Context, used for resources when coloring rows.
     */
    public ResultListAdapter(Context context) {
        super(new ItemDiffCallback(2));
        this.action = 1;
        this.host = context;
    }

    @Override
    public final void c(t1_2 t1_22, int n10) {
        p1.f_2 differ = this.d;
        int action = this.action;
        String ellipsis = "...";
        boolean complete = false;
        Object object3 = this.host;
        switch (action) {
            case 0: {
                HistoryItemViewHolder viewHolder = (HistoryItemViewHolder) t1_22;
                HistoryEntry entry = (HistoryEntry) differ.f.get(n10);
                Long timestamp = entry.timestamp;
                HistoryViewModel historyViewModel = (HistoryViewModel) object3;
                v_2.t(historyViewModel, "viewModel");
                // The pattern gives 24-hour time, then abbreviated month, day and year. The
                // formatter is built anew on each bind.
                DateFormat format = new SimpleDateFormat("HH:mm, MMM dd, yyyy");
                v_2.p(timestamp);
                long time = timestamp;
                String date = format.format(new Date(time)).toString();
                viewHolder.dateView.setText(date);
                CharSequence text = entry.inputText;
                v_2.p(text);
                // A line break counts as 45 characters towards the preview limit.
                int index = 0;
                // With the limit of 170, a 170-character line fits whole with no ellipsis. A 171st
                // character raises weight to 171, so the loop stops and shows 170 characters plus
                // "...". Three line breaks weigh 135 and leave room for 35 more characters.
                int weight = 0;
                String preview = "";
                boolean fits;
                while (true) {
                    if (index >= text.length()) {
                        fits = true;
                        break;
                    }
                    int next = index + 1;
                    char c10 = text.charAt(index);
                    if (c10 == '\n') {
                        weight += 45;
                    } else {
                        weight++;
                    }
                    // The character that crosses the limit is not added to the preview.
                    if (weight > 170) {
                        fits = false;
                        break;
                    }
                    preview = preview + c10;
                    index = next;
                }
                String shown = preview + (fits ? "" : ellipsis);
                viewHolder.messageView.setText(shown);
                // Each bind sets new listeners, which replace those left from the holder's
                // previous row. Action 0 posts the row position to historyItems, and the delete
                // button's action 1 posts it to selectedItem.
                ViewModelClickListener viewModelClickListener = new ViewModelClickListener(historyViewModel, viewHolder, 0);
                viewHolder.a.setOnClickListener(viewModelClickListener);
                ViewModelClickListener deleteClickListener = new ViewModelClickListener(historyViewModel, viewHolder, 1);
                viewHolder.deleteButton.setOnClickListener(deleteClickListener);
                return;
            }
            default: {
                DetectionItemViewHolder viewHolder = (DetectionItemViewHolder) t1_22;
                Sentence sentence = (Sentence) differ.f.get(n10);
                Context context = (Context) object3;
                v_2.s(sentence, "current");
                v_2.t(context, "context");
                CharSequence text = sentence.getText();
                v_2.t(text, "<this>");
                // A line break counts as 45 characters towards the preview limit.
                int index = 0;
                // The limit here is 400: eight line breaks weigh 360 and leave room for 40 other
                // characters before the ellipsis.
                int weight = 0;
                String preview = "";
                while (true) {
                    if (index >= text.length()) {
                        complete = true;
                        break;
                    }
                    int next = index + 1;
                    char c10 = text.charAt(index);
                    if (c10 == '\n') {
                        weight += 45;
                    } else {
                        weight++;
                    }
                    if (weight > 400) {
                        break;
                    }
                    preview = preview + c10;
                    index = next;
                }
                String shown = preview + (complete ? "" : ellipsis);
                viewHolder.inputText.setText(shown);
                double score = sentence.getScore();
                RoundedProgressBar progressBar = viewHolder.progressBar;
                progressBar.m(score, true);
                Resources resources;
                int colorRes;
                int color;
                TextView label;
                // Both labels start black, so a recycled holder keeps no tint from its last row.
                viewHolder.humanTextView.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.black, null));
                viewHolder.aiTextView.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.black, null));
                // Score bands are checked from the top. 90 and up gives color_primary on the human
                // label, 70 up to 90 gives color_secondary on the human label, and 30 up to 70
                // only a yellow bar. 10 up to 30 gives color_orange on the AI label, and below 10
                // gives color_red on it. A score of 75 gives a secondary bar and a secondary human
                // label.
                if (sentence.getScore() >= 90.0) {
                    resources = context.getResources();
                    colorRes = R.color.color_primary;
                    progressBar.setProgressDrawableColor(ResourcesCompat.getColor(resources, colorRes, null));
                    color = ResourcesCompat.getColor(context.getResources(), colorRes, null);
                    label = viewHolder.humanTextView;
                } else if (sentence.getScore() >= 70.0) {
                    resources = context.getResources();
                    colorRes = R.color.color_secondary;
                    progressBar.setProgressDrawableColor(ResourcesCompat.getColor(resources, colorRes, null));
                    color = ResourcesCompat.getColor(context.getResources(), colorRes, null);
                    label = viewHolder.humanTextView;
                } else {
                    if (sentence.getScore() >= 30.0) {
                        Resources resources1 = context.getResources();
                        progressBar.setProgressDrawableColor(ResourcesCompat.getColor(resources1, R.color.color_yellow, null));
                        // Returns before the label step, so neither label is tinted in this band.
                        return;
                    }
                    if (sentence.getScore() >= 10.0) {
                        resources = context.getResources();
                        colorRes = R.color.color_orange;
                    } else {
                        resources = context.getResources();
                        colorRes = R.color.color_red;
                    }
                    progressBar.setProgressDrawableColor(ResourcesCompat.getColor(resources, colorRes, null));
                    color = ResourcesCompat.getColor(context.getResources(), colorRes, null);
                    label = viewHolder.aiTextView;
                }
                // Only one label is recolored per bind; the other stays black.
                label.setTextColor(color);
                return;
            }
        }
    }

    @Override
    public final t1_2 d(RecyclerView object) {
        int object2 = this.action;
        switch (object2) {
            default: {
                v_2.t(object, "parent");
                int viewType = DetectionItemViewHolder.viewType;
                View view = LayoutInflater.from(object.getContext()).inflate(R.layout.layout_pro_output_item, object, false);
                v_2.s(view, "from(parent.context)\n   \u2026tput_item, parent, false)");
                return new DetectionItemViewHolder(view);
            }
            case 0: 
        }
        v_2.t(object, "parent");
        int viewType = HistoryItemViewHolder.VIEW_TYPE;
        View view = LayoutInflater.from(object.getContext()).inflate(R.layout.layout_history_item, object, false);
        v_2.s(view, "from(parent.context)\n   \u2026tory_item, parent, false)");
        return new HistoryItemViewHolder(view);
    }

    /**
     * History mode: host is the view model, and the bound rows' click listeners post positions to
     * it.
     */
    public ResultListAdapter(HistoryViewModel historyViewModel) {
        super(new ItemDiffCallback(0));
        this.action = 0;
        v_2.t(historyViewModel, "viewModel");
        this.host = historyViewModel;
    }
}
