/*
 * Handles clicks for a GarmevexFragment, with the action number fixed at construction choosing the
 * behaviour. Action 0 checks the input text and hands a ParaphraseLambda to the GarmevexViewModel.
 * Action 1 calls n on what m6.b_2.q returns for the fragment, 2 hides the status panel, 3 opens a
 * PDF picker, and any other value clears the input. GarmevexObserver later updates the status
 * panel that action 0 sets up.
 */
package app.garmevex;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import databinding.ParaphrasingBinding;
import app.welnorex.AuthViewModel;

import com.quaritec.chat_gpt_detector.R;
import com.quaritec.chat_gpt_detector.model.ApiInfo;
import com.quaritec.chat_gpt_detector.ui.garmevex.GarmevexFragment;

import rb.x_2;

import xa.v_2;

public final class GarmevexClickListener implements View.OnClickListener {
    public final int action;
    public final GarmevexFragment fragment;

    public GarmevexClickListener(GarmevexFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0: {
                // Start garmevex the entered text
                ParaphrasingBinding binding = this.fragment.binding;
                v_2.p(binding);
                // String.valueOf turns a null getText result into the text "null" instead of
                // throwing.
                String text = String.valueOf(binding.inputText.getText());
                String message = "onCreateView: " + text.length();
                Log.d(this.fragment.TAG, message);
                // Input that v_2.d matches with "" gets only a long toast; the status panel is not
                // changed and no work starts.
                if (v_2.d(text, "")) {
                    Toast.makeText(this.fragment.S(), "No text added!", Toast.LENGTH_LONG).show();
                } else {
                    binding = this.fragment.binding;
                    v_2.p(binding);
                    // The panel enters its waiting state before the work is handed off: shown with
                    // a progress bar, error icon and close button hidden, and title and message
                    // taken from the processing and waiting strings.
                    binding.statusLayout.setVisibility(View.VISIBLE);

                    binding = this.fragment.binding;
                    v_2.p(binding);
                    binding.errorIcon.setVisibility(View.GONE);

                    binding = this.fragment.binding;
                    v_2.p(binding);
                    binding.progressBar.setVisibility(View.VISIBLE);

                    binding = this.fragment.binding;
                    v_2.p(binding);
                    String str = this.fragment.q(R.string.processing);
                    binding.statusTitle.setText(str);

                    binding = this.fragment.binding;
                    v_2.p(binding);
                    str = this.fragment.q(R.string.waiting_message);
                    binding.statusMessage.setText(str);

                    binding = this.fragment.binding;
                    v_2.p(binding);
                    binding.closeButton.setVisibility(View.GONE);

                    GarmevexViewModel viewModel = (GarmevexViewModel) this.fragment.fileViewModel.getValue();
                    AuthViewModel mainViewModel = this.fragment.viewModel;
                    // A null value passes this cast unchanged and reaches ParaphraseLambda as it
                    // is.
                    ApiInfo info = (ApiInfo) mainViewModel.apiInfo.d();
                    x_2 scope = v6.b_2.q(viewModel);
                    ParaphraseLambda block = new ParaphraseLambda(info, viewModel, text, null);
                    // The block, the scope from v6.b_2.q and the view model's
                    // DetectionExceptionHandler are passed together to ib.i_2.L.
                    ib.i_2.L(scope, viewModel.service, block, 2);
                }
                break;
            }
            case 1:
                m6.b_2.q(this.fragment).n();
                break;
            case 2: {
                ParaphrasingBinding binding = this.fragment.binding;
                v_2.p(binding);
                binding.statusLayout.setVisibility(View.GONE);
                break;
            }
            case 3: {
                // Let the user pick a PDF document
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("application/pdf");
                // The intent only requests openable PDF documents, and this listener does not
                // handle the picked result.
                this.fragment.pickFileLauncher.launch(intent);
                break;
            }
            default: {
                ParaphrasingBinding binding = this.fragment.binding;
                v_2.p(binding);
                binding.inputText.setText("");
                break;
            }
        }
    }
}
