/*
 * Updates a GarmevexFragment's layout from observed values, with kind fixed at construction. For
 * kind 0, any non-null value hides the init layout. Other kinds unwrap a OnceValue into a
 * GarmevexResponse. A failed response turns the status panel into an error state with a close
 * button. Any other response hides the panel and passes the response, wrapped in
 * ActionGarmevexFragmentToGarmevexOutputFragment, to s2.a_2.E. invoke returns Unit in every case.
 */
package app.garmevex;

import android.util.Log;
import android.view.View;

import databinding.ParaphrasingBinding;
import app.welnorex.OnceValue;

import com.quaritec.chat_gpt_detector.R;
import com.quaritec.chat_gpt_detector.ui.garmevex.GarmevexFragment;
import com.quaritec.chat_gpt_detector.ui.garmevex.GarmevexResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import xa.v_2;

/**
 * One observer class serves two streams, chosen by kind: 0 handles API info, and any other value
 * handles garmevex responses.
 */
public final class GarmevexObserver extends Lambda implements Function1 {
    public final int kind;
    public final GarmevexFragment fragment;

    public GarmevexObserver(GarmevexFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object t) {
        Object unitReturn = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // API info is available
                if (t != null) {
                    ParaphrasingBinding binding = this.fragment.binding;
                    v_2.p(binding);
                    binding.initLayout.setVisibility(View.GONE);
                }
                break;
            default:
                if (t != null) {
                    // A value that is not a OnceValue throws ClassCastException here. When
                    // takeOnce yields null, the panel is left as it is.
                    Object value = ((OnceValue) t).takeOnce();
                    if (value != null) {
                        GarmevexResponse it = (GarmevexResponse) value;
                        // Only Failed takes this branch; Success, the only other constant, goes to
                        // the else branch.
                        if (it.getState() == ResponseState.Failed) {
                            Log.d(this.fragment.TAG, "onViewCreated: " + it.getState().label);

                            // These steps reverse the waiting state that GarmevexClickListener
                            // set: error icon and close button shown, progress bar hidden, and
                            // error strings placed in the title and message.
                            ParaphrasingBinding binding = this.fragment.binding;
                            v_2.p(binding);
                            binding.errorIcon.setVisibility(View.VISIBLE);

                            binding = this.fragment.binding;
                            v_2.p(binding);
                            binding.statusLayout.setVisibility(View.VISIBLE);

                            binding = this.fragment.binding;
                            v_2.p(binding);
                            binding.progressBar.setVisibility(View.GONE);

                            binding = this.fragment.binding;
                            v_2.p(binding);
                            String str = this.fragment.q(R.string.error_message);
                            binding.statusTitle.setText(str);

                            binding = this.fragment.binding;
                            v_2.p(binding);
                            str = this.fragment.q(R.string.network_error_direction);
                            binding.statusMessage.setText(str);

                            binding = this.fragment.binding;
                            v_2.p(binding);
                            binding.closeButton.setVisibility(View.VISIBLE);
                        } else {
                            // Hiding the panel first keeps it from staying in its waiting state
                            // after a successful response.
                            ParaphrasingBinding binding = this.fragment.binding;
                            v_2.p(binding);
                            binding.statusLayout.setVisibility(View.GONE);

                            s2.a_2.E(m6.b_2.q(this.fragment), new ActionGarmevexFragmentToGarmevexOutputFragment(it));
                        }
                    }
                }
                break;
        }
        return unitReturn;
    }
}
