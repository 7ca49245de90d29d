/*
 * LiveData observer shared by three screens, where kind chooses both the type of target and the
 * meaning of the value. Kind 0 folds a Boolean into the detection view model's isBusy flag. Kind 1
 * shows an animated copy notice on GarmevexOutputFragment. Any other kind treats target as the
 * selected SKU string and only logs the purchase flag.
 */
package app.detection;

import app.output.HideNoticeRunnable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;

import androidx.lifecycle.Observer;

import com.quaritec.chat_gpt_detector.ui.detection.DetectionFragment;
import com.quaritec.chat_gpt_detector.ui.outputs.GarmevexOutputFragment;
import com.quaritec.chat_gpt_detector.ui.purchase.PurchaseFragment;

import com.quaritec.chat_gpt_detector.databinding.FragmentGarmevexOutputBinding;
import app.support.RuntimeHelpers;
import app.welnorex.OnceValue;

public final class ResultObserver implements Observer {
    public final Object target;
    public final int kind;

    public ResultObserver(final Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object it) {
        switch (kind) {
            case 0: {
                DetectionFragment detectionFragment = (DetectionFragment) target;
                Boolean bol = (Boolean) it;
                int i = DetectionFragment.DEFAULT_FLAG;
                RuntimeHelpers.checkNotNullParameter(detectionFragment, "this$0");
                DetectionViewModel detectionViewModel = detectionFragment.getDetectionViewModel();
                // A null Boolean throws here, before it is unboxed.
                RuntimeHelpers.checkNotNullExpressionValue(bol, "it");
                boolean z = bol;
                // isBusy is sticky: once any update is true it stays true, and later false values
                // leave it unchanged.
                detectionViewModel.isBusy = detectionViewModel.isBusy || z;
                break;
            }
            case 1: {
                GarmevexOutputFragment outputFragment = (GarmevexOutputFragment) target;
                OnceValue show = (OnceValue) it;
                int i = GarmevexOutputFragment.INITIAL_POSITION;
                RuntimeHelpers.checkNotNullParameter(outputFragment, "this$0");
                if (show != null) {
                    // The notice runs only when takeOnce returns a value. The Boolean's own value
                    // is not consulted, so false shows the notice too.
                    Boolean once = (Boolean) show.takeOnce();
                    if (once != null) {
                        once.booleanValue();
                        FragmentGarmevexOutputBinding binding = outputFragment.binding;
                        RuntimeHelpers.checkNotNull(binding);
                        binding.copyNoticeText.setText("Result copied Successfully!");
                        // Fades the notice in over 400 ms and makes it visible. HideNoticeRunnable
                        // is then posted on the main looper to run 2500 ms later.
                        AnimationSet animSet = new AnimationSet(true);
                        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                        animSet.addAnimation(alphaAnimation);
                        animSet.setDuration(400);
                        FragmentGarmevexOutputBinding binding2 = outputFragment.binding;
                        RuntimeHelpers.checkNotNull(binding2);
                        binding2.copyNoticeLayout.startAnimation(animSet);
                        FragmentGarmevexOutputBinding binding3 = outputFragment.binding;
                        RuntimeHelpers.checkNotNull(binding3);
                        binding3.copyNoticeLayout.setVisibility(View.VISIBLE);
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new HideNoticeRunnable(outputFragment, 20), 2500);
                    }
                }
                break;
            }

            default: {
                String selectedSku = (String) target;
                Boolean isPurchased = (Boolean) it;
                int i = PurchaseFragment.DEFAULT_FLAG;
                RuntimeHelpers.checkNotNullParameter(selectedSku, "$selectedSku");
                // Purchase updates are only logged. Nothing else changes here.
                Log.d("purchase", "isPurchased: " + selectedSku + " " + isPurchased);
                break;
            }
        }
    }
}
