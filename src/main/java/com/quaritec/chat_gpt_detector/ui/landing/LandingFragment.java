/*
 * Builds the landing screen and decides whether to show or load a native ad from the purchase
 * state. B inflates fragment_landing, checks that each required child exists, builds
 * FragmentLandingBinding and gives four clickable views their own LandingClickListener variant. N
 * then initializes the PurchaseViewModel data source, may click the pro button once, and either
 * puts an already loaded ad into the template or starts a load. J retries the load while no ad is
 * loaded, and C starts listening on the same data source. The fields isAdLoaded and nativeAd hold
 * the ad state that N and J read.
 */
package com.quaritec.chat_gpt_detector.ui.landing;

import androidx.viewbinding.ViewBindings;
import app.viewmodel.FragmentProducer;
import app.navigation.BackPressCallback;
import kotlin.jvm.internal.Reflection;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.a0_2;
import androidx.lifecycle.g1_2;
import androidx.lifecycle.m1_2;

import app.datastore.ViewModelOwnerLambda;

import a4.f_2;

import app.ui.history.DefaultFactorySupplier;
import app.detection.DefaultFactoryProvider;


import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.quaritec.chat_gpt_detector.R;

import f.c_2;


import app.purchase.PurchaseViewModel;

import ib.i_2;


import app.welnorex.AuthViewModel;

import x0.AuthFactoryProvider;

import xa.v_2;

import databinding.FragmentLandingBinding;

import app.detection.CreationExtrasProvider;
import app.ui.history.ViewModelStoreSupplier;

public final class LandingFragment extends a0_2 {
    public static final int DEFAULT_INT = 0;
    public FragmentLandingBinding binding;
    /**
     * The ad placed into the template in N; it is used there only when isAdLoaded is true and
     * hasNonPremiumPurchases is false.
     */
    public f_2 nativeAd;
    /**
     * Starts false. While it stays false and hasNonPremiumPurchases is false, every N or J call
     * starts another ad load.
     */
    public boolean isAdLoaded;
    /**
     * Lazy holder whose value is the LandingViewModel; getLandingViewModel casts it on each
     * access.
     */
    public final g1_2 menuViewModel;
    /**
     * Lazy holder whose value is the PurchaseViewModel (not AuthViewModel); getAuthViewModel casts
     * it on each access.
     */
    public final g1_2 authViewModel;
    /**
     * Log tag: the fully qualified class name.
     */
    public final String tag = LandingFragment.class.getName();

    public LandingFragment() {
        FragmentProducer ownerProducer = new FragmentProducer(6, this);
        // One lazy owner is shared by the store, factory and creation-extras suppliers below, so
        // all three resolve against the same owner.
        kotlin.Lazy owner = i_2.M(new ViewModelOwnerLambda(ownerProducer, 3));
        // Scoped to this fragment
        menuViewModel = v_2.H(this, Reflection.getOrCreateKotlinClass(LandingViewModel.class), new ViewModelStoreSupplier(owner, 2),
                new DefaultFactorySupplier(owner, 2), new DefaultFactoryProvider(this, owner, 1));
        AuthFactoryProvider factoryProducer = new AuthFactoryProvider(this, 9);
        // Scoped to the hosting activity
        authViewModel = v_2.H(this, Reflection.getOrCreateKotlinClass(PurchaseViewModel.class), new FragmentProducer(5, this),
                new CreationExtrasProvider(this, 1), factoryProducer);
    }

    /**
     * The first call resolves the Lazy and creates or fetches the view model; later calls return
     * that same instance.
     */
    public final LandingViewModel getLandingViewModel() {
        return (LandingViewModel) this.menuViewModel.getValue();
    }

    public final PurchaseViewModel getAuthViewModel() {
        return (PurchaseViewModel) this.authViewModel.getValue();
    }

