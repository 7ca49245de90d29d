/*
 * Suspending block that cleans up the text held in a shared Ref and then shows it. It reads the
 * string, passes it through the fragment's sanitizeInput, and writes the result back into the same
 * Ref, so the caller that created the Ref sees the cleaned text after the block ends. It then logs
 * the new length and sets the cleaned text on the binding's textView.
 */
package app.detection;

import kotlin.ResultKt;
import android.util.Log;

import com.quaritec.chat_gpt_detector.ui.detection.DetectionFragment;

import ab.d_2;
import cb.h_2;
import binding.DetectionBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import xa.v_2;

public final class DetectionTextUpdate extends h_2 implements Function2<Object, Object, Object> {
    public final Ref.ObjectRef $text;
    public final DetectionFragment $binding;

    public DetectionTextUpdate(Ref.ObjectRef objectRef, DetectionFragment detectionFragment, d_2 continuation) {
        super(2, continuation);
        this.$text = objectRef;
        this.$binding = detectionFragment;
    }

    @Override
    public final d_2 create(Object p0, d_2 p1) {
        // Builds a fresh block for each run that shares the same Ref and fragment, so the writes
        // still reach the caller's Ref.
        return new DetectionTextUpdate(this.$text, this.$binding, p1);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DetectionTextUpdate) create(p1, (d_2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows a failure passed in as $result before any work is done.
        ResultKt.throwOnFailure($result);
        Ref.ObjectRef $this$withContext = this.$text;
        String storedText = (String) $this$withContext.element;
        String inputText = storedText;
        String textToSanitize = inputText;
        // The cleaned text replaces the original inside the Ref, so the log and the textView both
        // use the cleaned value.
        $this$withContext.element = this.$binding.sanitizeInput(textToSanitize);
        Log.d(this.$binding.TAG, "textSize: " + ((String) $this$withContext.element).length());
        DetectionBinding $this$with = this.$binding.binding;
        v_2.p($this$with);
        $this$with.textView.setText((CharSequence) $this$withContext.element);
        return Unit.INSTANCE;
    }
}
