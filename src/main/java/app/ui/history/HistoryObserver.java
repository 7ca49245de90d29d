/*
 * Reacts to values pushed through o0_2.a for a HistoryFragment, with the kind fixed at
 * construction choosing the reaction. Kind 0 takes a list of history rows, toggles the empty-state
 * layout, stores the list in the fragment and then hands it to the adapter. Kind 1 and every other
 * kind take a OnceValue holding a position into that stored list. Because those branches index
 * fragment.historyItems, they resolve positions against whatever list was last stored there.
 */
package app.ui.history;

import databinding.FragmentHistoryBinding;
import android.view.View;

import androidx.lifecycle.o0_2;

import app.welnorex.OnceValue;

import com.quaritec.chat_gpt_detector.history.HistoryFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import k1.y_2;

import p1.k0_2;

import xa.v_2;

// The class has 3 lambda-like implementations collapsed into the 'kind' field.
// HistoryFragment object is stored in 'fragment'.
public final class HistoryObserver implements o0_2 {
    public final int kind;
    public final HistoryFragment fragment;

    public HistoryObserver(HistoryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void a(Object obj) {
        switch (kind) {

            case 0: {
                // Shows the empty view only when the list is empty, then submits the list
                List list = (List) obj;
                v_2.t(fragment, "this$0");
                // A null list is ignored: visibility, stored items and adapter all stay as they
                // were.
                if (list != null) {
                    if (!((Collection) list).isEmpty()) {
                        FragmentHistoryBinding binding = fragment.binding;
                        v_2.p(binding);
                        binding.noResultLayout.setVisibility(View.GONE);
                    } else {
                        FragmentHistoryBinding binding = fragment.binding;
                        v_2.p(binding);
                        binding.noResultLayout.setVisibility(View.VISIBLE);
                    }
                    // The cast needs an ArrayList; another List type would throw
                    // ClassCastException here. Storing the list before the adapter update keeps
                    // the positions used by the other kinds in step with what the adapter shows.
                    fragment.historyItems = (ArrayList) list;
                    k0_2 adapter = fragment.historyAdapter;
                    // Without an adapter the list is still stored, so later clicks resolve against
                    // it.
                    if (adapter != null) {
                        adapter.e(list);
                    }
                }
                return;
            }

            case 1: {
                // Opens the output screen for the selected entry
                OnceValue onceValue = (OnceValue) obj;
                v_2.t(fragment, "this$0");
                if (onceValue != null) {
                    Integer num = (Integer) onceValue.takeOnce();
                    // takeOnce may yield null, in which case nothing happens.
                    if (num != null) {
                        int intValue = num.intValue();
                        y_2 navController = m6.b_2.q(fragment);
                        // The position must be valid for historyItems, or get throws
                        // IndexOutOfBoundsException before navigation starts.
                        String str = ((HistoryEntry) fragment.historyItems.get(intValue)).predictedLabel;
                        float f = ((HistoryEntry) fragment.historyItems.get(intValue)).probability;
                        String inputText = ((HistoryEntry) fragment.historyItems.get(intValue)).inputText;
                        v_2.t(inputText, "inputText");
                        HistoryToOutputDirections actionHistoryFragmentToOutputFragment = 
                            new HistoryToOutputDirections(str, f, inputText);
                        v_2.t(navController, "<this>");
                        // Any exception from navigation is printed and swallowed rather than
                        // propagated to the caller of a.
                        try {
                            navController.m(actionHistoryFragmentToOutputFragment);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                }
                return;
            }

            default: {
                // Starts the view model task for the selected entry's id
                OnceValue onceValue = (OnceValue) obj;
                v_2.t(fragment, "this$0");
                if (onceValue != null) {
                    Integer num = (Integer) onceValue.takeOnce();
                    if (num != null) {
                        int intValue = num.intValue();
                        HistoryViewModel historyViewModel = (HistoryViewModel) fragment.viewModelDelegate$delegate.getValue();
                        // Only the id is read from the row, so the launched action does not depend
                        // on the row staying at this position afterwards.
                        int entryId = ((HistoryEntry) fragment.historyItems.get(intValue)).id;
                        ib.i_2.L(v6.b_2.q(historyViewModel),
                            null, new DeleteHistoryAction(historyViewModel, entryId, null), 3);
                    }
                }
                return;
            }
        }
    }// end of a
}
