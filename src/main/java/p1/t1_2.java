/*
 * Keeps the item view in field a as well, so subclasses can reach it through a instead of
 * itemView.
 */
package p1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.ViewHolder under its short name; a is its itemView. */
public abstract class t1_2 extends RecyclerView.ViewHolder {
    public final View a;

    public t1_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}
