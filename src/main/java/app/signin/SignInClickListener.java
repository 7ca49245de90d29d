/*
 * Handles clicks on the sign-in screen with one listener whose kind, fixed at construction, picks
 * the action. Kind 0 toggles between sign-in and sign-up wording, 1 submits email and password, 2
 * launches Google sign-in, 3 starts GenericIdpActivity, 4 navigates when auth.f is set and
 * otherwise calls auth.e(), and any higher kind opens the reset-email dialog. Each action reads
 * the fragment fields binding, viewModel and auth; when one is null, its name goes to v_2.N0 and
 * the click ends with throw null. Results that arrive later are passed to SignInCallback,
 * TaskSuccessListener and SignInCallback2, each built with a kind that marks the flow it belongs
 * to.
 */
package app.signin;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.d0_2;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzadz;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.GenericIdpActivity;
import com.quaritec.chat_gpt_detector.R;
import com.quaritec.chat_gpt_detector.ui.authentication.SignInFragment;

import d7.h0_2;

import e7.l_2;

import java.util.ArrayList;

import k1.y_2;

import r2.a0_2;

import v6.i_2;

import xa.v_2;

import bindings.SignInBinding;

public final class SignInClickListener implements View.OnClickListener {
    public final int kind;
    public final SignInFragment fragment;

    public SignInClickListener(SignInFragment signInFragment, int i) {
        this.kind = i;
        this.fragment = signInFragment;
    }

