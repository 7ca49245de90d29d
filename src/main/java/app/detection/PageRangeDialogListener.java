/*
 * Handles the confirm button of a page-range dialog for two screens. Kind 0 targets
 * DetectionFragment and any other kind targets GarmevexFragment, and fragment is cast to match, so
 * a mismatched kind throws ClassCastException. Both branches show the PDF loading overlay, parse
 * the two fields into the fragment's startPage and endPage, clamp that range, and then launch a
 * job on the IO dispatcher in the fragment's lifecycle scope. The job is handed only the fragment,
 * so the page fields are written before the launch and are already clamped when the job can read
 * them.
 */
package app.detection;

import kotlinx.coroutines.Dispatchers;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.quaritec.chat_gpt_detector.ui.detection.DetectionFragment;
import com.quaritec.chat_gpt_detector.ui.garmevex.GarmevexFragment;

import binding.DetectionBinding;
import databinding.ParaphrasingBinding;
import app.garmevex.ShowInputDialogJob;
import app.runtime.CoroutineLauncher;
import app.support.RuntimeHelpers;
import app.text.StringParsing;

/**
 * The two EditText fields are captured when the dialog is built and read only when the button is
 * pressed.
 */
public final class PageRangeDialogListener implements DialogInterface.OnClickListener {
    public final EditText startPageField;
    public final EditText endPageField;
    public final Fragment fragment;
    public final int kind;

    public PageRangeDialogListener(final Fragment fragment, final EditText startPageField, final EditText endPageField, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.startPageField = startPageField;
        this.endPageField = endPageField;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EditText startPageEditText = startPageField;
        EditText endPageEditText = endPageField;
        switch (kind) {
            case 0: {
                DetectionFragment detectionFragment = (DetectionFragment) fragment;
                int flag = DetectionFragment.DEFAULT_FLAG;
                RuntimeHelpers.checkNotNullParameter(detectionFragment, "this$0");
                RuntimeHelpers.checkNotNullParameter(startPageEditText, "$startPageEditText");
                RuntimeHelpers.checkNotNullParameter(endPageEditText, "$endPageEditText");
                DetectionBinding binding = detectionFragment.binding;
                RuntimeHelpers.checkNotNull(binding);
                binding.pdfLoadingLayout.setVisibility(View.VISIBLE);
                DetectionBinding binding2 = detectionFragment.binding;
                RuntimeHelpers.checkNotNull(binding2);
                binding2.pdfLoadingText.setText("Processing...\n" + "Please wait!");
                // A blank or non-numeric start becomes page 1. A blank or non-numeric end becomes
                // the start, which gives a single page.
                Integer intOrNull = StringParsing.toIntOrNull(startPageEditText.getText().toString());
                detectionFragment.startPage = intOrNull != null ? intOrNull.intValue() : 1;
                Integer intOrNull2 = StringParsing.toIntOrNull(endPageEditText.getText().toString());
                detectionFragment.endPage = intOrNull2 != null ? intOrNull2.intValue() : detectionFragment.startPage;

                // Ensure the end page is greater than or equal to the start page
                if (detectionFragment.endPage < detectionFragment.startPage) {
                    detectionFragment.endPage = detectionFragment.startPage;
                }

                // Limit the page count from start to end page
                if (detectionFragment.endPage - detectionFragment.startPage > 10) {
                    // Caps the span at 10 past the start, so at most 11 pages: start 3 and end 20
                    // becomes 3 to 13. A start of 0 or below is kept as entered.
                    detectionFragment.endPage = detectionFragment.startPage + 10;
                }

                // The job runs on the IO dispatcher in the fragment's lifecycle scope and receives
                // the fragment with a null continuation.
                CoroutineLauncher.launch(
                    RuntimeHelpers.getLifecycleScope(detectionFragment),
                    Dispatchers.getIO(),
                    new UriTextLoader(detectionFragment, null),
                    2
                );
                break;
            }
            default: {
                // Same steps for GarmevexFragment, whose binding has matching overlay fields. The
                // job launched here is ShowInputDialogJob.
                GarmevexFragment fragment = (GarmevexFragment) this.fragment;
                int flag = GarmevexFragment.DEFAULT_VALUE;
                RuntimeHelpers.checkNotNullParameter(fragment, "this$0");
                RuntimeHelpers.checkNotNullParameter(startPageEditText, "$startPageEditText");
                RuntimeHelpers.checkNotNullParameter(endPageEditText, "$endPageEditText");
                ParaphrasingBinding binding = fragment.binding;
                RuntimeHelpers.checkNotNull(binding);
                binding.pdfLoadingLayout.setVisibility(View.VISIBLE);
                ParaphrasingBinding binding2 = fragment.binding;
                RuntimeHelpers.checkNotNull(binding2);
                binding2.pdfLoadingText.setText("Processing...\n" + "Please wait!");
                Integer intOrNull = StringParsing.toIntOrNull(startPageEditText.getText().toString());
                fragment.startPage = intOrNull != null ? intOrNull.intValue() : 1;
                Integer intOrNull2 = StringParsing.toIntOrNull(endPageEditText.getText().toString());
                fragment.endPage = intOrNull2 != null ? intOrNull2.intValue() : fragment.startPage;
                // Ensure the end page is greater than or equal to the start page
                if (fragment.endPage < fragment.startPage) {
                    fragment.endPage = fragment.startPage;
                }

                // Limit the page count from start to end page
                if (fragment.endPage - fragment.startPage > 10) {
                    fragment.endPage = fragment.startPage + 10;
                }

                CoroutineLauncher.launch(
                    RuntimeHelpers.getLifecycleScope(fragment),
                    Dispatchers.getIO(),
                    new ShowInputDialogJob(fragment, null),
                    2
                );
            }
        }
    }
}
