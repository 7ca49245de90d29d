/*
 * A DiffUtil item callback whose checks depend on kind. For kind 0 the items are HistoryEntries:
 * they are the same item when their ids match, and unchanged when id, timestamp and inputText all
 * match. For every other kind both checks come down to equals, so equal items also count as the
 * same item.
 */
package app.ui.history;

import androidx.recyclerview.widget.DiffUtil;

import com.quaritec.chat_gpt_detector.ui.detection.Sentence;

@SuppressWarnings("rawtypes")
public final class ItemDiffCallback extends DiffUtil.ItemCallback {

    public final int kind;

    /**
     * The adapters pass 0 for history and 2 for results.
     */
    public ItemDiffCallback(int n10) {
        super();
        this.kind = n10;
    }

    /** History entries are the same item when their ids match; texts and sentences when they are equal. */
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return kind == 0 ? ((HistoryEntry) oldItem).id == ((HistoryEntry) newItem).id : areContentsTheSame(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        if (kind == 0) {
            HistoryEntry oldEntry = (HistoryEntry) oldItem;
            HistoryEntry newEntry = (HistoryEntry) newItem;
            // predictedLabel and probability are not compared, so an entry that differs only there
            // counts as unchanged; the old entry's inputText must be non-null.
            return oldEntry.id == newEntry.id && oldEntry.timestamp.equals(newEntry.timestamp)
                    && oldEntry.inputText.equals(newEntry.inputText);
        }
        return kind == 2 ? ((Sentence) oldItem).equals(newItem) : oldItem.equals(newItem);
    }
}
