/*
 * Coroutine body that finishes loading extracted text into the detection screen. It sanitizes the
 * string held in the shared textRef, writes the result back into that ref, hides the PDF overlay,
 * resets the overlay message and puts the text into the input field. invoke builds a fresh
 * instance through create, runs invokeSuspend once with Unit and returns Unit.
 */
package app.detection;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.util.Log;
import android.view.View;

import com.quaritec.chat_gpt_detector.ui.detection.DetectionFragment;

import binding.DetectionBinding;
import kotlin.jvm.internal.Ref;
import app.support.RuntimeHelpers;

public final class TextInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Ref.ObjectRef textRef;
    public final DetectionFragment fragment;

    public TextInitCoroutine(final Ref.ObjectRef textRef, final DetectionFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.textRef = textRef;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TextInitCoroutine(textRef, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TextInitCoroutine coroutine = (TextInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value it was resumed with carries a failure, before any UI is touched.
        ResultKt.throwOnFailure(obj);
        String currentText = (String) this.textRef.element;
        DetectionFragment detectionFragment = this.fragment;
        // textRef is updated in place, so any holder of the same ref sees the sanitized text
        // afterwards.
        this.textRef.element = detectionFragment.sanitizeInput(currentText);
        String textSize = (String) this.textRef.element;
        String message = "textSize: " + textSize.length();
        String str = detectionFragment.TAG;
        Log.d(str, message);
        DetectionBinding binding = detectionFragment.binding;
        RuntimeHelpers.checkNotNull(binding);
        // Works on the binding directly, so this must run on the main thread while the view
        // exists. A null binding throws.
        binding.pdfLoadingLayout.setVisibility(View.GONE);
        DetectionBinding binding2 = detectionFragment.binding;
        RuntimeHelpers.checkNotNull(binding2);
        // Resets the overlay message to its initial text, ready for the next time the overlay is
        // shown.
        binding2.pdfLoadingText.setText("Initializing...\nInternet connection is required");
        DetectionBinding binding3 = detectionFragment.binding;
        RuntimeHelpers.checkNotNull(binding3);
        binding3.inputEditText.setText((CharSequence) this.textRef.element);
        return Unit.INSTANCE;
    }
}
