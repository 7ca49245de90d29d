/*
 * Handles the picker's result: it stores the picked URI on the fragment that asked, then shows a
 * dialog with two number fields for the page range. The choice between the two fragments rests on
 * selector, and that choice goes to both dialog listeners as kind.
 */
package app.detection;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.quaritec.chat_gpt_detector.R;
import com.quaritec.chat_gpt_detector.ui.detection.DetectionFragment;
import com.quaritec.chat_gpt_detector.ui.garmevex.GarmevexFragment;

/**
 * The PDF picker's result: keeps the picked file on the screen that asked (19 detection, 21
 * paraphrase) and asks which pages to read.
 */
public final class PickedFileCallback implements ActivityResultCallback<ActivityResult> {
    public final Fragment fragment;
    public final int selector;

    public PickedFileCallback(Fragment fragment, int selector) {
        this.fragment = fragment;
        this.selector = selector;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // A cancelled pick, or an OK result without an Intent, leaves the fragment untouched and
        // shows no dialog.
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return;
        }
        Uri uri = result.getData().getData();
        int kind;
        // Every selector other than 19 takes the second branch, so the fragment must then be a
        // GarmevexFragment or the cast throws ClassCastException; for example, 21 stores the URI
        // there and sets kind to 1.
        if (selector == 19) {
            ((DetectionFragment) fragment).selectedFileUri = uri;
            kind = 0;
        } else {
            ((GarmevexFragment) fragment).selectedUri = uri;
            kind = 1;
        }
        Context context = fragment.requireContext();
        EditText startPage = pageField(context, R.string.start_page);
        EditText endPage = pageField(context, R.string.end_page);
        LinearLayout fields = new LinearLayout(context);
        fields.setOrientation(LinearLayout.VERTICAL);
        fields.addView(startPage);
        fields.addView(endPage);
        // Closing the dialog with back or a tap outside calls neither listener, and the stored URI
        // stays in place.
        new AlertDialog.Builder(context)
                .setTitle(R.string.page_range_title)
                .setView(fields)
                .setPositiveButton(R.string.read_pages, new PageRangeDialogListener(fragment, startPage, endPage, kind))
                .setNegativeButton(R.string.first_page_only, new ResetPagesDialogListener(kind, fragment))
                .show();
    }

    private static EditText pageField(Context context, int hint) {
        EditText field = new EditText(context);
        field.setHint(hint);
        // Number input allows digits only, with no sign or decimal point, so the fields hold only
        // non-negative whole numbers or nothing.
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        return field;
    }
}