    @Override
    public final View B(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the inflated tree is returned to the caller rather than added
        // to container here.
        View view = inflater.inflate(R.layout.fragment_landing, container, false);
        // id always names the view being checked, so a failed check falls through to the exception
        // with that view's ID. For example, if detectButton is missing, id is R.id.detectButton
        // when the chain ends.
        int id = R.id.buttonGuideline;
        // The guideline and the three text views, the title and warningText are only checked for
        // presence; they are not kept in the binding.
        if (ViewBindings.findChildViewById(view, R.id.buttonGuideline) != null) {
            id = R.id.detectButton;
            CardView detectButton = ViewBindings.findChildViewById(view, R.id.detectButton);
            if (detectButton != null) {
                id = R.id.detectButtonText;
                if (ViewBindings.findChildViewById(view, R.id.detectButtonText) != null) {
                    id = R.id.historyButtonText;
                    if (ViewBindings.findChildViewById(view, R.id.historyButtonText) != null) {
                        id = R.id.homeTitle;
                        if (ViewBindings.findChildViewById(view, R.id.homeTitle) != null) {
                            id = R.id.menuButton;
                            ImageView menuButton = ViewBindings.findChildViewById(view, R.id.menuButton);
                            if (menuButton != null) {
                                id = R.id.my_template;
                                TemplateView myTemplate = ViewBindings.findChildViewById(view, R.id.my_template);
                                if (myTemplate != null) {
                                    id = R.id.paraphraseButton;
                                    CardView paraphraseButton = ViewBindings.findChildViewById(view, R.id.paraphraseButton);
                                    if (paraphraseButton != null) {
                                        id = R.id.proButton;
                                        ImageView proButton = ViewBindings.findChildViewById(view, R.id.proButton);
                                        if (proButton != null) {
                                            id = R.id.warningText;
                                            if (ViewBindings.findChildViewById(view, R.id.warningText) != null) {
                                                // The root is cast to ConstraintLayout, so the
                                                // layout's root must be one or this line throws
                                                // ClassCastException.
                                                this.binding = new FragmentLandingBinding((ConstraintLayout) view, detectButton, menuButton, myTemplate, paraphraseButton, proButton);
                                                // Indices 0 to 3 pick the behaviour for the menu,
                                                // detect, pro and paraphrase views, in that order;
                                                // the per-index behaviour lives in
                                                // LandingClickListener.
                                                LandingClickListener listener = new LandingClickListener(this, 0);
                                                menuButton.setOnClickListener(listener);
                                                listener = new LandingClickListener(this, 1);
                                                this.binding.detectButton.setOnClickListener(listener);
                                                listener = new LandingClickListener(this, 2);
                                                this.binding.proButton.setOnClickListener(listener);
                                                listener = new LandingClickListener(this, 3);
                                                this.binding.paraphraseButton.setOnClickListener(listener);
                                                return this.binding.root;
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

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void C() {
        Q = true;
        // Starts listening on the PurchaseViewModel's data source, the same one N initializes.
        DataSourceUtils.startListening(this, this.getAuthViewModel().getDataSource());
    }

    @Override
    public final void J() {
        Q = true;
        // Loads only when no ad is loaded and hasNonPremiumPurchases is false. Inside this branch
        // isAdLoaded is always false, so the log message is always "onResume: false".
        if (!this.isAdLoaded && !this.getAuthViewModel().hasNonPremiumPurchases()) {
            String message = "onResume: " + this.isAdLoaded;
            Log.d(this.tag, message);
            this.loadAd();
        }

    }

    @Override
    public final void N(View view) {
        // Obtains the auth view model from this fragment's store so it exists while the screen is shown
        AuthViewModel authModel = (AuthViewModel) new c_2((m1_2) this).m(AuthViewModel.class);
        DataSourceUtils.initialize(this, this.getAuthViewModel().getDataSource());
        // Clicking the pro button here runs listener variant 2 as if the user tapped it. That
        // happens only when the flag is set and hasNonPremiumPurchases is false.
        if (!this.getAuthViewModel().hasNonPremiumPurchases() && this.getLandingViewModel().showProOnStart) {
            this.binding.proButton.performClick();
        }

        // Cleared on every N call whatever the branch, so a later N on the same view model does
        // not click again unless showProOnStart is set true again.
        this.getLandingViewModel().showProOnStart = false;
        // Three outcomes: ad loaded and no such purchases means the template is shown;
        // hasNonPremiumPurchases true means nothing is shown or loaded; otherwise a load starts.
        if (this.isAdLoaded || this.getAuthViewModel().hasNonPremiumPurchases()) {
            if (!this.getAuthViewModel().hasNonPremiumPurchases()) {
                x2.a_2 style = new x2.a_2();
                // -1 as an ARGB int is 0xFFFFFFFF, opaque white.
                style.a = new ColorDrawable(-1);
                TemplateView myTemplate = this.binding.myTemplate;
                // The template is made visible only on this path.
                myTemplate.setVisibility(View.VISIBLE);
                myTemplate.setStyles(style);
                myTemplate.setNativeAd(this.nativeAd);
            }
        } else {
            this.loadAd();
        }

        // A new BackPressCallback is created and registered on every N call.
        BackPressCallback backCallback = new BackPressCallback(4, this);
        R().l().a(r(), backCallback);
    }

    /**
     * Builds a native ad loader and starts one request.
     */
    public final void loadAd() {
        Context context = S();
        // Receives the loaded native ad.
        NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(this, 20);
        LandingAdListener adListener = new LandingAdListener(this);
        // The AdLoader is built fresh on each call, with the loaded-ad listener and
        // LandingAdListener attached before build.
        AdLoader adLoader = new AdLoader.Builder(context, "ca-app-pub-0000000000000000/0000000000")
                .forNativeAd(loadedListener).withAdListener(adListener).build();
        // Each call sends its own request. N and J can both call it during one showing of the
        // screen while isAdLoaded is still false.
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
