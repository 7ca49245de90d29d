/*
 * Coroutine body that postResponse runs on the main dispatcher. It wraps the detection response in
 * a new OnceValue and sets it on the view model's responseLiveData, which is also exposed as
 * responseData.
 */
package app.detection;

import kotlin.ResultKt;
import androidx.lifecycle.n0_2;

import com.quaritec.chat_gpt_detector.ui.detection.DetectionResponse;

import ab.d_2;
import cb.h_2;
import app.welnorex.OnceValue;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ResponsePostUpdate extends h_2 implements Function2<Object, Object, Object> {
    public final DetectionViewModel this$0;
    public final DetectionResponse $response;

    public ResponsePostUpdate(DetectionViewModel detectionViewModel, DetectionResponse detectionResponse, d_2 continuation) {
        super(2, continuation);
        this.this$0 = detectionViewModel;
        this.$response = detectionResponse;
    }

    @Override
    public final d_2 create(Object p0, d_2 p1) {
        // Each run gets a new block that captures the same view model and response with the new
        // continuation.
        return new ResponsePostUpdate(this.this$0, this.$response, p1);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ResponsePostUpdate) create(p1, (d_2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows a failure passed in as $result before anything is set on the live data.
        ResultKt.throwOnFailure($result);
        n0_2 $this$postValue$iv = this.this$0.responseLiveData;
        // Each call creates a new OnceValue, so every response reaches observers in its own
        // wrapper.
        $this$postValue$iv.j(new OnceValue(this.$response));
        return Unit.INSTANCE;
    }
}
