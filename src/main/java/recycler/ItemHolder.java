/*
 * Only passes the item view to ViewHolder; the class is left open for subclasses.
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.ViewHolder under the app's name. */
public class ItemHolder extends RecyclerView.ViewHolder {
    public ItemHolder(View itemView) {
        super(itemView);
    }
}
