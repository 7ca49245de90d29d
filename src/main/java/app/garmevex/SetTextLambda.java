package app.garmevex;

import android.util.Log;

import databinding.ParaphrasingBinding;

import com.quaritec.chat_gpt_detector.ui.garmevex.GarmevexFragment;

import ib.s_2;

import rb.x_2;

import xa.v_2;

/**
 * This coroutine block only copies the string in text.a into the input field and leaves the init
 * layout untouched.
 */
public final class SetTextLambda extends cb.h_2 implements hb.p_2 {
    public final GarmevexFragment fragment;
    public final s_2 text;

    public SetTextLambda(GarmevexFragment fragment, s_2 text, ab.d_2 completion) {
        super(2, completion);
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final ab.d_2 create(Object value, ab.d_2 completion) {
        return new SetTextLambda(fragment, this.text, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SetTextLambda lambda = (SetTextLambda) create((x_2) scope, (ab.d_2) continuation);
        wa.j_2 unit = wa.j_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        s2.a_2.M(result);
        // text.a must be a non-null String, or this log line throws before the field is set.
        Log.d(fragment.TAG, "textSize: " + ((String) text.a).length());

        ParaphrasingBinding binding = fragment.binding;
        v_2.p(binding);
        binding.inputText.setText((CharSequence) text.a);

        return wa.j_2.a;
    }
}
