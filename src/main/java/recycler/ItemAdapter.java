/*
 * Turns the framework's create call into the one-argument form by casting the parent and dropping
 * the view type, so subclasses cannot tell view types apart.
 */
package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.Adapter whose holders are made from the parent list alone. */
public abstract class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {
    public abstract ItemHolder onCreateViewHolder(RecyclerView parent);

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent);
    }
}
