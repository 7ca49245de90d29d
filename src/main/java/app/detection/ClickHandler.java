/*
 * Routes taps on the detection screen to one of eight actions, picked by the kind fixed at
 * construction: basic scan, back, hide status panel, history, PDF picker, clear input, premium
 * scan, and sign-in for any other kind. Every branch works on the shared fragment's binding, view
 * models and isProcessing flag, so the fragment's view must still exist when a tap arrives, or
 * checkNotNull throws. Both scan branches put the status panel into the same in-progress look and
 * then call requestDetection. The response comes back through ResultLambda, which reads
 * isProcessing to choose between the basic and premium output screens and to decide whether tokens
 * are charged.
 */
package app.detection;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.quaritec.chat_gpt_detector.R;
import com.quaritec.chat_gpt_detector.model.ApiInfo;
import com.quaritec.chat_gpt_detector.ui.detection.DetectionFragment;

import database.NodeReference;
import database.RealtimeDatabase;
import binding.DetectionBinding;
import app.navhost.NavigationLookup;
import app.navigation.ActionDirections;
import app.navigation.NavigationController;
import app.support.RuntimeHelpers;
import app.welnorex.AuthViewModel;

/**
 * One instance per button. kind selects the branch in onClick, and any value outside 0 to 6 falls
 * through to the sign-in navigation.
 */
public final class ClickHandler implements View.OnClickListener {
    public final DetectionFragment fragment;
    public final int kind;

