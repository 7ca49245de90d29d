/*
 * Drives the sign-in screen and the update check tied to it. The constructor fetches FirebaseAuth,
 * prepares the arguments delegate and obtains two result launchers. A then stores auth and copies
 * isFirstTimeLaunched into skipAllowed, and N reads both. N stores the UpdateManager that J and
 * startFlexibleUpdate require. From N, a signed-in, non-anonymous user is sent forward to the
 * landing screen on a first launch and back otherwise. Update info is requested in both N and J,
 * each with its own success listener.
 */
package com.quaritec.chat_gpt_detector.ui.authentication;

import app.viewmodel.FragmentProducer;
import app.navigation.BackPressCallback;
import kotlin.jvm.internal.Reflection;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.h4_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.text.q_2;
import androidx.fragment.app.a0_2;
import androidx.lifecycle.ViewModelStoreOwner;

import appupdate.FragmentNavigation;
import appupdate.UpdateInfo;
import appupdate.UpdateManager;
import appupdate.UpdateOptions;

import authaccess.AuthAccess;

import authmodel.AuthUser;

import bindings.SignInBinding;

import checks.Checks;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.quaritec.chat_gpt_detector.R;

import components.ComponentProvider;

import androidx.activity.result.contract.ActivityResultContracts;
import contracts.StartIntentSenderForResultContract;

import navigation.ArgsLazy;
import navigation.NavAction;
import navigation.NavigationController;

import providers.InstanceProvider;


import shared.SharedState;

import app.signin.SignInCallback;
import app.signin.SignInClickListener;
import app.signin.SignInFragmentArgs;
import app.signin.SignInViewModel;
import app.signin.TaskSuccessListener;
import app.signin.SignInCallback2;

import com.google.android.gms.common.internal.Preconditions;

import androidx.viewbinding.ViewBindings;

/**
 * Sign-in screen. B builds the binding, N wires the click handlers, routes an already signed-in
 * user and starts an update check, and startFlexibleUpdate launches the update flow once update info has
 * arrived.
 */
public final class SignInFragment extends a0_2 {
    public static final int DEFAULT_REQUEST_CODE;
    /**
     * Class name used as the log tag in N.
     */
    public final String TAG = SignInFragment.class.getName();
    /**
     * Read by startFlexibleUpdate, which does nothing while this is null.
     */
    public UpdateInfo appUpdateInfo;
    /**
     * Set in N from the shared update component. J and startFlexibleUpdate throw an
     * uninitialized-property exception if it is still null.
     */
    public UpdateManager appUpdateManager;
    /**
     * Set in A from AuthAccess.getAuth(). N throws if it is null when it reaches the routing step.
     */
    public FirebaseAuth auth;
    public SignInBinding binding;
    /**
     * Wraps the FirebaseAuth instance fetched in the constructor.
     */
    public final InstanceProvider authHelper;
    /**
     * Built in the constructor from a StartActivityForResult contract paired with SignInCallback
     * selector 0.
     */
    public final ActivityResultLauncher signInLauncher;
    /**
     * True by default and replaced in A by the isFirstTimeLaunched argument. N uses it to choose
     * between going forward to the landing screen and going back.
     */
    public boolean skipAllowed;
    /**
     * Built with the intent-sender contract and SignInCallback selector 1. startFlexibleUpdate
     * hands it to the update flow.
     */
    public final ActivityResultLauncher updateLauncher;
    /**
     * Gives access to SignInFragmentArgs, resolved through FragmentProducer(2, this). A reads
     * isFirstTimeLaunched from it.
     */
    public final ArgsLazy viewModelDelegate$delegate;
    /**
     * Obtained in N from an InstanceProvider over this fragment.
     */
    public SignInViewModel viewModel;

    static {
        DEFAULT_REQUEST_CODE = 0;
    }

