/*
 * Owns a MediaTypeHolder, a DetectionExceptionHandler built with this view model, and one n0_2
 * holder that both responseLiveData and responses refer to. postResponse delivers a
 * GarmevexResponse into that holder through PostResponseLambda.
 */
package app.garmevex;

import androidx.lifecycle.ViewModel;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import androidx.lifecycle.n0_2;

import app.detection.DetectionExceptionHandler;

import com.quaritec.chat_gpt_detector.ui.garmevex.GarmevexResponse;

import rb.g0_2;

import kotlinx.coroutines.Dispatchers;

public final class GarmevexViewModel extends ViewModel {
    public final MediaTypeHolder repository;
    public final DetectionExceptionHandler service;
    public final n0_2 responseLiveData;
    public final n0_2 responses;

    public GarmevexViewModel() {
        this.repository = new MediaTypeHolder();
        this.service = new DetectionExceptionHandler(this);
        this.responseLiveData = new n0_2();
        this.responses = responseLiveData;
    }

    // Posts the response on the main dispatcher
    public static final Object postResponse(GarmevexViewModel ref, GarmevexResponse response, ab.d_2 completion) {
        // A null ref throws NullPointerException here, before anything is passed to ib.i_2.d0.
        ref.getClass();
        yb.d_2 dispatcher = g0_2.a;
        Object result = ib.i_2.d0(completion, Dispatchers.getMain(), new PostResponseLambda(ref, response, null));
        Object object = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // The two checks together return the suspension marker when d0 produced it, and Unit for
        // any other result.
        if (result != object) {
            result = kotlin.Unit.INSTANCE;
        }
        if (result == object) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}
