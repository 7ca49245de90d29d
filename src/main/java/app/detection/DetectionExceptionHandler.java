/*
 * Coroutine exception handler shared by two view models and registered under
 * CoroutineExceptionHandler.Key. When a coroutine fails, v() prints the stack trace and sorts the
 * exception into a label. It writes that label onto the enum's single Failed constant, then
 * launches a small job on the owning view model's scope to post that state, and finally prints
 * "Caught" with the exception. The branch taken depends on which constructor built the handler.
 */
package app.detection;

import androidx.lifecycle.ViewModel;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import ab.h_2;
import kotlinx.coroutines.CoroutineExceptionHandler;
import ib.i_2;
import app.garmevex.EmitFailureJobA;
import app.garmevex.EmitFailureJobB;
import app.garmevex.EmitFailureJobC;
import app.garmevex.GarmevexViewModel;
import app.garmevex.ResponseState;
import rb.w_2;
import rb.x_2;
import v6.b_2;

// Shared coroutine exception handler: variant 0 serves the detection view model,
// variant 1 the garmevex view model.
public final class DetectionExceptionHandler extends AbstractCoroutineContextElement implements w_2 {
    /**
     * Fixed by the constructor that was used: 0 for a DetectionViewModel and 1 for a
     * GarmevexViewModel, so each cast in v() matches the object held in $tmp0.
     */
    public final int variant;
    public final ViewModel $tmp0;

    public DetectionExceptionHandler(DetectionViewModel detectionViewModel) {
        super(CoroutineExceptionHandler.Key);
        this.variant = 0;
        this.$tmp0 = detectionViewModel;
    }

    @Override
    public final void v(h_2 context, Throwable exception) {
        // Variant 1 lands in default, the garmevex path.
        switch (this.variant) {
            case 0:
                exception.printStackTrace();
                // The label is stored on the one shared enum constant, so every reader of
                // ResultState.Failed sees the text of the most recent failure.
                ResultState resultType = ResultState.Failed;
                // SocketTimeoutException isn't a SocketException, so it needs its own test and is
                // checked first.
                if (exception instanceof SocketTimeoutException) {
                    resultType.label = "Request time out";
                    DetectionViewModel detectionViewModel = (DetectionViewModel) this.$tmp0;
                    x_2 viewModelScope = b_2.q(detectionViewModel);
                    i_2.L(viewModelScope, null, new TimeoutFailureUpdate(detectionViewModel, resultType, null), 3);
                } else if (exception instanceof SocketException && !(exception instanceof ConnectException)) {
                    resultType.label = "Network error";
                    DetectionViewModel detectionViewModel = (DetectionViewModel) this.$tmp0;
                    x_2 viewModelScope = b_2.q(detectionViewModel);
                    i_2.L(viewModelScope, null, new NetworkFailureUpdate(detectionViewModel, resultType, null), 3);
                } else if (exception instanceof ConnectException) {
                    resultType.label = "Connection error";
                    DetectionViewModel detectionViewModel = (DetectionViewModel) this.$tmp0;
                    x_2 viewModelScope = b_2.q(detectionViewModel);
                    i_2.L(viewModelScope, null, new ConnectionFailureUpdate(detectionViewModel, resultType, null), 3);
                } else {
                    // Any other failure, such as an answer that can't be parsed, is posted too.
                    resultType.label = String.valueOf(exception.getMessage());
                    DetectionViewModel detectionViewModel = (DetectionViewModel) this.$tmp0;
                    i_2.L(b_2.q(detectionViewModel), null, new FailureUpdate(detectionViewModel, resultType), 3);
                }
                // The stack trace is printed at the start of the handler; this line then logs the
                // exception's toString() after the failure job has been launched.
                String message = "Caught " + exception;
                System.out.println(message);
                break;
            default:
                exception.printStackTrace();
                // Mirrors the detection branch, using ResponseState and the garmevex view
                // model.
                ResponseState responseType = ResponseState.Failed;
                // The tests run in the same order as in the detection branch, for the same
                // subclass reason.
                if (exception instanceof SocketTimeoutException) {
                    responseType.label = "Request time out";
                    GarmevexViewModel garmevexViewModel = (GarmevexViewModel) this.$tmp0;
                    x_2 viewModelScope = b_2.q(garmevexViewModel);
                    i_2.L(viewModelScope, null, new EmitFailureJobA(garmevexViewModel, responseType, null), 3);
                } else if (exception instanceof SocketException && !(exception instanceof ConnectException)) {
                    responseType.label = "Network error";
                    GarmevexViewModel garmevexViewModel = (GarmevexViewModel) this.$tmp0;
                    x_2 viewModelScope = b_2.q(garmevexViewModel);
                    i_2.L(viewModelScope, null, new EmitFailureJobB(garmevexViewModel, responseType, null), 3);
                } else if (exception instanceof ConnectException) {
                    responseType.label = "Connection error";
                    GarmevexViewModel garmevexViewModel = (GarmevexViewModel) this.$tmp0;
                    x_2 viewModelScope = b_2.q(garmevexViewModel);
                    i_2.L(viewModelScope, null, new EmitFailureJobC(garmevexViewModel, responseType, null), 3);
                } else {
                    responseType.label = String.valueOf(exception.getMessage());
                    GarmevexViewModel garmevexViewModel = (GarmevexViewModel) this.$tmp0;
                    // Failures that match none of the three network types reuse the same job class
                    // as connection errors, carrying the message text as the label.
                    i_2.L(b_2.q(garmevexViewModel), null, new EmitFailureJobC(garmevexViewModel, responseType, null), 3);
                }
                message = "Caught " + exception;
                System.out.println(message);
        }
    }

    /**
     * Builds the variant-1 handler, whose failures go to the garmevex branch of v().
     */
    public DetectionExceptionHandler(GarmevexViewModel garmevexViewModel) {
        super(CoroutineExceptionHandler.Key);
        this.variant = 1;
        this.$tmp0 = garmevexViewModel;
    }
}