    public SignInFragment() {
        // FirebaseAuth.getInstance runs when the fragment object is constructed, so the default
        // Firebase app must already be initialized by then.
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        // The literal passed to checkNotEmpty is non-empty, so of these two checks only the null
        // check on the instance can fail.
        Preconditions.checkNotEmpty("github.com");
        Preconditions.checkNotNull(firebaseAuth);
        this.authHelper = new InstanceProvider(firebaseAuth);
        this.viewModelDelegate$delegate = new ArgsLazy(
                Reflection.getOrCreateKotlinClass(SignInFragmentArgs.class),
                new FragmentProducer(2, this));
        // This default lasts only until A overwrites it from the arguments.
        this.skipAllowed = true;
        ActivityResultContracts.StartActivityForResult startActivityForResult = new ActivityResultContracts.StartActivityForResult();
        // Both launchers are created during construction. Each pairs a SignInCallback selector
        // with its contract, and Q receives the callback first and the contract second.
        this.signInLauncher = Q(new SignInCallback(this, 0), startActivityForResult);
        StartIntentSenderForResultContract startIntentSenderForResult = new StartIntentSenderForResultContract();
        this.updateLauncher = Q(new SignInCallback(this, 1), startIntentSenderForResult);
    }

    @Override
    public final void A(Bundle bundle) {
        super.A(bundle);
        this.auth = AuthAccess.getAuth();
        // Example: with isFirstTimeLaunched false, skipAllowed becomes false, so a signed-in user
        // reaching N is sent back instead of to the landing screen.
        this.skipAllowed = ((SignInFragmentArgs) this.viewModelDelegate$delegate.getValue()).isFirstTimeLaunched;
    }

