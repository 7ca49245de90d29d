/*
 * View model for text detection. requestDetection launches a DetectionRequestRunner on the view
 * model's scope with errorHandler in its context, so failures there go to the detection branch of
 * DetectionExceptionHandler. postResponse switches to the main dispatcher and runs
 * ResponsePostUpdate, which sets the result on responseLiveData.
 */
package app.detection;

import android.app.Application;

import androidx.lifecycle.n0_2;

import com.quaritec.chat_gpt_detector.model.ApiInfo;
import com.quaritec.chat_gpt_detector.ui.detection.DetectionResponse;

import ab.d_2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import di.AppContainer;
import ib.i_2;
import rb.g0_2;
import rb.x_2;
import v6.b_2;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

public final class DetectionViewModel extends androidx.lifecycle.AndroidViewModel {
    public boolean isBusy;
    public final n0_2 detectionState = new n0_2();
    public final AppContainer rateLimiter = new AppContainer(2);
    public final DetectionExceptionHandler errorHandler = new DetectionExceptionHandler(this);
    public final n0_2 responseLiveData = new n0_2();
    /**
     * The same object as responseLiveData under a second name, so values set through one field are
     * visible through the other.
     */
    public final n0_2 responseData = responseLiveData;
    public DetectionViewModel(Application application) {
        super(application);
        // detectionState starts at 0 as soon as the view model is created, before any request
        // runs.
        detectionState.j(0);
    }
    public final void requestDetection(String text, ApiInfo apiCredentials, boolean aiDetectorPro) {
        x_2 viewModelScope = b_2.q(this);
        DetectionRequestRunner detectionRequestRunner = new DetectionRequestRunner(this, aiDetectorPro, text, apiCredentials, null);
        // errorHandler is passed as the context, so a network or parsing failure in the runner
        // goes to the handler rather than being thrown to the caller.
        i_2.L(viewModelScope, this.errorHandler, detectionRequestRunner, 2);
    }
    /**
     * Static so that the request coroutine can call it with the view model passed in explicitly;
     * the update runs on the main dispatcher.
     */
    public static final Object postResponse(DetectionViewModel viewModel, DetectionResponse detectionResponse, d_2 continuation) {
        yb.d_2 defaultDispatcher = g0_2.a;
        Object result = i_2.d0(continuation, Dispatchers.getMain(), new ResponsePostUpdate(viewModel, detectionResponse, null));
        // Passes the suspension marker through so the caller suspends; any completed result is
        // replaced with Unit.INSTANCE.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
