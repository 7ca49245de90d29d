package app.purchase;

import android.widget.Toast;

import com.quaritec.chat_gpt_detector.ui.purchase.PurchaseFragment;

import continuations.SuspendLambdaBase;

import coroutines.SuspendContinuation;

import functions.TwoArgFunction;

import navigation.FragmentNavigation;

import stdlib.StdlibHelpers;

import units.UnitValue;

/**
 * Shows a success message and leaves the purchase screen.
 */
public final class PurchaseSuccessCoroutine extends SuspendLambdaBase
        implements TwoArgFunction {
    public final PurchaseFragment fragment;

    public PurchaseSuccessCoroutine(PurchaseFragment purchaseFragment, SuspendContinuation continuation) {
        super(2, continuation);
        this.fragment = purchaseFragment;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        return new PurchaseSuccessCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs on a fresh instance bound to the given continuation and completes in one step
        // without suspending.
        PurchaseSuccessCoroutine coroutine = (PurchaseSuccessCoroutine) create(scope, (SuspendContinuation) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the result passed in represents a failure, before any UI work.
        StdlibHelpers.throwOnFailure(obj);
        // Duration 0 is a short toast.
        Toast.makeText(fragment.S(), "Successfully Purchased!", 0).show();
        FragmentNavigation.findNavController(fragment).navigateUp();
        return UnitValue.INSTANCE;
    }
}