    @Override
    public final View B(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Checks.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_sign_in, viewGroup, false);
        // missingId tracks the view currently being looked up, so the final exception names the
        // first one missing. For example, a layout without skipButton ends in "Missing required
        // view with ID: " plus that resource name.
        int missingId = R.id.alreadyContainer;
        // Views such as appIcon, connectContainer, spin_kit and tvConnect are only checked for
        // existence. Their references are not passed in the SignInBinding constructor call.
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.alreadyContainer)) != null) {
            missingId = R.id.alreadyText;
            TextView alreadyText = ViewBindings.findChildViewById(inflate, R.id.alreadyText);
            if (alreadyText != null) {
                missingId = R.id.appIcon;
                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.appIcon)) != null) {
                    missingId = R.id.authenticateButton;
                    CardView authenticateButton = ViewBindings.findChildViewById(inflate, R.id.authenticateButton);
                    if (authenticateButton != null) {
                        missingId = R.id.authenticateButtonText;
                        TextView authenticateButtonText = ViewBindings.findChildViewById(inflate, R.id.authenticateButtonText);
                        if (authenticateButtonText != null) {
                            missingId = R.id.connectContainer;
                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.connectContainer)) != null) {
                                missingId = R.id.emailText;
                                TextInputEditText emailText = ViewBindings.findChildViewById(inflate, R.id.emailText);
                                if (emailText != null) {
                                    missingId = R.id.emailTextField;
                                    if (((TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.emailTextField)) != null) {
                                        missingId = R.id.forgetPasswordButton;
                                        TextView forgetPasswordButton = ViewBindings.findChildViewById(inflate, R.id.forgetPasswordButton);
                                        if (forgetPasswordButton != null) {
                                            missingId = R.id.githubIcon;
                                            ImageView githubIcon = ViewBindings.findChildViewById(inflate, R.id.githubIcon);
                                            if (githubIcon != null) {
                                                missingId = R.id.googleIcon;
                                                ImageView googleIcon = ViewBindings.findChildViewById(inflate, R.id.googleIcon);
                                                if (googleIcon != null) {
                                                    missingId = R.id.passwordText;
                                                    TextInputEditText passwordText = ViewBindings.findChildViewById(inflate, R.id.passwordText);
                                                    if (passwordText != null) {
                                                        missingId = R.id.passwordTextField;
                                                        if (((TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.passwordTextField)) != null) {
                                                            missingId = R.id.progressContainer;
                                                            ConstraintLayout progressContainer = ViewBindings.findChildViewById(inflate, R.id.progressContainer);
                                                            if (progressContainer != null) {
                                                                missingId = R.id.skipButton;
                                                                TextView skipButton = ViewBindings.findChildViewById(inflate, R.id.skipButton);
                                                                if (skipButton != null) {
                                                                    missingId = R.id.spin_kit;
                                                                    if (((SpinKitView) ViewBindings.findChildViewById(inflate, R.id.spin_kit)) != null) {
                                                                        missingId = R.id.toggleButton;
                                                                        TextView toggleButton = ViewBindings.findChildViewById(inflate, R.id.toggleButton);
                                                                        if (toggleButton != null) {
                                                                            missingId = R.id.tvConnect;
                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvConnect)) != null) {
                                                                                // The cast assumes the layout root is a
                                                                                // ConstraintLayout, and that root is returned as the
                                                                                // fragment's view.
                                                                                ConstraintLayout root = (ConstraintLayout) inflate;
                                                                                this.binding = new SignInBinding(root, alreadyText, authenticateButton, authenticateButtonText, emailText,
                                                                                        forgetPasswordButton, githubIcon, googleIcon, passwordText, progressContainer, skipButton, toggleButton);
                                                                                Checks.checkNotNullExpressionValue(root, "binding.root");
                                                                                return root;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void J() {
        this.Q = true;
        // appUpdateManager is assigned in N, so J fails with an uninitialized-property exception
        // if it runs before N has done so.
        UpdateManager appUpdateManager = this.appUpdateManager;
        if (appUpdateManager == null) {
            Checks.throwUninitializedPropertyAccessException("appUpdateManager");
            throw null;
        }
        // Each call to J issues a fresh update-info request with SignInCallback2 selector 2,
        // wrapped in TaskSuccessListener 1. The listener is only reached when the task succeeds.
        Task appUpdateInfo = appUpdateManager.requestUpdateInfo();
        SignInCallback2 onSuccessListener = new SignInCallback2(this, 2);
        appUpdateInfo.addOnSuccessListener(new TaskSuccessListener(1, onSuccessListener));
    }

    @Override
    public final void N(View view) {
        Checks.checkNotNullParameter(view, "view");
        // viewModel is fetched anew each time N runs, from an InstanceProvider over this fragment.
        this.viewModel = (SignInViewModel) new InstanceProvider((ViewModelStoreOwner) this).get(SignInViewModel.class);
        // Each nested binding check pairs with one of the throws at the end of N. A null binding
        // therefore stops N with an uninitialized-property exception before any listener is set or
        // any navigation happens.
        if (this.binding != null) {
            // The listeners differ only by their int argument: 0 toggles sign-up and sign-in, 1
            // submits, 2 is Google, 3 GitHub, 4 skip and 5 the password-reset dialog.
            this.binding.authenticateButton.setOnClickListener(new SignInClickListener(
                    this, 1));
            if (this.binding != null) {
                this.binding.alreadyContainer.setOnClickListener(new SignInClickListener(
                        this, 0));
                if (this.binding != null) {
                    this.binding.googleIcon.setOnClickListener(new SignInClickListener(
                            this, 2));
                    if (this.binding != null) {
                        this.binding.forgetPasswordButton.setOnClickListener(new SignInClickListener(
                                this, 5));
                        this.binding.githubIcon.setOnClickListener(new SignInClickListener(this, 3));
                        if (this.binding != null) {
                            this.binding.skipButton.setOnClickListener(new SignInClickListener(
                                    this, 4));
                            if (this.binding != null) {
                                this.binding.toggleButton.setOnClickListener(
                                        new SignInClickListener(this,
                                                0));
                                // auth comes from A. If it is null, N jumps to the auth exception
                                // near the end, and neither the update check nor the back-press
                                // callback is registered.
                                FirebaseAuth firebaseAuth = this.auth;
                                if (firebaseAuth != null) {
                                    AuthUser firebaseUser = firebaseAuth.f;
                                    // Routing runs only for a non-null, non-anonymous user. With
                                    // no user or an anonymous one, N goes straight on to logging
                                    // and the update check.
                                    if (firebaseUser != null && !firebaseUser.isAnonymous()) {
                                        // When skipAllowed is true (the arguments marked a first
                                        // launch), N navigates forward to the landing screen. When
                                        // it is false, N pops back.
                                        if (this.skipAllowed) {
                                            NavigationController navController = null;
                                            // A controller is looked up only when u() returns
                                            // true. Otherwise navController stays null and no
                                            // navigation happens.
                                            if (u()) {
                                                navController = FragmentNavigation.findNavController(this);
                                            }
                                            if (navController != null) {
                                                NavAction actionSignInFragmentToLandingFragment2 = new NavAction(R.id.action_signInFragment_to_landingFragment2);
                                                // A failed navigate is printed and swallowed, so N
                                                // still continues to the update check.
                                                try {
                                                    navController.navigate(actionSignInFragmentToLandingFragment2);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        } else {
                                            NavigationController navController = null;
                                            if (u()) {
                                                navController = FragmentNavigation.findNavController(this);
                                            }
                                            if (navController != null) {
                                                navController.navigateBack();
                                            }
                                        }
                                    }
                                    // Logs SharedState.status under TAG whenever auth is non-null,
                                    // whether or not a user is signed in.
                                    Log.d(this.TAG, "onViewCreated: " + SharedState.status);
                                    Context requireActivity = R();
                                    h4_2 updateComponent;
                                    // the update component is created once and shared
                                    synchronized (FragmentNavigation.class) {
                                        if (FragmentNavigation.updateComponent == null) {
                                            // The application context is preferred. The activity
                                            // context from R() is used only when
                                            // getApplicationContext returns null.
                                            Context applicationContext = requireActivity.getApplicationContext();
                                            q_2 contextHolder = new q_2(applicationContext != null ? applicationContext
                                                    : requireActivity);
                                            FragmentNavigation.updateComponent = new h4_2(contextHolder);
                                        }
                                        updateComponent = FragmentNavigation.updateComponent;
                                    }
                                    // The UpdateManager comes from the shared component's provider
                                    // and is kept in appUpdateManager for J and
                                    // startFlexibleUpdate.
                                    UpdateManager create = (UpdateManager) ((ComponentProvider) updateComponent.g).get();
                                    Checks.checkNotNullExpressionValue(create, "create(requireActivity())");
                                    this.appUpdateManager = create;
                                    Task appUpdateInfo = create.requestUpdateInfo();
                                    Checks.checkNotNullExpressionValue(appUpdateInfo, "appUpdateManager.appUpdateInfo");
                                    // N uses selector 3 with TaskSuccessListener 0, while J uses
                                    // selector 2 with TaskSuccessListener 1, which keeps the two
                                    // success paths distinct.
                                    SignInCallback2 onSuccessListener = new SignInCallback2(this, 3);
                                    appUpdateInfo.addOnSuccessListener(new TaskSuccessListener(
                                            0, onSuccessListener));
                                    // BackPressCallback with argument 3 is passed with r() to a on
                                    // R().l(). This is the last step of an N that completes
                                    // normally.
                                    BackPressCallback onBackPressedCallback = new BackPressCallback(3, this);
                                    R().l().a(r(), onBackPressedCallback);
                                    return;
                                }
                                Checks.throwUninitializedPropertyAccessException("auth");
                                throw null;
                            }
                            Checks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Checks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Checks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Checks.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void startFlexibleUpdate() {
        UpdateInfo appUpdateInfo = this.appUpdateInfo;
        // Without update info, the method returns without an exception and without starting any
        // flow.
        if (appUpdateInfo != null) {
            // appUpdateManager is only checked here, not called, because startUpdateFlowForResult
            // is invoked statically. The check still requires N to have run first.
            if (this.appUpdateManager == null) {
                Checks.throwUninitializedPropertyAccessException("appUpdateManager");
                throw null;
            }
            // bit flags of the options that were set; both are always set here
            byte setFlags = (byte) ((byte) (0 | 1) | 2);
            // Worked case: setFlags is (0|1)|2 = 3, so this branch is skipped. Had only bit 1 been
            // set (value 1), the message would end with " allowAssetPackDeletion".
            if (setFlags != 3) {
                StringBuilder builder = new StringBuilder();
                if ((setFlags & 1) == 0) {
                    builder.append(" appUpdateType");
                }
                if ((setFlags & 2) == 0) {
                    builder.append(" allowAssetPackDeletion");
                }
                throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
            }
            // The options are built with 1 and false, then passed with appUpdateInfo and
            // updateLauncher to the static startUpdateFlowForResult.
            UpdateOptions updateOptions = new UpdateOptions(1, false);
            UpdateManager.startUpdateFlowForResult(appUpdateInfo, this.updateLauncher, updateOptions);
        }
    }
}
