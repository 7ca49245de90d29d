/*
 * Coroutine block that wraps one GarmevexResponse in a OnceValue, the type GarmevexObserver
 * unwraps with takeOnce, and passes it to the view model's responseLiveData through j. create
 * copies the view model and response into a new instance for each completion. invoke runs that
 * instance's invokeSuspend at once and returns Unit.
 */
package app.garmevex;

import kotlin.ResultKt;
import com.quaritec.chat_gpt_detector.ui.garmevex.GarmevexResponse;
import kotlin.jvm.functions.Function2;

import app.welnorex.OnceValue;

import rb.x_2;

public final class PostResponseLambda extends cb.h_2 implements Function2<Object, Object, Object> {
    public final GarmevexViewModel viewModel;
    public final GarmevexResponse response;

    public PostResponseLambda(GarmevexViewModel viewModel, GarmevexResponse response, ab.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.response = response;
    }

    @Override
    public final ab.d_2 create(Object value, ab.d_2 completion) {
        return new PostResponseLambda(viewModel, response, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        PostResponseLambda lambda = (PostResponseLambda) create((x_2) scope, (ab.d_2) completion);
        Object unitReturn = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unitReturn);
        return unitReturn;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown here, so nothing is posted in that case.
        ResultKt.throwOnFailure(result);
        viewModel.responseLiveData.j(new OnceValue(response));
        return kotlin.Unit.INSTANCE;
    }
}
