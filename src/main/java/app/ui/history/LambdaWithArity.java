package app.ui.history;

import androidx.recyclerview.widget.DiffUtil;

import com.quaritec.chat_gpt_detector.ui.detection.Sentence;

@SuppressWarnings("rawtypes")
public final class LambdaWithArity extends DiffUtil.ItemCallback {

    public final int arity;

    /**
     * The adapters pass 0 for history and 2 for results.
     */
    public LambdaWithArity(int n10) {
        super();
        this.arity = n10;
    }

    /** History entries are the same item when their ids match; texts and sentences when they are equal. */
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return arity == 0 ? ((HistoryEntry) oldItem).id == ((HistoryEntry) newItem).id : areContentsTheSame(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        if (arity == 0) {
            HistoryEntry oldEntry = (HistoryEntry) oldItem;
            HistoryEntry newEntry = (HistoryEntry) newItem;
            return oldEntry.id == newEntry.id && oldEntry.timestamp.equals(newEntry.timestamp)
                    && oldEntry.inputText.equals(newEntry.inputText);
        }
        return arity == 2 ? ((Sentence) oldItem).equals(newItem) : oldItem.equals(newItem);
    }
}
