/*
 * Bridges ListAdapter's callbacks to the abstract c and d: onBindViewHolder forwards to c, and
 * onCreateViewHolder casts the parent to RecyclerView and drops the view type before calling d. e
 * submits a new list, and once the differ has applied it, onCurrentListChanged copies the current
 * list into d.f, where subclasses read the rows shown now.
 */
package p1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * ListAdapter under its short names: c binds a row, d makes a row's holder for the list (the
 * parent), and the differ d holds the list shown now.
 */
public abstract class k0_2 extends ListAdapter<Object, t1_2> {
    public final f_2 d = new f_2();

    protected k0_2(DiffUtil.ItemCallback callback) {
        super(callback);
    }

    /** submitList. */
    public final void e(List list) {
        submitList(list);
    }

    public abstract void c(t1_2 holder, int position);

    public abstract t1_2 d(RecyclerView parent);

    @Override
    public final void onBindViewHolder(t1_2 holder, int position) {
        c(holder, position);
    }

    @Override
    public final t1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return d((RecyclerView) parent);
    }

    @Override
    public void onCurrentListChanged(List<Object> previousList, List<Object> currentList) {
        d.f = currentList;
    }
}
