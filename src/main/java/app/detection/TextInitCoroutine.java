package app.detection;

import android.util.Log;
import android.view.View;

import com.quaritec.chat_gpt_detector.ui.detection.DetectionFragment;

import app.async.Resumable;
import app.coroutines.TaskScope;
import binding.DetectionBinding;
import app.functions.BinaryFunction;
import app.lang.NoValue;
import app.results.ResultChecks;
import kotlin.jvm.internal.Ref;
import app.suspend.SuspendBlock;
import app.support.RuntimeHelpers;

public final class TextInitCoroutine extends SuspendBlock implements BinaryFunction {
    public final Ref.ObjectRef textRef;
    public final DetectionFragment fragment;

    public TextInitCoroutine(final Ref.ObjectRef textRef, final DetectionFragment fragment, Resumable continuation) {
        super(2, continuation);
        this.textRef = textRef;
        this.fragment = fragment;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new TextInitCoroutine(textRef, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TextInitCoroutine coroutine = (TextInitCoroutine) create((TaskScope) obj, (Resumable) obj2);
        NoValue unit = NoValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        String currentText = (String) this.textRef.element;
        DetectionFragment detectionFragment = this.fragment;
        this.textRef.element = detectionFragment.sanitizeInput(currentText);
        String textSize = (String) this.textRef.element;
        String message = "textSize: " + textSize.length();
        String str = detectionFragment.TAG;
        Log.d(str, message);
        DetectionBinding binding = detectionFragment.binding;
        RuntimeHelpers.checkNotNull(binding);
        binding.pdfLoadingLayout.setVisibility(View.GONE);
        DetectionBinding binding2 = detectionFragment.binding;
        RuntimeHelpers.checkNotNull(binding2);
        binding2.pdfLoadingText.setText("Initializing...\nInternet connection is required");
        DetectionBinding binding3 = detectionFragment.binding;
        RuntimeHelpers.checkNotNull(binding3);
        binding3.inputEditText.setText((CharSequence) this.textRef.element);
        return NoValue.INSTANCE;
    }
}
