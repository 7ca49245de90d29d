package app.garmevex;

import android.util.Log;
import android.view.View;

import databinding.ParaphrasingBinding;

import com.quaritec.chat_gpt_detector.ui.garmevex.GarmevexFragment;

import ib.s_2;

import rb.x_2;

import xa.v_2;

/**
 * This coroutine block puts the string held in text.a into the input field. Unlike SetTextLambda,
 * it also hides the init layout and rewrites the init text.
 */
public final class InitTextLambda extends cb.h_2 implements hb.p_2 {
    public final GarmevexFragment fragment;
    public final s_2 text;

    public InitTextLambda(GarmevexFragment fragment, s_2 text, ab.d_2 completion) {
        super(2, completion);
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final ab.d_2 create(Object value, ab.d_2 completion) {
        return new InitTextLambda(fragment, this.text, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        InitTextLambda lambda = (InitTextLambda) create((x_2) scope, (ab.d_2) continuation);
        wa.j_2 unit = wa.j_2.a;
        // The body is run directly and unit is returned without a suspension check, since the body
        // never suspends.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        s2.a_2.M(result);
        // text.a must hold a String. Another type throws ClassCastException, and null throws
        // NullPointerException on length().
        Log.d(fragment.TAG, "textSize: " + ((String) text.a).length());

        ParaphrasingBinding binding = fragment.binding;
        v_2.p(binding);
        binding.initLayout.setVisibility(View.GONE);

        binding = fragment.binding;
        v_2.p(binding);
        binding.initText.setText("Initializing...\nInternet connection is required");

        binding = fragment.binding;
        v_2.p(binding);
        binding.inputText.setText((CharSequence) text.a);

        return wa.j_2.a;
    }
}
