package app.ui.history;

import android.view.View;

import app.welnorex.OnceValue;

import p1.t1_2;

import xa.v_2;

/**
 * One class serves two actions: 0 posts the row's position to historyItems, and any other action
 * posts it to selectedItem.
 */
public final class ViewModelClickListener implements View.OnClickListener {

    public final int action;
    public final HistoryViewModel viewModel;
    public final t1_2 holder;

    /**
     * The argument order is the row's holder, then action, which is the reverse of the field order.
     */
    public ViewModelClickListener(HistoryViewModel historyViewModel, t1_2 n10, int n11) {
        this.action = n11;
        this.viewModel = historyViewModel;
        this.holder = n10;
    }

    @Override
    public final void onClick(View view) {
        int n10 = this.action;
        int n11 = this.holder.getBindingAdapterPosition();
        HistoryViewModel historyViewModel = this.viewModel;
        switch (n10) {
            case 0: {
                v_2.t(historyViewModel, "$viewModel");
                // The position is the row's at the time of the tap.
                historyViewModel.historyItems.j(new OnceValue(n11));
                return;
            }
            default: {
                v_2.t(historyViewModel, "$viewModel");
                historyViewModel.selectedItem.j(new OnceValue(n11));
                return;
            }
        }
    }
}
