/*
 * One-argument callback for the detection screen's observed values, where kind decides how the
 * argument is read. Kind 0 takes an Integer limit, kind 3 takes an ApiInfo, and kinds 1, 2 and all
 * others take a OnceValue that is passed to handleResult. handleResult unwraps the payload with
 * takeOnce and does nothing when it returns null. Kind 1 shows the validity in days, kind 2 stores
 * and shows the token balance, and the rest turn a detection response into either an error panel
 * or navigation to an output screen. invoke always returns Unit.
 */
package app.detection;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;
import com.quaritec.chat_gpt_detector.R;
import com.quaritec.chat_gpt_detector.model.ApiInfo;
import com.quaritec.chat_gpt_detector.ui.detection.DetectionFragment;
import com.quaritec.chat_gpt_detector.ui.detection.DetectionResponse;

import app.auth.AuthUser;
import database.NodeReference;
import database.RealtimeDatabase;
import binding.DetectionBinding;
import app.navhost.NavigationLookup;
import app.navigation.NavigationController;
import app.support.RuntimeHelpers;
import app.welnorex.AuthViewModel;
import app.welnorex.OnceValue;

public final class ResultLambda extends Lambda implements Function1 {
    public final DetectionFragment fragment;
    public final int kind;

    public ResultLambda(DetectionFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Reached only for kinds 1, 2 and the default. Kinds 0 and 3 are handled in invoke, so the
     * default branch here serves every kind other than 0 to 3.
     */
    public final void handleResult(OnceValue event) {
        switch (kind) {
            case 1: {
                if (event != null) {
                    Integer validityValue = (Integer) event.takeOnce();
                    if (validityValue != null) {
                        int validity = validityValue.intValue();
                        // The plural is used only above 1: 2 gives "Validity: 2 days", while 1 and
                        // 0 give "day".
                        String validityString = (validity > 1) ?
                            "Validity: " + validity + " days" :
                            "Validity: " + validity + " day";

                        DetectionBinding binding = fragment.binding;
                        RuntimeHelpers.checkNotNull(binding);
                        binding.validityText.setText(validityString);
                        // Clear the user's database entry once validity reaches zero
                        if (validity == 0) {
                            AuthViewModel authViewModel = fragment.mainViewModel;
                            if (authViewModel == null) {
                                RuntimeHelpers.throwUninitializedPropertyAccess("mainViewModel");
                                throw null;
                            }
                            // The node removed is the one keyed by the auth view model's user
                            // string, which must be non-null or checkNotNull throws.
                            NodeReference root = RealtimeDatabase.getInstance().getReference();
                            String userId = authViewModel.firebaseAuth.d();
                            RuntimeHelpers.checkNotNull(userId);
                            root.child(userId).setValue(null);
                        }
                    }
                }
                break;
            }
            case 2: {
                if (event != null) {
                    final Long longValue = (Long) event.takeOnce();
                    if (longValue != null) {
                        long validity = longValue;
                        int i = DetectionFragment.DEFAULT_FLAG;
                        // The Long is narrowed to int, so values outside int range wrap. The
                        // result becomes the balance that the premium click branch checks and that
                        // a premium result reduces.
                        fragment.getDetectionViewModel().detectionState.setValue((int) validity);
                        AuthUser firebaseUser = FirebaseAuth.getInstance().f;
                        RuntimeHelpers.checkNotNull(firebaseUser);
                        // The balance is stored for every user but shown only for non-anonymous
                        // ones. The current user must be non-null, or checkNotNull throws.
                        if (!firebaseUser.isAnonymous()) {
                            DetectionBinding binding = fragment.binding;
                            RuntimeHelpers.checkNotNull(binding);
                            binding.premiumTokensText.setText("Premium tokens: " +
                                fragment.getDetectionViewModel().detectionState.getValue());
                        }
                    }
                }
                break;
            }

            default: {
                if (event != null) {
                    DetectionResponse detectionResponse = (DetectionResponse) event.takeOnce();
                    if (detectionResponse != null) {
                        // Failed turns the status panel into an error view with a dismiss button,
                        // undoing the in-progress look the click handler set when the scan
                        // started.
                        if (detectionResponse.getState() == ResultState.Failed) {
                            DetectionBinding binding = fragment.binding;
                            RuntimeHelpers.checkNotNull(binding);
                            binding.errorImage.setVisibility(View.VISIBLE);
                            DetectionBinding binding2 = fragment.binding;
                            RuntimeHelpers.checkNotNull(binding2);
                            binding2.statusLayout.setVisibility(View.VISIBLE);
                            DetectionBinding binding3 = fragment.binding;
                            RuntimeHelpers.checkNotNull(binding3);
                            binding3.progressIndicator.setVisibility(View.GONE);
                            DetectionBinding binding4 = fragment.binding;
                            RuntimeHelpers.checkNotNull(binding4);
                            binding4.statusTitle.setText(
                                fragment.getString(R.string.network_server_error));
                            DetectionBinding binding5 = fragment.binding;
                            RuntimeHelpers.checkNotNull(binding5);
                            binding5.statusMessage.setText(
                                fragment.getString(R.string.network_error_direction));
                            DetectionBinding binding6 = fragment.binding;
                            RuntimeHelpers.checkNotNull(binding6);
                            binding6.dismissButton.setVisibility(View.VISIBLE);
                        } else {
                            DetectionBinding binding = fragment.binding;
                            RuntimeHelpers.checkNotNull(binding);
                            // Any response that is not Failed hides the panel. isProcessing, set
                            // by the click handler, then chooses the premium or the basic route.
                            binding.statusLayout.setVisibility(View.GONE);

                            if (fragment.isProcessing) {
                                AuthViewModel authViewModel = fragment.mainViewModel;
                                if (authViewModel == null) {
                                    RuntimeHelpers.throwUninitializedPropertyAccess("mainViewModel");
                                    throw null;
                                }
                                Object detectionState = fragment.getDetectionViewModel().detectionState.getValue();
                                RuntimeHelpers.checkNotNull(detectionState);
                                // The remaining balance is the current balance minus the tokens
                                // used. For example, 1200 minus 350 writes 850 to
                                // remaining_word_count, and usage larger than the balance gives a
                                // negative value.
                                int remainingUnits = ((Number) detectionState).intValue() -
                                    detectionResponse.getTokenUsed();
                                String userId = authViewModel.firebaseAuth.d();
                                RuntimeHelpers.checkNotNull(userId);
                                RealtimeDatabase.getInstance().getReference()
                                    .child(userId).child("remaining_word_count").setValue(remainingUnits);

                                NavigationController nav = NavigationLookup.findNavigationController(fragment);
                                DetectionBinding binding2 = fragment.binding;
                                RuntimeHelpers.checkNotNull(binding2);
                                String inputText = String.valueOf(binding2.inputEditText.getText());
                                // The premium output screen receives the whole response plus the
                                // current field text.
                                DetectionToProOutputArgs action = new DetectionToProOutputArgs(
                                    inputText,
                                    detectionResponse);
                                RuntimeHelpers.checkNotNullParameter(nav, "<this>");
                                try {
                                    nav.navigate(action);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                NavigationController nav = NavigationLookup.findNavigationController(fragment);
                                String label = detectionResponse.getPredictedLabel();
                                String probString = detectionResponse.getProbability();
                                RuntimeHelpers.checkNotNull(probString);
                                // The probability string must be non-null and parse as a float.
                                // Otherwise the exception escapes, because only navigate is inside
                                // the try.
                                float probability = Float.parseFloat(probString);
                                DetectionBinding binding2 = fragment.binding;
                                RuntimeHelpers.checkNotNull(binding2);
                                String inputText = String.valueOf(binding2.inputEditText.getText());
                                ActionHomeToOutput action = new ActionHomeToOutput(
                                    label,
                                    probability,
                                    inputText);
                                RuntimeHelpers.checkNotNullParameter(nav, "<this>");
                                try {
                                    nav.navigate(action);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                Integer limit = (Integer) obj;
                RuntimeHelpers.checkNotNullExpressionValue(limit, "it");
                // A positive limit raises maxTextLength to 10,000 and updates the field's counter.
                // Zero or less leaves the previous maximum in place.
                if (limit.intValue() > 0) {
                    fragment.maxTextLength = 10_000;
                    DetectionBinding binding = fragment.binding;
                    RuntimeHelpers.checkNotNull(binding);
                    binding.inputLayout.setCounterMaxLength(fragment.maxTextLength);
                }
                break;
            }

            case 1: {
                handleResult((OnceValue) obj);

                break;
            }
            case 2: {
                handleResult((OnceValue) obj);

                break;
            }
            case 3: {
                ApiInfo apiInfo = (ApiInfo) obj;
                // A non-null ApiInfo hides the PDF loading overlay. A null value leaves the
                // overlay showing.
                if (apiInfo != null) {
                    DetectionBinding binding = fragment.binding;
                    RuntimeHelpers.checkNotNull(binding);
                    binding.pdfLoadingLayout.setVisibility(View.GONE);
                }
                break;
            }
            default: {
                handleResult((OnceValue) obj);
            }
        }
        return Unit.INSTANCE;
    }
}
