package app.garmevex;

import kotlin.ResultKt;
import android.util.Log;
import kotlin.jvm.functions.Function2;

import databinding.ParaphrasingBinding;

import com.quaritec.chat_gpt_detector.ui.garmevex.GarmevexFragment;

import kotlin.jvm.internal.Ref;

import rb.x_2;

import xa.v_2;

/**
 * This coroutine block only copies the string in text.element into the input field and leaves the init
 * layout untouched.
 */
public final class SetTextLambda extends cb.h_2 implements Function2<Object, Object, Object> {
    public final GarmevexFragment fragment;
    public final Ref.ObjectRef text;

    public SetTextLambda(GarmevexFragment fragment, Ref.ObjectRef text, ab.d_2 completion) {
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
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // text.element must be a non-null String, or this log line throws before the field is set.
        Log.d(fragment.TAG, "textSize: " + ((String) text.element).length());

        ParaphrasingBinding binding = fragment.binding;
        v_2.p(binding);
        binding.inputText.setText((CharSequence) text.element);

        return kotlin.Unit.INSTANCE;
    }
}
