/*
 * Finds the views of one detection result row once, by id, and keeps them: the input text, a
 * rounded progress bar, and the AI and human labels.
 */
package app.output;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mackhartley.roundedprogressbar.RoundedProgressBar;
import com.quaritec.chat_gpt_detector.R;

public final class DetectionItemViewHolder extends p1.t1_2 {
    public static final int viewType;
    public final TextView inputText;
    public final RoundedProgressBar progressBar;
    public final TextView aiTextView;
    public final TextView humanTextView;

    static {
        viewType = 0;
    }

    /**
     * Each cast assumes the layout holds a view of that type under that id; a wrong type throws
     * ClassCastException, and a missing id leaves the field null.
     */
    public DetectionItemViewHolder(View itemView) {
        super(itemView);
        View view = itemView.findViewById(R.id.inputText);
        this.inputText = (TextView)view;
        view = itemView.findViewById(R.id.custom_bar);
        this.progressBar = (RoundedProgressBar)view;
        view = itemView.findViewById(R.id.textAI);
        this.aiTextView = (TextView)view;
        view = itemView.findViewById(R.id.textHuman);
        this.humanTextView = (TextView)view;
    }
}
