/*
 * Dialog button handler that resets the page range to page 1 only and starts a background job. It
 * targets DetectionFragment when kind is 0 and GarmevexFragment otherwise. The dialog is cancelled
 * first, and both page fields are set before the launch, so the job, which is given only the
 * fragment, finds startPage and endPage both equal to 1.
 */
package app.detection;

import kotlinx.coroutines.Dispatchers;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.quaritec.chat_gpt_detector.ui.detection.DetectionFragment;
import com.quaritec.chat_gpt_detector.ui.garmevex.GarmevexFragment;

import app.garmevex.GarmevexDialogJob;
import app.runtime.CoroutineLauncher;
import app.support.RuntimeHelpers;

public final class ResetPagesDialogListener implements DialogInterface.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public ResetPagesDialogListener(final int kind, final Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                // The cast follows kind, so pairing kind 0 with any other fragment type throws
                // ClassCastException.
                DetectionFragment fragment = (DetectionFragment) this.fragment;
                int i = DetectionFragment.DEFAULT_FLAG;
                RuntimeHelpers.checkNotNullParameter(fragment, "this$0");
                dialog.cancel();
                fragment.startPage = 1;
                fragment.endPage = 1;

                // Unlike the page-range dialog, this path launches UriTextAnalyzer rather than
                // UriTextLoader.
                CoroutineLauncher.launch(
                    RuntimeHelpers.getLifecycleScope(fragment),
                    Dispatchers.getIO(),
                    new UriTextAnalyzer(fragment, null),
                    2
                );
                break;
            default:
                GarmevexFragment fragment2 = (GarmevexFragment) this.fragment;
                int i2 = GarmevexFragment.DEFAULT_VALUE;
                RuntimeHelpers.checkNotNullParameter(fragment2, "this$0");
                dialog.cancel();
                fragment2.startPage = 1;
                fragment2.endPage = 1;

                // GarmevexFragment gets GarmevexDialogJob here, on the same IO dispatcher and
                // lifecycle scope.
                CoroutineLauncher.launch(
                    RuntimeHelpers.getLifecycleScope(fragment2),
                    Dispatchers.getIO(),
                    new GarmevexDialogJob(fragment2, null),
                    2
                );

        }
    }
}
