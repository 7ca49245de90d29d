/*
 * Shows the saved history as a list. The constructor sets up a delegate for HistoryViewModel. B
 * inflates fragment_history, checks that each required child view exists and stores a
 * FragmentHistoryBinding. N then reads that binding, puts a ResultListAdapter built from the view
 * model on the RecyclerView, and attaches HistoryObserver instances to the view model's
 * historyState, historyItems and selectedItem. N depends on B having assigned binding first.
 */
package com.quaritec.chat_gpt_detector.history;

import databinding.FragmentHistoryBinding;
import app.viewmodel.FragmentProducer;
import app.navigation.BackPressCallback;
import app.datastore.ViewModelOwnerLambda;
import kotlin.jvm.internal.Reflection;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.a0_2;
import androidx.lifecycle.g1_2;
import androidx.recyclerview.widget.RecyclerView;

import checks.Checks;

import com.quaritec.chat_gpt_detector.R;

import app.ui.history.DefaultFactorySupplier;
import app.ui.history.HistoryObserver;
import app.ui.history.HistoryViewModel;
import app.ui.history.ResultListAdapter;
import app.ui.history.ViewModelStoreSupplier;

import java.util.ArrayList;

import ib.i_2;

import producer.FactoryProducer;


import androidx.viewbinding.ViewBindings;

public final class HistoryFragment extends a0_2 {
    public static final int STABILITY;
    /**
     * Holds the HistoryViewModel. N calls getValue on it for the adapter and again for each
     * observed property, rather than keeping the result in a field.
     */
    public final g1_2 viewModelDelegate$delegate;
    public ArrayList historyItems;
    /**
     * Assigned in B once every child view is found. N reads it, so N cannot succeed unless B
     * returned successfully first.
     */
    public FragmentHistoryBinding binding;
    /**
     * Created in N from the view model and then set as the RecyclerView's adapter.
     */
    public ResultListAdapter historyAdapter;

    static {
        STABILITY = 0;
    }

    public HistoryFragment() {
        FactoryProducer factoryProducer = new FactoryProducer(this, 7);
        FragmentProducer ownerProducer = new FragmentProducer(1, this);
        // The owner producer is wrapped by i_2.M. The resulting ownerLazy feeds both the store
        // supplier and the default-factory supplier, so both resolve from the same owner lazy.
        kotlin.Lazy ownerLazy = i_2.M(new ViewModelOwnerLambda(ownerProducer, 1));
        // Builds the delegate for HistoryViewModel.class from the two suppliers, with
        // factoryProducer passed as the last argument.
        viewModelDelegate$delegate = Checks.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HistoryViewModel.class),
                new ViewModelStoreSupplier(ownerLazy, 0), new DefaultFactorySupplier(ownerLazy, 0), factoryProducer);
        historyItems = new ArrayList();
    }

    @Override
    public final void A(Bundle bundle) {
        super.A(bundle);
    }

    @Override
    public final View B(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Checks.checkNotNullParameter(layoutInflater, "inflater");
        // Passing false for attachToRoot leaves viewGroup unchanged while it still supplies layout
        // parameters for the inflated root.
        View inflate = layoutInflater.inflate(R.layout.fragment_history, viewGroup, false);
        // missingId always holds the ID of the view being looked up. When a lookup returns null,
        // the nesting falls through to the throw at the end with that ID. For example, if
        // no_content is absent, the message ends with the resource name of R.id.no_content.
        int missingId = R.id.backButton;
        ImageView backButton = ViewBindings.findChildViewById(inflate, R.id.backButton);
        if (backButton != null) {
            missingId = R.id.historyRecyclerView;
            RecyclerView historyRecyclerView = ViewBindings.findChildViewById(inflate,
                    R.id.historyRecyclerView);
            if (historyRecyclerView != null) {
                missingId = R.id.homeTitle;
                TextView homeTitle = ViewBindings.findChildViewById(inflate, R.id.homeTitle);
                if (homeTitle != null) {
                    missingId = R.id.no_content;
                    ImageView noContent = ViewBindings.findChildViewById(inflate, R.id.no_content);
                    if (noContent != null) {
                        missingId = R.id.noResultLayout;
                        LinearLayout noResultLayout = ViewBindings.findChildViewById(inflate,
                                R.id.noResultLayout);
                        if (noResultLayout != null) {
                            missingId = R.id.recyclerViewContainer;
                            ConstraintLayout recyclerViewContainer = ViewBindings.findChildViewById(
                                    inflate, R.id.recyclerViewContainer);
                            if (recyclerViewContainer != null) {
                                missingId = R.id.savedResultText;
                                TextView savedResultText = ViewBindings.findChildViewById(inflate,
                                        R.id.savedResultText);
                                if (savedResultText != null) {
                                    // Reached only when all seven child views exist. The cast
                                    // assumes the layout's top element is a ConstraintLayout.
                                    this.binding = new FragmentHistoryBinding((ConstraintLayout) inflate, backButton, historyRecyclerView, homeTitle, noContent, noResultLayout, recyclerViewContainer, savedResultText);

                                    // BackClickListener with argument 4 handles taps on the back
                                    // arrow.
                                    this.binding.backButton.setOnClickListener(
                                            new BackClickListener(this,
                                                    4));
                                    // The binding is read back from the field and checked again
                                    // before its root is returned as this fragment's view.
                                    FragmentHistoryBinding fragmentHistoryBinding = this.binding;
                                    Checks.checkNotNull(fragmentHistoryBinding);
                                    ConstraintLayout root = fragmentHistoryBinding.root;
                                    Checks.checkNotNullExpressionValue(root, "binding!!.root");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup lands here. getResourceName turns the recorded ID into its resource
        // name for the exception message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void N(View view) {
        Checks.checkNotNullParameter(view, "view");
        // The adapter is built from the view model, not from this fragment's own historyItems
        // list.
        this.historyAdapter = new ResultListAdapter((HistoryViewModel) this.viewModelDelegate$delegate.getValue());
        FragmentHistoryBinding fragmentHistoryBinding = this.binding;
        // Fails here if B has not stored a binding.
        Checks.checkNotNull(fragmentHistoryBinding);
        // After the adapter is set, three HistoryObserver instances with selectors 0, 1 and 2 are
        // passed with r() to e on historyState, historyItems and selectedItem, in that order.
        fragmentHistoryBinding.historyRecyclerView.setAdapter(this.historyAdapter);
        ((HistoryViewModel) this.viewModelDelegate$delegate.getValue()).historyState
                .e(r(), new HistoryObserver(this, 0));
        ((HistoryViewModel) this.viewModelDelegate$delegate.getValue()).historyItems
                .e(r(), new HistoryObserver(this, 1));
        ((HistoryViewModel) this.viewModelDelegate$delegate.getValue()).selectedItem
                .e(r(), new HistoryObserver(this, 2));
        // As the last step of N, BackPressCallback with argument 2 is passed with r() to a on
        // R().l().
        BackPressCallback onBackPressedCallback = new BackPressCallback(2, this);
        R().l()
                .a(r(), onBackPressedCallback);
    }
}