    public ClickHandler(final DetectionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                DetectionFragment detectionFragment = fragment;
                int i = DetectionFragment.DEFAULT_FLAG;
                RuntimeHelpers.checkNotNullParameter(detectionFragment, "this$0");
                // Clearing isProcessing marks this as a basic scan, so the result handler later
                // navigates with label and probability only and writes nothing to
                // remaining_word_count.
                detectionFragment.isProcessing = false;
                DetectionBinding binding = detectionFragment.binding;
                RuntimeHelpers.checkNotNull(binding);
                // The field text is sanitized before both checks, so the empty check and the
                // 2000-character limit apply to the sanitized string, not to what the field shows.
                String text = detectionFragment.sanitizeInput(String.valueOf(binding.inputEditText.getText()));
                Log.d(detectionFragment.TAG, "onCreateView: " + text);
                // Nothing left after sanitizing: a toast is shown and no request is sent.
                if (RuntimeHelpers.areEqual(text, "")) {
                    Toast.makeText(detectionFragment.requireContext(), "No text added!", Toast.LENGTH_LONG).show();
                } else if (text.length() > 2000) {
                    Toast.makeText(detectionFragment.requireContext(), "Text length " +
                        "shouldn" + "'t exceed 2000 characters " +
                        "for basic scan!", Toast.LENGTH_LONG).show();
                } else {
                    DetectionBinding binding2 = detectionFragment.binding;
                    RuntimeHelpers.checkNotNull(binding2);
                    // Puts the status panel into its in-progress look: visible, error image
                    // hidden, spinner shown, processing title and waiting message, no dismiss
                    // button. The Failed path in ResultLambda reverses each of these, so the two
                    // lists should change together.
                    binding2.statusLayout.setVisibility(View.VISIBLE);
                    DetectionBinding binding3 = detectionFragment.binding;
                    RuntimeHelpers.checkNotNull(binding3);
                    binding3.errorImage.setVisibility(View.GONE);
                    DetectionBinding binding4 = detectionFragment.binding;
                    RuntimeHelpers.checkNotNull(binding4);
                    binding4.progressIndicator.setVisibility(View.VISIBLE);
                    DetectionBinding binding5 = detectionFragment.binding;
                    RuntimeHelpers.checkNotNull(binding5);
                    binding5.statusTitle.setText(detectionFragment.getString(R.string.processing));
                    DetectionBinding binding6 = detectionFragment.binding;
                    RuntimeHelpers.checkNotNull(binding6);
                    binding6.statusMessage.setText(detectionFragment.getString(R.string.waiting_message));
                    DetectionBinding binding7 = detectionFragment.binding;
                    RuntimeHelpers.checkNotNull(binding7);
                    binding7.dismissButton.setVisibility(View.GONE);
                    DetectionViewModel detectionViewModel = detectionFragment.getDetectionViewModel();
                    AuthViewModel authViewModel = detectionFragment.mainViewModel;
                    // mainViewModel is a late-initialized field. Reaching this before it is
                    // assigned throws instead of passing null on to the request.
                    if (authViewModel == null) {
                        RuntimeHelpers.throwUninitializedPropertyAccess("mainViewModel");
                        throw null;
                    }

                    // A basic scan passes the current value of historyLiveData as the ApiInfo and
                    // false as the flag. The premium branch passes eventLiveData and true.
                    detectionViewModel.requestDetection(text, (ApiInfo) authViewModel.historyLiveData.getValue(), false);
                }
                break;
            }
            case 1: {
                DetectionFragment detectionFragment = fragment;
                int i = DetectionFragment.DEFAULT_FLAG;
                RuntimeHelpers.checkNotNullParameter(detectionFragment, "this$0");
                // Back button: pops one destination off the back stack.
                NavigationLookup.findNavigationController(detectionFragment).navigateUp();
                break;
            }
            case 2: {
                DetectionFragment detectionFragment = fragment;
                int i = DetectionFragment.DEFAULT_FLAG;
                RuntimeHelpers.checkNotNullParameter(detectionFragment, "this$0");
                DetectionBinding binding = detectionFragment.binding;
                RuntimeHelpers.checkNotNull(binding);
                // Dismiss only hides the status panel. No other state is reset here.
                binding.statusLayout.setVisibility(View.GONE);
                break;
            }
            case 3: {
                DetectionFragment detectionFragment = fragment;
                int i = DetectionFragment.DEFAULT_FLAG;
                RuntimeHelpers.checkNotNullParameter(detectionFragment, "this$0");
                NavigationController nav = NavigationLookup.findNavigationController(detectionFragment);
                ActionDirections action =
                    new ActionDirections(R.id.action_navigation_detection_to_historyFragment);
                RuntimeHelpers.checkNotNullParameter(nav, "<this>");
                // Any exception from navigate is printed and dropped, so a navigation that cannot
                // be performed leaves the user on this screen instead of ending the app.
                try {
                    nav.navigate(action);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 4: {
                DetectionFragment detectionFragment = fragment;
                int i = DetectionFragment.DEFAULT_FLAG;
                RuntimeHelpers.checkNotNullParameter(detectionFragment, "this$0");

                // Opens the system document picker, limited to openable PDF files. The chosen
                // document is delivered to whatever callback the fragment registered with
                // permissionLauncher.
                Intent intentDocument = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intentDocument.addCategory(Intent.CATEGORY_OPENABLE);
                intentDocument.setType("application/pdf");

                detectionFragment.permissionLauncher.launch(intentDocument);
                break;
            }
            case 5: {
                DetectionFragment detectionFragment = fragment;
                int i = DetectionFragment.DEFAULT_FLAG;
                RuntimeHelpers.checkNotNullParameter(detectionFragment, "this$0");
                DetectionBinding binding = detectionFragment.binding;
                RuntimeHelpers.checkNotNull(binding);
                // Clear button: empties the input field.
                binding.inputEditText.setText("");
                break;
            }
            case 6: {
                DetectionFragment detectionFragment = fragment;
                int i = DetectionFragment.DEFAULT_FLAG;
                RuntimeHelpers.checkNotNullParameter(detectionFragment, "this$0");
                Log.d(detectionFragment.TAG, "onCreateView: " + detectionFragment.getDetectionViewModel().isBusy);
                // When isBusy is false, the user's stored node is deleted and the purchase screen
                // opens. No scan is attempted on this path.
                if (!detectionFragment.getDetectionViewModel().isBusy) {
                    AuthViewModel authViewModel2 = detectionFragment.mainViewModel;
                    if (authViewModel2 == null) {
                        RuntimeHelpers.throwUninitializedPropertyAccess("mainViewModel");
                        throw null;
                    }
                    // Setting the child to null removes the node keyed by the auth view model's
                    // user string. checkNotNull throws first if that string is null.
                    NodeReference root = RealtimeDatabase.getInstance().getReference();
                    String userId = authViewModel2.firebaseAuth.d();
                    RuntimeHelpers.checkNotNull(userId);
                    root.child(userId).setValue(null);
                    NavigationController nav2 = NavigationLookup.findNavigationController(detectionFragment);
                    ActionDirections action2 = new ActionDirections(R.id.action_navigation_detection_to_purchaseFragment);
                    RuntimeHelpers.checkNotNullParameter(nav2, "<this>");
                    try {
                        nav2.navigate(action2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // isProcessing is set before any check, so it stays true even when a check
                    // below rejects the text and no request is sent.
                    detectionFragment.isProcessing = true;
                    Object detectionState = detectionFragment.getDetectionViewModel().detectionState.getValue();
                    RuntimeHelpers.checkNotNull(detectionState);
                    // detectionState holds the token balance that ResultLambda stores and later
                    // reduces. A balance of zero or less sends the user to the purchase screen
                    // instead of scanning.
                    if (((Number) detectionState).intValue() > 0) {
                        DetectionBinding binding = detectionFragment.binding;
                        RuntimeHelpers.checkNotNull(binding);
                        String text3 = String.valueOf(binding.inputEditText.getText());
                        Log.d(detectionFragment.TAG, "onCreateView: " + text3.length());
                        // Premium scans need at least 300 characters of raw field text. Unlike the
                        // basic scan, this text is not sanitized before checking or sending.
                        if (text3.length() < 300) {
                            Toast.makeText(detectionFragment.requireContext(), "Text length " +
                                "should be at least 300 characters!", Toast.LENGTH_LONG).show();
                        } else {
                            int wordCount = DetectionFragment.countWords(text3);
                            Object detectionState2 = detectionFragment.getDetectionViewModel().detectionState.getValue();
                            RuntimeHelpers.checkNotNull(detectionState2);
                            int maxWords = ((Number) detectionState2).intValue();
                            // The word count must be strictly below the balance. With a balance of
                            // 500, 499 words pass and 500 words are rejected.
                            if (wordCount >= maxWords) {
                                Toast.makeText(detectionFragment.requireContext(), "Insufficient " +
                                    "premium word token!", Toast.LENGTH_LONG).show();
                            } else {
                                DetectionBinding binding2 = detectionFragment.binding;
                                RuntimeHelpers.checkNotNull(binding2);
                                binding2.statusLayout.setVisibility(View.VISIBLE);
                                DetectionBinding binding3 = detectionFragment.binding;
                                RuntimeHelpers.checkNotNull(binding3);
                                binding3.errorImage.setVisibility(View.GONE);
                                DetectionBinding binding4 = detectionFragment.binding;
                                RuntimeHelpers.checkNotNull(binding4);
                                binding4.progressIndicator.setVisibility(View.VISIBLE);
                                DetectionBinding binding5 = detectionFragment.binding;
                                RuntimeHelpers.checkNotNull(binding5);
                                binding5.statusTitle.setText(detectionFragment.getString(R.string.processing));
                                DetectionBinding binding6 = detectionFragment.binding;
                                RuntimeHelpers.checkNotNull(binding6);
                                binding6.statusMessage.setText(detectionFragment.getString(R.string.waiting_message));
                                DetectionBinding binding7 = detectionFragment.binding;
                                RuntimeHelpers.checkNotNull(binding7);
                                binding7.dismissButton.setVisibility(View.GONE);
                                DetectionViewModel detectionViewModel3 = detectionFragment.getDetectionViewModel();
                                AuthViewModel authViewModel3 = detectionFragment.mainViewModel;
                                if (authViewModel3 == null) {
                                    RuntimeHelpers.throwUninitializedPropertyAccess("mainViewModel");
                                    throw null;
                                }

                                // Sends the unsanitized field text with the current eventLiveData
                                // value and true as the flag.
                                detectionViewModel3.requestDetection(text3, (ApiInfo) authViewModel3.eventLiveData.getValue(), true);
                            }
                        }
                    } else {
                        // No balance left: go to the purchase screen, ignoring any failure to
                        // navigate.
                        NavigationController nav3 = NavigationLookup.findNavigationController(detectionFragment);
                        ActionDirections action3 = new ActionDirections(R.id.action_navigation_detection_to_purchaseFragment);
                        RuntimeHelpers.checkNotNullParameter(nav3, "<this>");
                        try {
                            nav3.navigate(action3);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            }

            default: {
                DetectionFragment detectionFragment = fragment;
                int i = DetectionFragment.DEFAULT_FLAG;
                RuntimeHelpers.checkNotNullParameter(detectionFragment, "this$0");
                NavigationController nav4 = NavigationLookup.findNavigationController(detectionFragment);
                // Every kind outside 0 to 6 opens sign-in through ActionDetectionToSignIn.
                ActionDetectionToSignIn action4 = new ActionDetectionToSignIn();
                RuntimeHelpers.checkNotNullParameter(nav4, "<this>");
                try {
                    nav4.navigate(action4);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