    @Override
    public final void onClick(View view) {

        Intent signInIntent;
        // navController starts as null, so in case 4 it stays null when u() is false and no
        // navigation happens.
        y_2 navController = null;

        switch (this.kind) {
            case 0:
                int i = SignInFragment.DEFAULT_REQUEST_CODE;
                SignInFragment signInFragment = this.fragment;
                v_2.t(signInFragment, "this$0");
                SignInViewModel signInViewModel = signInFragment.viewModel;
                if (signInViewModel == null) {
                    v_2.N0("viewModel");
                    throw null;
                }
                // The shared mode flag is flipped before the labels change. SignInViewModel starts
                // in sign-up mode, so the first tap switches the texts to Sign In and shows
                // signInOnlyView.
                signInViewModel.isSignUpMode = !signInViewModel.isSignUpMode;
                // Sign-up mode hides signInOnlyView with GONE, so it takes no layout space. The
                // else branch brings it back with VISIBLE.
                if (signInViewModel.isSignUpMode) {
                    SignInBinding signInBinding = signInFragment.binding;
                    if (signInBinding == null) {
                        v_2.N0("binding");
                        throw null;
                    }
                    signInBinding.titleText.setText("Sign Up");
                    SignInBinding signInBinding2 = signInFragment.binding;
                    if (signInBinding2 == null) {
                        v_2.N0("binding");
                        throw null;
                    }
                    signInBinding2.promptText.setText("Already have an account?");
                    SignInBinding signInBinding3 = signInFragment.binding;
                    if (signInBinding3 == null) {
                        v_2.N0("binding");
                        throw null;
                    }
                    signInBinding3.toggleModeText.setText("Sign in");
                    SignInBinding signInBinding4 = signInFragment.binding;
                    if (signInBinding4 == null) {
                        v_2.N0("binding");
                        throw null;
                    }
                    signInBinding4.signInOnlyView.setVisibility(View.GONE);
                } else {
                    SignInBinding signInBinding5 = signInFragment.binding;
                    if (signInBinding5 == null) {
                        v_2.N0("binding");
                        throw null;
                    }
                    signInBinding5.titleText.setText("Sign In");
                    SignInBinding signInBinding6 = signInFragment.binding;
                    if (signInBinding6 == null) {
                        v_2.N0("binding");
                        throw null;
                    }
                    signInBinding6.promptText.setText("Don't have an account?");
                    SignInBinding signInBinding7 = signInFragment.binding;
                    if (signInBinding7 == null) {
                        v_2.N0("binding");
                        throw null;
                    }
                    signInBinding7.toggleModeText.setText("Sign Up");
                    SignInBinding signInBinding8 = signInFragment.binding;
                    if (signInBinding8 == null) {
                        v_2.N0("binding");
                        throw null;
                    }
                    signInBinding8.signInOnlyView.setVisibility(View.VISIBLE);
                }
                return;
            case 1:
                int i2 = SignInFragment.DEFAULT_REQUEST_CODE;
                SignInFragment signInFragment2 = this.fragment;
                v_2.t(signInFragment2, "this$0");
                SignInBinding signInBinding9 = signInFragment2.binding;
                if (signInBinding9 == null) {
                    v_2.N0("binding");
                    throw null;
                }
                // Both fields must be non-empty; an empty email or password skips the progress bar
                // and falls through to the toast below. Only length is checked, so whitespace-only
                // input passes.
                if (!(String.valueOf(signInBinding9.emailInput.getText()).length() == 0)) {
                    SignInBinding signInBinding10 = signInFragment2.binding;
                    if (signInBinding10 == null) {
                        v_2.N0("binding");
                        throw null;
                    }
                    if (!(String.valueOf(signInBinding10.passwordInput.getText()).length() == 0)) {
                        SignInBinding signInBinding11 = signInFragment2.binding;
                        if (signInBinding11 == null) {
                            v_2.N0("binding");
                            throw null;
                        }
                        // The progress bar is shown only after both fields pass the check, just
                        // before a request is sent.
                        signInBinding11.progressBar.setVisibility(View.VISIBLE);
                        SignInViewModel signInViewModel2 = signInFragment2.viewModel;
                        if (signInViewModel2 == null) {
                            v_2.N0("viewModel");
                            throw null;
                        }
                        // The mode flag decides between creating an account and signing in. Both
                        // branches read the same two inputs from binding again.
                        if (signInViewModel2.isSignUpMode) {
                            FirebaseAuth firebaseAuth = signInFragment2.auth;
                            if (firebaseAuth == null) {
                                v_2.N0("auth");
                                throw null;
                            }
                            SignInBinding signInBinding12 = signInFragment2.binding;
                            if (signInBinding12 == null) {
                                v_2.N0("binding");
                                throw null;
                            }
                            String valueOf = String.valueOf(signInBinding12.emailInput.getText());
                            SignInBinding signInBinding13 = signInFragment2.binding;
                            if (signInBinding13 == null) {
                                v_2.N0("binding");
                                throw null;
                            }
                            String valueOf2 = String.valueOf(signInBinding13.passwordInput.getText());
                            a5.b_2.g(valueOf);
                            a5.b_2.g(valueOf2);
                            // The sign-up request is an h0_2 built with the email, the password
                            // and 0, and run through g0 with auth.i and auth.m. Its completion
                            // goes to SignInCallback kind 4, registered with the activity from
                            // R(), so the Tasks API removes it when that activity stops.
                            h0_2 createUser = new h0_2(firebaseAuth, valueOf, valueOf2, 0);
                            createUser.g0(firebaseAuth, firebaseAuth.i, firebaseAuth.m).addOnCompleteListener(signInFragment2.R(), new SignInCallback(signInFragment2, 4));

                            return;
                        }
                        FirebaseAuth firebaseAuth2 = signInFragment2.auth;
                        if (firebaseAuth2 == null) {
                            v_2.N0("auth");
                            throw null;
                        }
                        SignInBinding signInBinding14 = signInFragment2.binding;
                        if (signInBinding14 == null) {
                            v_2.N0("binding");
                            throw null;
                        }
                        String valueOf3 = String.valueOf(signInBinding14.emailInput.getText());
                        SignInBinding signInBinding15 = signInFragment2.binding;
                        if (signInBinding15 == null) {
                            v_2.N0("binding");
                            throw null;
                        }
                        String valueOf4 = String.valueOf(signInBinding15.passwordInput.getText());
                        a5.b_2.g(valueOf3);
                        a5.b_2.g(valueOf4);
                        // Sign-in mode calls auth.l with the inputs, auth.i, null and false. The
                        // result goes to SignInCallback kind 5, tied to the activity in the same
                        // way as the sign-up branch.
                        firebaseAuth2.l(valueOf3, valueOf4, firebaseAuth2.i, null, false).addOnCompleteListener(signInFragment2.R(), new SignInCallback(signInFragment2, 5));

                        return;
                    }
                }
                // Reached only when a field is empty. The toast uses the context from S().
                Toast.makeText(signInFragment2.S(), "Field can not be empty!", Toast.LENGTH_LONG).show();
                return;
            case 2:
                int i3 = SignInFragment.DEFAULT_REQUEST_CODE;
                SignInFragment signInFragment3 = this.fragment;
                v_2.t(signInFragment3, "this$0");
                SignInBinding signInBinding16 = signInFragment3.binding;
                if (signInBinding16 == null) {
                    v_2.N0("binding");
                    throw null;
                }
                // The progress bar is shown before the Google sign-in intent is launched. The
                // outcome does not come back to this method.
                signInBinding16.progressBar.setVisibility(View.VISIBLE);
                // The Google sign-in options ask for an ID token for the app's web client and the email.
                GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(signInFragment3.q(R.string.default_web_client_id)).requestEmail().build();
                // The client is created from the activity returned by R(), and the intent is
                // handed to signInLauncher rather than started directly.
                signInIntent = GoogleSignIn.getClient(signInFragment3.R(), signInOptions).getSignInIntent();
                signInFragment3.signInLauncher.launch(signInIntent);
                return;
            case 3:
                SignInFragment signInFragment4 = this.fragment;
                int i5 = SignInFragment.DEFAULT_REQUEST_CODE;
                v_2.t(signInFragment4, "this$0");
                SignInBinding signInBinding17 = signInFragment4.binding;
                if (signInBinding17 == null) {
                    v_2.N0("binding");
                    throw null;
                }
                signInBinding17.progressBar.setVisibility(View.VISIBLE);
                FirebaseAuth firebaseAuth3 = signInFragment4.auth;
                if (firebaseAuth3 == null) {
                    v_2.N0("auth");
                    throw null;
                }
                // Reuse a pending provider sign-in result while it is less than an hour old.
                l_2 pendingResult = firebaseAuth3.o.a;
                Task task2;
                // For example, a result stored 59 minutes ago (3,540,000 ms) is reused, while one
                // stored 61 minutes ago takes the fresh-start path below. A null stored task also
                // falls through.
                if (System.currentTimeMillis() - pendingResult.b < 3600000L) {
                    task2 = pendingResult.a;
                } else {
                    task2 = null;
                }
                if (task2 != null) {
                    // A reused task reports success through TaskSuccessListener kind 2 to
                    // SignInCallback2 kind 0, and failure to SignInCallback kind 7. The click then
                    // returns without starting anything new.
                    task2.addOnSuccessListener(new TaskSuccessListener(2, new SignInCallback2(signInFragment4, 0))).addOnFailureListener(new SignInCallback(signInFragment4, 7));

                    return;
                }
                FirebaseAuth firebaseAuth4 = signInFragment4.auth;
                if (firebaseAuth4 == null) {
                    v_2.N0("auth");
                    throw null;
                }
                d0_2 requireActivity2 = signInFragment4.R();
                // The extras for GenericIdpActivity come from authHelper.c, read as a Bundle. This
                // TaskCompletionSource supplies the task the listeners attach to on the fresh
                // path.
                Bundle bundle = (Bundle) signInFragment4.authHelper.c;
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
                a0_2 receiverState = firebaseAuth4.o.b;
                boolean registered;
                // Register a local receiver for the sign-in result unless one is already active.
                if (!receiverState.a) {
                    e7.h_2 resultReceiver = new e7.h_2(receiverState, requireActivity2, taskCompletionSource, firebaseAuth4);
                    receiverState.b = resultReceiver;
                    j1.b_2 broadcastManager = j1.b_2.a(requireActivity2);
                    IntentFilter filter = new IntentFilter("com.google.firebase.auth.ACTION_RECEIVE_FIREBASE_AUTH_INTENT");
                    // Both maps of j1.b_2 are updated while holding the lock on its b map. b lists
                    // records per receiver object and c lists the same record per action string,
                    // so one j1.a_2 record sits in both.
                    synchronized (broadcastManager.b) {
                        j1.a_2 receiverRecord = new j1.a_2(resultReceiver, filter);
                        ArrayList receiverRecords = (ArrayList) broadcastManager.b.get(resultReceiver);
                        if (receiverRecords == null) {
                            receiverRecords = new ArrayList<>(1);
                            broadcastManager.b.put(resultReceiver, receiverRecords);
                        }
                        receiverRecords.add(receiverRecord);
                        // The filter was built with one action, so the loop adds the record to
                        // exactly one list, keyed by ACTION_RECEIVE_FIREBASE_AUTH_INTENT.
                        for (int actionIndex = 0; actionIndex < filter.countActions(); actionIndex++) {
                            String action = filter.getAction(actionIndex);
                            ArrayList actionRecords = (ArrayList) broadcastManager.c.get(action);
                            if (actionRecords == null) {
                                actionRecords = new ArrayList<>(1);
                                broadcastManager.c.put(action, actionRecords);
                            }
                            actionRecords.add(receiverRecord);
                        }
                    }
                    // Setting the flag marks the state as in use. While it stays true, a later
                    // click takes the failing-task branch instead of registering again.
                    receiverState.a = true;
                    registered = true;
                } else {
                    registered = false;
                }
                Task forException;
                if (!registered) {
                    // When a registration is already active, no activity is started. The returned
                    // task has already failed with status code 17057 wrapped by zzadz.zza, and the
                    // failure listener below receives it.
                    forException = Tasks.forException(zzadz.zza(new Status(17057, null)));
                } else {
                    Context appContext = requireActivity2.getApplicationContext();
                    a5.b_2.j(appContext);
                    // commit() writes synchronously, so the app name is in the ProcessDeathHelper
                    // preferences before GenericIdpActivity starts. Mode 0 is MODE_PRIVATE.
                    SharedPreferences.Editor editor = appContext.getSharedPreferences("com.google.firebase.auth.internal.ProcessDeathHelper",
                            0).edit();
                    i_2 firebaseApp = firebaseAuth4.a;
                    firebaseApp.b();
                    editor.putString("firebaseAppName", firebaseApp.b);
                    editor.commit();
                    // The intent is explicit, with its class and this app's package set, and
                    // carries the authHelper extras. Nothing in this method completes the
                    // TaskCompletionSource task it returns.
                    Intent providerIntent = new Intent("com.google.firebase.auth.internal.NONGMSCORE_SIGN_IN");
                    providerIntent.setClass(requireActivity2, GenericIdpActivity.class);
                    providerIntent.setPackage(requireActivity2.getPackageName());
                    providerIntent.putExtras(bundle);
                    requireActivity2.startActivity(providerIntent);
                    forException = taskCompletionSource.getTask();
                }

                // The new-registration and already-registered paths both end here. Success goes
                // through TaskSuccessListener kind 3 to SignInCallback2 kind 1, and failure goes
                // to SignInCallback kind 8, so these outcomes are kept apart from the reused-task
                // path (kinds 2, 0 and 7).
                forException.addOnSuccessListener(new TaskSuccessListener(3, new SignInCallback2(signInFragment4, 1))).addOnFailureListener(new SignInCallback(signInFragment4, 8));

                return;
            case 4:
                int i6 = SignInFragment.DEFAULT_REQUEST_CODE;
                SignInFragment signInFragment5 = this.fragment;
                v_2.t(signInFragment5, "this$0");
                FirebaseAuth firebaseAuth5 = signInFragment5.auth;
                if (firebaseAuth5 == null) {
                    v_2.N0("auth");
                    throw null;
                }
                // A non-null auth.f takes the same branches as
                // SignInCallback2.navigateAfterSignIn: it navigates with the landing action when
                // skipAllowed is set and calls n() otherwise. A null auth.f calls auth.e()
                // instead.
                if (firebaseAuth5.f != null) {
                    if (signInFragment5.skipAllowed) {
                        navController = signInFragment5.u() ? m6.b_2.q(signInFragment5) : null;
                        if (navController != null) {
                            k1.a_2 navDirections = new k1.a_2(R.id.action_signInFragment_to_landingFragment2);
                            // Navigation failures are printed and swallowed, and the return in
                            // both try and catch ends the click either way.
                            try {
                                navController.m(navDirections);
                                return;
                            } catch (Exception e2) {
                                e2.printStackTrace();
                                return;
                            }

                        }
                        return;
                    }
                    if (signInFragment5.u()) {
                        navController = m6.b_2.q(signInFragment5);
                    }
                    if (navController != null) {
                        navController.n();
                        return;
                    }
                    return;
                }
                // The result of auth.e() goes to SignInCallback kind 6, registered with the
                // activity so it is removed when that activity stops.
                firebaseAuth5.e().addOnCompleteListener(signInFragment5.R(), new SignInCallback(signInFragment5, 6));
                return;
            default:

                int i7 = SignInFragment.DEFAULT_REQUEST_CODE;
                SignInFragment signInFragment6 = this.fragment;
                v_2.t(signInFragment6, "this$0");
                // Any kind above 4 builds the reset-email dialog with an f.i_2 builder on the
                // context from S().
                f.i_2 dialogBuilder = new f.i_2(signInFragment6.S());
                dialogBuilder.m("Enter Your Email Address");

                LinearLayout linearLayout = new LinearLayout(signInFragment6.S());
                // Orientation 1 is LinearLayout.VERTICAL. The 50 px left and right padding keeps
                // the EditText away from the dialog edges.
                linearLayout.setOrientation(1);
                linearLayout.setPadding(50, 0, 50, 0);

                EditText editText = new EditText(signInFragment6.S());
                editText.setHint("Email Address");
                linearLayout.addView(editText);

                dialogBuilder.n(linearLayout);

                // Send hands this same EditText to EmailResetClickListener, which reads its text
                // only when the button is pressed.
                dialogBuilder.l("Send", new EmailResetClickListener(editText, signInFragment6));
                DialogButtonListener cancelListener = new DialogButtonListener(0);
                // The Cancel label and DialogButtonListener(0) are written straight into fields i
                // and j of the f.e_2 object held at dialogBuilder.b, rather than through a builder
                // method.
                f.e_2 dialogParams = (f.e_2) dialogBuilder.b;
                dialogParams.i = "Cancel";
                dialogParams.j = cancelListener;

                // The dialog is created and shown only after the title text, the view and both
                // buttons have been set.
                dialogBuilder.e().show();
                return;
        }
    }
}
