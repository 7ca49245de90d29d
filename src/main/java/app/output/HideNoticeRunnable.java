/*
 * A posted step that hides the copy notice of the GarmevexOutputFragment held in target; target
 * must be that fragment type or the cast throws ClassCastException.
 */
package app.output;

import android.view.View;

import com.quaritec.chat_gpt_detector.ui.outputs.GarmevexOutputFragment;

/** A delayed step, chosen by index: 20 hides the paraphrase results' copy notice. */
public final class HideNoticeRunnable implements Runnable {
    public final Object target;
    public final int index;

    public HideNoticeRunnable(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void run() {
        GarmevexOutputFragment fragment = (GarmevexOutputFragment) target;
        // With no binding left to touch, the step does nothing.
        if (fragment.binding != null) {
            fragment.binding.copyNoticeLayout.setVisibility(View.GONE);
        }
    }
}
