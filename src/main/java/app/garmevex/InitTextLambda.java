package app.garmevex;

import kotlin.ResultKt;
import android.util.Log;
import kotlin.jvm.functions.Function2;
import android.view.View;

import databinding.ParaphrasingBinding;

import com.quaritec.chat_gpt_detector.ui.garmevex.GarmevexFragment;

import kotlin.jvm.internal.Ref;

import rb.x_2;

import xa.v_2;

/**
 * This coroutine block puts the string held in text.element into the input field. Unlike SetTextLambda,
 * it also hides the init layout and rewrites the init text.
 */
public final class InitTextLambda extends cb.h_2 implements Function2<Object, Object, Object> {
    public final GarmevexFragment fragment;
    public final Ref.ObjectRef text;

    public InitTextLambda(GarmevexFragment fragment, Ref.ObjectRef text, ab.d_2 completion) {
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
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body is run directly and unit is returned without a suspension check, since the body
        // never suspends.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // text.element must hold a String. Another type throws ClassCastException, and null throws
        // NullPointerException on length().
        Log.d(fragment.TAG, "textSize: " + ((String) text.element).length());

        ParaphrasingBinding binding = fragment.binding;
        v_2.p(binding);
        binding.initLayout.setVisibility(View.GONE);

        binding = fragment.binding;
        v_2.p(binding);
        binding.initText.setText("Initializing...\nInternet connection is required");

        binding = fragment.binding;
        v_2.p(binding);
        binding.inputText.setText((CharSequence) text.element);

        return kotlin.Unit.INSTANCE;
    }
}
