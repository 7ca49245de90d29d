/*
 * Runs once a purchase succeeds: it shows a "Successfully Purchased!" toast and navigates up from
 * the purchase fragment. The body has no suspension points, so it finishes in a single
 * invokeSuspend call.
 */
package app.purchase;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.widget.Toast;

import com.quaritec.chat_gpt_detector.ui.purchase.PurchaseFragment;




import navigation.FragmentNavigation;



public final class PurchaseSuccessCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final PurchaseFragment fragment;

    public PurchaseSuccessCoroutine(PurchaseFragment purchaseFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = purchaseFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance bound to the same fragment and to the new
        // continuation.
        return new PurchaseSuccessCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh coroutine and runs its body directly with Unit; the result of
        // invokeSuspend is discarded and Unit is returned.
        PurchaseSuccessCoroutine coroutine = (PurchaseSuccessCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown here, before any UI work happens.
        ResultKt.throwOnFailure(obj);
        Toast.makeText(fragment.S(), "Successfully Purchased!", Toast.LENGTH_SHORT).show();
        FragmentNavigation.findNavController(fragment).navigateUp();
        return Unit.INSTANCE;
    }
}
