/*
 * Runs a purchase screen that offers a premium_word_tokens product and weekly and monthly
 * subscription products, with a scrolling banner above the options. The constructor sets defaults
 * and builds the view model holder. A opens the preference repository and starts WordLimitLoader,
 * B inflates the layout, checks every required child view and stores the binding, and N wires the
 * banner pager, the billing attach, the product, billing and purchase state observers and the
 * click listeners. J starts a BillingQuery and D stops the banner runnable and detaches the
 * billing data source. The static parsePrice and validatePrice turn price strings into a float or
 * a checked display text.
 */
package com.quaritec.chat_gpt_detector.ui.purchase;

import androidx.viewbinding.ViewBindings;
import app.viewmodel.FragmentProducer;
import kotlin.jvm.internal.Reflection;
import data.DataStoreHolder;
import androidx.core.content.ContextCompat;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.a0_2;
import androidx.fragment.app.j1_2;
import androidx.lifecycle.g1_2;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.m1_2;
import androidx.viewpager2.widget.ViewPager2;

import com.quaritec.chat_gpt_detector.R;
import com.quaritec.chat_gpt_detector.billing.api.datasource.GooglePlayBillingDataSource;

import androidx.core.content.res.ResourcesCompat;

import f.c_2;

import app.purchase.BillingQuery;
import app.purchase.ImageSliderAdapter;
import app.purchase.PurchaseClickListener;
import app.purchase.PurchasePriceObserver;
import app.purchase.PurchaseStateHandler;
import app.purchase.PurchaseViewModel;
import app.purchase.WordLimitLoader;


import data.DataStoreRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import app.util.FunctionObserver;

import rb.g0_2;


import app.welnorex.AuthViewModel;

import x0.h_2;
import x0.AuthFactoryProvider;

import xa.v_2;

import databinding.FragmentPurchaseBinding;
import databinding.PurchaseOptionsBinding;

import app.detection.CreationExtrasProvider;
import app.detection.ResultObserver;

import pager.BannerPageCallback;

/**
 * Several steps depend on earlier ones. N and every helper that calls getBinding need B to have
 * set binding, D needs N to have set mainHandler, and A needs DataStoreHolder.dataStore to be set.
 * When one of these is missing, the null path calls v_2.N0 and then throws, so the failure shows
 * up at the first use.
 */
public final class PurchaseFragment extends a0_2 {

    /**
     * Holds the fully qualified class name, set in the constructor; the log calls in this class
     * pass their own literal tags, ProFragment and purchase, instead.
     */
    public final String TAG;
    /**
     * Starts as $$, the same text validatePrice returns when a price string holds no positive
     * whole number.
     */
    public String placeholderPrice;
    /**
     * The constructor sets the monthly subscription id, but N calls selectWordTokens, which
     * replaces it with premium_word_tokens, so the monthly default only holds until N runs.
     */
    public String selectedProductId;
    public static final int DEFAULT_FLAG;
    /**
     * Final holder built in the constructor; getPurchaseViewModel reads its value on each call
     * instead of keeping its own reference to the view model.
     */
    public final g1_2 viewModel;
    public long lastUpdateTime;
    public long lastClickTime;
    public final int debounceDelayMs;
    /**
     * Banner drawables handed to ImageSliderAdapter in N; the adapter receives this same list
     * object, not a copy made here.
     */
    public final ArrayList<Integer> bannerImages;
    /**
     * Created in N; D removes nextBannerRunnable only from this handler, so any posting of that
     * runnable that D is meant to cancel has to go through this same handler.
     */
    public Handler mainHandler;
    /**
     * Set from binding.viewpager2 in N; N reads it back through two null checks before it
     * registers the page callback and the layout listener.
     */
    public ViewPager2 viewPager2;
    /**
     * One runnable instance built in the constructor with this fragment and 26; because it is
     * final and shared, D can remove it from mainHandler by identity.
     */
    public final NextBannerRunnable nextBannerRunnable;
    /**
     * Created in A from DataStoreHolder.dataStore; it stays null when A fails on a missing store.
     */
    public DataStoreRepository preferenceRepository;
    /**
     * Together with basePrice, the input of updateSavePercentage; a value of zero or below makes
     * that method show the letter n instead of a number.
     */
    public float currentPrice;
    /**
     * Subtracted from currentPrice in updateSavePercentage; a base above currentPrice gives a
     * negative percentage.
     */
    public float basePrice;
    public boolean isReady;
    /**
     * Last percentage computed by updateSavePercentage, as a raw float before rounding to a whole
     * number.
     */
    public float savePercentage;
    /**
     * Starts empty and is replaced by each run of updateSavePercentage with either the rounded
     * percentage or n.
     */
    public String savePercentageText;
    /**
     * Set only in B, once every required view was found; getBinding refuses a null value, so no
     * view work in this class can happen before B has completed.
     */
    public FragmentPurchaseBinding binding;
    /**
     * Assigned in N from a c_2 built on this fragment; N checks it again before reading
     * dataLiveData.
     */
    public AuthViewModel mainViewModel;
    public boolean hasSavings;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Only sets defaults and builds helper objects; the data store, the layout and billing are not
     * touched until A, B and N run.
     */
    public PurchaseFragment() {
        this.TAG = PurchaseFragment.class.getName();
        this.placeholderPrice = "$$";
        this.selectedProductId = "premium_subscription_monthly";
        this.savePercentageText = "";
        this.debounceDelayMs = 500;
        this.bannerImages = new ArrayList<>();
        this.nextBannerRunnable = new NextBannerRunnable(this, 26);

        final AuthFactoryProvider extrasProducer1 = new AuthFactoryProvider(this, 11);
        // The class reference comes from Kotlin reflection, and FragmentProducer,
        // CreationExtrasProvider and AuthFactoryProvider are handed this fragment with 15, 3 and
        // 11; the holder is final, so every getPurchaseViewModel call goes through this one
        // instance.
        this.viewModel = v_2.H(this, Reflection.getOrCreateKotlinClass(PurchaseViewModel.class), new FragmentProducer(15, this), new CreationExtrasProvider(this, 3), extrasProducer1);
    }

    /**
     * Keeps every digit and every dot in their order, drops all other characters and parses the
     * rest as a float. For example, $4.99 becomes 4.99 and 1,299.00 becomes 1299.00, while a comma
     * used as decimal separator is lost, so 4,99 becomes 499.0. Text with no digits leaves an
     * empty string, and two dots such as 1.2.3 cannot be parsed; both return 0.0. A null argument
     * fails at length().
     */
    public static float parsePrice(String priceValue) {
        String numericString = "";
        int i = 0;

        for (int length = priceValue.length(); i < length; ++i) {
            char char2 = priceValue.charAt(i);
            // 46 is the character code of '.', so any dot is kept, including a dot used to group
            // thousands: 1.299,00 filters to 1.29900 and parses as 1.299.
            if (Character.isDigit(char2) || char2 == 46) {
                numericString = numericString + char2;
            }
        }

        // Logs the filtered string under the tag ProFragment before parsing, which shows which
        // digits led to a 0.0 fallback.
        Log.d("ProFragment", "findPrice: " + numericString);

        try {
            return Float.parseFloat(numericString);
        } catch (NumberFormatException exception) {
            // Returns 0.0 instead of throwing, so a caller cannot tell an unparseable price from a
            // real zero.
            return 0.0F;
        }
    }

    /**
     * Returns the argument unchanged when its digits, read as one whole number, are above zero,
     * and $$ otherwise. All non-digits, the decimal point included, are dropped first: $4.99 gives
     * 499 and is returned as $4.99, while $0.00 gives 0 and yields $$.
     */
    public static String validatePrice(String priceValue) {
        String result = "$$";
        StringBuilder numericString = new StringBuilder();
        int i = 0;

        for (int length = priceValue.length(); i < length; ++i) {
            // Unlike parsePrice, the dot is not kept here, so decimal places only add digits to
            // the number being tested.
            if (Character.isDigit(priceValue.charAt(i))) {
                numericString.append(priceValue.charAt(i));
            }
        }

        // Text with no digits leaves an empty string, and a digit run past Integer.MAX_VALUE, such
        // as 2147483648, overflows int; both throw NumberFormatException, which is swallowed, so
        // result keeps its $$ start value.
        try {
            String numericPart = numericString.toString();
            v_2.s(numericPart, "currentPrice.toString()");
            // A minus sign is filtered out with the other non-digits, so the parsed value is never
            // negative and the <= 0 case is only an all-zero run such as 000; any positive value
            // keeps the original text, currency sign and formatting included.
            result = Integer.parseInt(numericPart) <= 0 ? "$$" : priceValue;
        } catch (NumberFormatException exception) {

        }

        return result;
    }

    /**
     * Calls the superclass first, then builds preferenceRepository and hands a new WordLimitLoader
     * for this fragment to ib.i_2.L together with v_2.Z(this) and g0_2.b. preferenceRepository is
     * assigned before the loader is created, so anything the loader later reads from this fragment
     * finds it set.
     */
    @Override
    public final void A(Bundle savedInstanceState) {
        super.A(savedInstanceState);

        // DataStoreHolder.dataStore must be set before A runs. Otherwise this ends in an
        // exception and preferenceRepository is never assigned.
        h_2 store = DataStoreHolder.dataStore;
        if (store == null) {
            v_2.N0("dataStore");
            // throw null raises a NullPointerException if v_2.N0 returns normally, so the else
            // branch is the only way out of this method without an exception.
            throw null;
        } else {
            preferenceRepository = new DataStoreRepository(store);
            ib.i_2.L(v_2.Z(this), g0_2.b, new WordLimitLoader(this, null), 2);
        }
    }

    /**
     * Inflates fragment_purchase and checks required children one at a time in a fixed order,
     * stopping at the first one not found. id names the last root-level view looked up and
     * optionsId the last one inside the purchase options view, so the NullPointerException thrown
     * at the end names exactly the missing view. Only the root, closeButton, frameLayout2, the
     * options binding and viewpager2 go into FragmentPurchaseBinding; the other lookups only prove
     * that those views exist.
     */
    @Override
    public final View B(LayoutInflater inflater, ViewGroup container) {
        v_2.t(inflater, "inflater");
        // Reuses the inflater held in X; only when X is null is one made through F with no saved
        // state, and it is stored back so later runs of B skip that step.
        LayoutInflater layoutInflater = X;
        if (layoutInflater == null) {
            layoutInflater = F((Bundle)null);
            X = layoutInflater;
        }

        // attachToRoot is false, so rootView is not added to container here and container only
        // supplies layout parameters for the inflated root.
        View rootView = layoutInflater.inflate(R.layout.fragment_purchase, container, false);
        int id = R.id.appNamePro;
        TextView appNamePro = ViewBindings.findChildViewById(rootView, R.id.appNamePro);
        // The label lets the branch that found every options child but then missed a later
        // root-level view jump past the options report straight to the report at the end.
        missingView:
        if (appNamePro != null) {
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, R.id.closeButton);
            if (closeButton != null) {
                id = R.id.frameLayout2;
                FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, R.id.frameLayout2);
                if (frameLayout2 != null) {
                    id = R.id.guideline4;
                    Guideline guideline4 = ViewBindings.findChildViewById(rootView, R.id.guideline4);
                    if (guideline4 != null) {
                        id = R.id.iv_more_accurate;
                        ImageView ivMoreAccurate = ViewBindings.findChildViewById(rootView, R.id.iv_more_accurate);
                        if (ivMoreAccurate != null) {
                            id = R.id.iv_more_characters;
                            ImageView ivMoreCharacters = ViewBindings.findChildViewById(rootView, R.id.iv_more_characters);
                            if (ivMoreCharacters != null) {
                                id = R.id.iv_more_paraphrases;
                                ImageView ivMoreParaphrases = ViewBindings.findChildViewById(rootView, R.id.iv_more_paraphrases);
                                if (ivMoreParaphrases != null) {
                                    id = R.id.iv_no_ads;
                                    ImageView ivNoAds = ViewBindings.findChildViewById(rootView, R.id.iv_no_ads);
                                    if (ivNoAds != null) {
                                        id = R.id.more_accurate_container;
                                        ConstraintLayout moreAccurateContainer = ViewBindings.findChildViewById(rootView, R.id.more_accurate_container);
                                        if (moreAccurateContainer != null) {
                                            id = R.id.more_characters_container;
                                            ConstraintLayout moreCharactersContainer = ViewBindings.findChildViewById(rootView, R.id.more_characters_container);
                                            if (moreCharactersContainer != null) {
                                                id = R.id.more_garmevex_container;
                                                ConstraintLayout moreGarmevexContainer = ViewBindings.findChildViewById(rootView, R.id.more_garmevex_container);
                                                if (moreGarmevexContainer != null) {
                                                    id = R.id.no_ads_container;
                                                    ConstraintLayout noAdsContainer = ViewBindings.findChildViewById(rootView, R.id.no_ads_container);
                                                    if (noAdsContainer != null) {
                                                        id = R.id.purchaseOptionsID;
                                                        // Every view from here to weeklyText is looked up
                                                        // inside this options view, not in rootView, and a
                                                        // miss there is reported through optionsId rather
                                                        // than id.
                                                        View purchaseOptionsView = ViewBindings.findChildViewById(rootView, R.id.purchaseOptionsID);
                                                        if (purchaseOptionsView != null) {
                                                            // Tracks the options child being looked up; it is
                                                            // read only by the report that follows the options
                                                            // chain.
                                                            int optionsId = R.id.btn_free_trial;
                                                            CardView btnFreeTrial = ViewBindings.findChildViewById(purchaseOptionsView, R.id.btn_free_trial);
                                                            if (btnFreeTrial != null) {
                                                                optionsId = R.id.cellGuideline1;
                                                                Guideline cellGuideline1 = ViewBindings.findChildViewById(purchaseOptionsView, R.id.cellGuideline1);
                                                                if (cellGuideline1 != null) {
                                                                    optionsId = R.id.cellGuideline2;
                                                                    Guideline cellGuideline2 = ViewBindings.findChildViewById(purchaseOptionsView, R.id.cellGuideline2);
                                                                    if (cellGuideline2 != null) {
                                                                        optionsId = R.id.cv_popular_tag;
                                                                        ConstraintLayout cvPopularTag = ViewBindings.findChildViewById(purchaseOptionsView, R.id.cv_popular_tag);
                                                                        if (cvPopularTag != null) {
                                                                            optionsId = R.id.cv_save_tag;
                                                                            CardView cvSaveTag = ViewBindings.findChildViewById(purchaseOptionsView, R.id.cv_save_tag);
                                                                            if (cvSaveTag != null) {
                                                                                optionsId = R.id.forText;
                                                                                TextView forText = ViewBindings.findChildViewById(purchaseOptionsView, R.id.forText);
                                                                                if (forText != null) {
                                                                                    optionsId = R.id.forText2;
                                                                                    TextView forText2 = ViewBindings.findChildViewById(purchaseOptionsView, R.id.forText2);
                                                                                    if (forText2 != null) {
                                                                                        optionsId = R.id.guideline5;
                                                                                        Guideline guideline5 = ViewBindings.findChildViewById(purchaseOptionsView, R.id.guideline5);
                                                                                        if (guideline5 != null) {
                                                                                            optionsId = R.id.guideline7;
                                                                                            Guideline guideline7 = ViewBindings.findChildViewById(purchaseOptionsView, R.id.guideline7);
                                                                                            if (guideline7 != null) {
                                                                                                optionsId = R.id.layout_purchase_item1;
                                                                                                RelativeLayout layoutPurchaseItem1 = ViewBindings.findChildViewById(purchaseOptionsView, R.id.layout_purchase_item1);
                                                                                                if (layoutPurchaseItem1 != null) {
                                                                                                    optionsId = R.id.layout_purchase_item2;
                                                                                                    RelativeLayout layoutPurchaseItem2 = ViewBindings.findChildViewById(purchaseOptionsView, R.id.layout_purchase_item2);
                                                                                                    if (layoutPurchaseItem2 != null) {
                                                                                                        optionsId = R.id.layout_purchase_item3;
                                                                                                        RelativeLayout layoutPurchaseItem3 = ViewBindings.findChildViewById(purchaseOptionsView, R.id.layout_purchase_item3);
                                                                                                        if (layoutPurchaseItem3 != null) {
                                                                                                            optionsId = R.id.linearLayout2;
                                                                                                            LinearLayout linearLayout2 = ViewBindings.findChildViewById(purchaseOptionsView, R.id.linearLayout2);
                                                                                                            if (linearLayout2 != null) {
                                                                                                                optionsId = R.id.linearLayout9;
                                                                                                                ConstraintLayout linearLayout9 = ViewBindings.findChildViewById(purchaseOptionsView, R.id.linearLayout9);
                                                                                                                if (linearLayout9 != null) {
                                                                                                                    optionsId = R.id.monthlyPrice;
                                                                                                                    AppCompatTextView monthlyPrice = ViewBindings.findChildViewById(purchaseOptionsView, R.id.monthlyPrice);
                                                                                                                    if (monthlyPrice != null) {
                                                                                                                        optionsId = R.id.monthlyText;
                                                                                                                        AppCompatTextView monthlyText = ViewBindings.findChildViewById(purchaseOptionsView, R.id.monthlyText);
                                                                                                                        if (monthlyText != null) {
                                                                                                                            optionsId = R.id.perText;
                                                                                                                            TextView perText = ViewBindings.findChildViewById(purchaseOptionsView, R.id.perText);
                                                                                                                            if (perText != null) {
                                                                                                                                optionsId = R.id.premiumMonthlySelector;
                                                                                                                                ConstraintLayout premiumMonthlySelector = ViewBindings.findChildViewById(purchaseOptionsView, R.id.premiumMonthlySelector);
                                                                                                                                if (premiumMonthlySelector != null) {
                                                                                                                                    optionsId = R.id.premiumTokenPrice;
                                                                                                                                    AppCompatTextView premiumTokenPrice = ViewBindings.findChildViewById(purchaseOptionsView, R.id.premiumTokenPrice);
                                                                                                                                    if (premiumTokenPrice != null) {
                                                                                                                                        optionsId = R.id.premiumTokenSelector;
                                                                                                                                        ConstraintLayout premiumTokenSelector = ViewBindings.findChildViewById(purchaseOptionsView, R.id.premiumTokenSelector);
                                                                                                                                        if (premiumTokenSelector != null) {
                                                                                                                                            optionsId = R.id.premiumTokenText;
                                                                                                                                            AppCompatTextView premiumTokenText = ViewBindings.findChildViewById(purchaseOptionsView, R.id.premiumTokenText);
                                                                                                                                            if (premiumTokenText != null) {
                                                                                                                                                optionsId = R.id.premiumWeeklySelector;
                                                                                                                                                ConstraintLayout premiumWeeklySelector = ViewBindings.findChildViewById(purchaseOptionsView, R.id.premiumWeeklySelector);
                                                                                                                                                if (premiumWeeklySelector != null) {
                                                                                                                                                    optionsId = R.id.radio1;
                                                                                                                                                    ImageView radio1 = ViewBindings.findChildViewById(purchaseOptionsView, R.id.radio1);
                                                                                                                                                    if (radio1 != null) {
                                                                                                                                                        optionsId = R.id.radio2;
                                                                                                                                                        ImageView radio2 = ViewBindings.findChildViewById(purchaseOptionsView, R.id.radio2);
                                                                                                                                                        if (radio2 != null) {
                                                                                                                                                            optionsId = R.id.radio3;
                                                                                                                                                            ImageView radio3 = ViewBindings.findChildViewById(purchaseOptionsView, R.id.radio3);
                                                                                                                                                            if (radio3 != null) {
                                                                                                                                                                optionsId = R.id.saveText;
                                                                                                                                                                TextView saveText = ViewBindings.findChildViewById(purchaseOptionsView, R.id.saveText);
                                                                                                                                                                if (saveText != null) {
                                                                                                                                                                    optionsId = R.id.tv_monthly_free_trial;
                                                                                                                                                                    TextView tvMonthlyFreeTrial = ViewBindings.findChildViewById(purchaseOptionsView, R.id.tv_monthly_free_trial);
                                                                                                                                                                    if (tvMonthlyFreeTrial != null) {
                                                                                                                                                                        optionsId = R.id.tv_monthly_total;
                                                                                                                                                                        TextView tvMonthlyTotal = ViewBindings.findChildViewById(purchaseOptionsView, R.id.tv_monthly_total);
                                                                                                                                                                        if (tvMonthlyTotal != null) {
                                                                                                                                                                            optionsId = R.id.tv_popular;
                                                                                                                                                                            TextView tvPopular = ViewBindings.findChildViewById(purchaseOptionsView, R.id.tv_popular);
                                                                                                                                                                            if (tvPopular != null) {
                                                                                                                                                                                optionsId = R.id.tv_premium_tokens;
                                                                                                                                                                                TextView tvPremiumTokens = ViewBindings.findChildViewById(purchaseOptionsView, R.id.tv_premium_tokens);
                                                                                                                                                                                if (tvPremiumTokens != null) {
                                                                                                                                                                                    optionsId = R.id.tv_premium_tokens_free_trial;
                                                                                                                                                                                    TextView tvPremiumTokensFreeTrial = ViewBindings.findChildViewById(purchaseOptionsView, R.id.tv_premium_tokens_free_trial);
                                                                                                                                                                                    if (tvPremiumTokensFreeTrial != null) {
                                                                                                                                                                                        optionsId = R.id.tv_privacy_policy;
                                                                                                                                                                                        TextView tvPrivacyPolicy = ViewBindings.findChildViewById(purchaseOptionsView, R.id.tv_privacy_policy);
                                                                                                                                                                                        if (tvPrivacyPolicy != null) {
                                                                                                                                                                                            optionsId = R.id.tv_recurring_billing;
                                                                                                                                                                                            TextView tvRecurringBilling = ViewBindings.findChildViewById(purchaseOptionsView, R.id.tv_recurring_billing);
                                                                                                                                                                                            if (tvRecurringBilling != null) {
                                                                                                                                                                                                optionsId = R.id.tv_restore_purchase;
                                                                                                                                                                                                TextView tvRestorePurchase = ViewBindings.findChildViewById(purchaseOptionsView, R.id.tv_restore_purchase);
                                                                                                                                                                                                if (tvRestorePurchase != null) {
                                                                                                                                                                                                    optionsId = R.id.tv_saving_percentage;
                                                                                                                                                                                                    TextView tvSavingPercentage = ViewBindings.findChildViewById(purchaseOptionsView, R.id.tv_saving_percentage);
                                                                                                                                                                                                    if (tvSavingPercentage != null) {
                                                                                                                                                                                                        optionsId = R.id.tv_subscribe;
                                                                                                                                                                                                        TextView tvSubscribe = ViewBindings.findChildViewById(purchaseOptionsView, R.id.tv_subscribe);
                                                                                                                                                                                                        if (tvSubscribe != null) {
                                                                                                                                                                                                            optionsId = R.id.tv_terms_conditions;
                                                                                                                                                                                                            TextView tvTermsConditions = ViewBindings.findChildViewById(purchaseOptionsView, R.id.tv_terms_conditions);
                                                                                                                                                                                                            if (tvTermsConditions != null) {
                                                                                                                                                                                                                optionsId = R.id.tv_weekly_free_trial;
                                                                                                                                                                                                                TextView tvWeeklyFreeTrial = ViewBindings.findChildViewById(purchaseOptionsView, R.id.tv_weekly_free_trial);
                                                                                                                                                                                                                if (tvWeeklyFreeTrial != null) {
                                                                                                                                                                                                                    optionsId = R.id.tv_weekly_total;
                                                                                                                                                                                                                    TextView tvWeeklyTotal = ViewBindings.findChildViewById(purchaseOptionsView, R.id.tv_weekly_total);
                                                                                                                                                                                                                    if (tvWeeklyTotal != null) {
                                                                                                                                                                                                                        optionsId = R.id.weeklyPrice;
                                                                                                                                                                                                                        AppCompatTextView weeklyPrice = ViewBindings.findChildViewById(purchaseOptionsView, R.id.weeklyPrice);
                                                                                                                                                                                                                        if (weeklyPrice != null) {
                                                                                                                                                                                                                            optionsId = R.id.weeklyText;
                                                                                                                                                                                                                            AppCompatTextView weeklyText = ViewBindings.findChildViewById(purchaseOptionsView, R.id.weeklyText);
                                                                                                                                                                                                                            if (weeklyText != null) {
                                                                                                                                                                                                                                // The cast requires the options view to be a
                                                                                                                                                                                                                                // ConstraintLayout; any other type ends in a
                                                                                                                                                                                                                                // ClassCastException here instead of in the
                                                                                                                                                                                                                                // missing-view report.
                                                                                                                                                                                                                                ConstraintLayout purchaseOptionsRoot = (ConstraintLayout) purchaseOptionsView;
                                                                                                                                                                                                                                // Of the options children found above, these 18 go
                                                                                                                                                                                                                                // into PurchaseOptionsBinding in constructor order;
                                                                                                                                                                                                                                // others such as the radios, guidelines, item
                                                                                                                                                                                                                                // layouts and the free-trial and total texts are
                                                                                                                                                                                                                                // checked but not kept.
                                                                                                                                                                                                                                PurchaseOptionsBinding purchaseOptionsBinding = new PurchaseOptionsBinding(btnFreeTrial, forText, forText2, monthlyPrice, monthlyText, perText, premiumMonthlySelector, premiumTokenPrice, premiumTokenSelector, premiumTokenText, premiumWeeklySelector, saveText, tvPrivacyPolicy, tvRestorePurchase, tvSubscribe, tvTermsConditions, weeklyPrice, weeklyText);
                                                                                                                                                                                                                                id = R.id.purchase_view_placeholder;
                                                                                                                                                                                                                                ConstraintLayout purchaseViewPlaceholder = ViewBindings.findChildViewById(rootView, R.id.purchase_view_placeholder);
                                                                                                                                                                                                                                if (purchaseViewPlaceholder != null) {
                                                                                                                                                                                                                                    id = R.id.shape_behind_text;
                                                                                                                                                                                                                                    ImageView shapeBehindText = ViewBindings.findChildViewById(rootView, R.id.shape_behind_text);
                                                                                                                                                                                                                                    if (shapeBehindText != null) {
                                                                                                                                                                                                                                        id = R.id.tv_more_accurate;
                                                                                                                                                                                                                                        TextView tvMoreAccurate = ViewBindings.findChildViewById(rootView, R.id.tv_more_accurate);
                                                                                                                                                                                                                                        if (tvMoreAccurate != null) {
                                                                                                                                                                                                                                            id = R.id.tv_more_characters;
                                                                                                                                                                                                                                            TextView tvMoreCharacters = ViewBindings.findChildViewById(rootView, R.id.tv_more_characters);
                                                                                                                                                                                                                                            if (tvMoreCharacters != null) {
                                                                                                                                                                                                                                                id = R.id.tv_more_paraphrases;
                                                                                                                                                                                                                                                TextView tvMoreParaphrases = ViewBindings.findChildViewById(rootView, R.id.tv_more_paraphrases);
                                                                                                                                                                                                                                                if (tvMoreParaphrases != null) {
                                                                                                                                                                                                                                                    id = R.id.tv_nb;
                                                                                                                                                                                                                                                    TextView tvNb = ViewBindings.findChildViewById(rootView, R.id.tv_nb);
                                                                                                                                                                                                                                                    if (tvNb != null) {
                                                                                                                                                                                                                                                        id = R.id.tv_nb_2;
                                                                                                                                                                                                                                                        TextView tvNb2 = ViewBindings.findChildViewById(rootView, R.id.tv_nb_2);
                                                                                                                                                                                                                                                        if (tvNb2 != null) {
                                                                                                                                                                                                                                                            id = R.id.tv_no_ads;
                                                                                                                                                                                                                                                            TextView tvNoAds = ViewBindings.findChildViewById(rootView, R.id.tv_no_ads);
                                                                                                                                                                                                                                                            if (tvNoAds != null) {
                                                                                                                                                                                                                                                                id = R.id.viewpager2;
                                                                                                                                                                                                                                                                ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, R.id.viewpager2);
                                                                                                                                                                                                                                                                if (viewpager2 != null) {
                                                                                                                                                                                                                                                                    // binding is assigned only here, after every lookup
                                                                                                                                                                                                                                                                    // succeeded, so a B that throws leaves it null and
                                                                                                                                                                                                                                                                    // getBinding keeps failing; the root is cast to
                                                                                                                                                                                                                                                                    // ConstraintLayout on the way in.
                                                                                                                                                                                                                                                                    this.binding = new FragmentPurchaseBinding((ConstraintLayout)rootView, closeButton, frameLayout2, purchaseOptionsBinding, viewpager2);
                                                                                                                                                                                                                                                                    ConstraintLayout root = getBinding().root;
                                                                                                                                                                                                                                                                    v_2.s(root, "binding.root");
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
                                                                                                                                                                                                                                // A missing view of the fragment layout itself is reported below
                                                                                                                                                                                                                                break missingView;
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
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }

                                                            // Reached only when purchaseOptionsView exists but
                                                            // one of its children is missing; the name comes
                                                            // from optionsId, so if radio2 was not found the
                                                            // message names the radio2 resource.
                                                            String optionsResourceName = purchaseOptionsView.getResources().getResourceName(optionsId);
                                                            throw new NullPointerException("Missing required view with ID: ".concat(optionsResourceName));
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

        // Reached when a root-level view is missing, either before the options view or, through
        // the break, after it; id holds the last root id looked up, so if frameLayout2 is absent
        // the message names the frameLayout2 resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sets Q, cancels the banner runnable and then detaches the billing data source; the detach
     * pairs with the attach that N performs on the data source of the same view model.
     */
    @Override
    public final void D() {
        Q = true;
        Handler handler = this.mainHandler;
        if (handler == null) {
            v_2.N0("mainHandler");
            throw null;
        } else {
            // Drops any pending run of nextBannerRunnable so it cannot fire after D. mainHandler
            // is set only in N, so D requires N to have run.
            handler.removeCallbacks(nextBannerRunnable);

            BillingConnection.detach(getPurchaseViewModel().getDataSource());
        }
    }

    /**
     * Sets Q, reads the view model once and passes it, with a null second argument, to a new
     * BillingQuery that is handed to lambdas.CoroutineBuilders.launch with GlobalScope and the
     * default dispatcher.
     */
    @Override
    public final void J() {
        Q = true;
        PurchaseViewModel viewModel = getPurchaseViewModel();

        // Launches the purchase query in a standalone coroutine on the default dispatcher
        BillingQuery block = new BillingQuery(viewModel, null);
        // Each run of J starts a new BillingQuery in the global scope. The coroutine is not stored,
        // so nothing here can cancel it.
        lambdas.CoroutineBuilders.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getDefault(), block, 2);
    }

    /**
     * Wires the screen after B has built the binding, in this order: banner pager, default
     * selection, close button, billing attach, product and auth observers, a second button
     * refresh, option click listeners and the billing and purchase state observers. The product
     * price observers use R() as owner, while the state observers and updatePurchaseButton use
     * r().
     */
    @Override
    public final void N(View view) {
        v_2.t(view, "view");
        // A new c_2 is built over this fragment on each run and asked through m for AuthViewModel;
        // mainViewModel has to be set here before the dataLiveData observer further down.
        this.mainViewModel = (AuthViewModel) (new c_2((m1_2) this)).m(AuthViewModel.class);

        // Two banners in a fixed order, token banner first; each run of N adds them again to the
        // same final list, so a second run on one instance leaves four entries.
        this.bannerImages.add(R.drawable.premium_word_token_banner);
        this.bannerImages.add(R.drawable.premium_subscription_banner);
        // Uses the main looper, so runnables posted to this handler run on the UI thread. D
        // removes nextBannerRunnable from this same handler.
        this.mainHandler = new Handler(Looper.getMainLooper());

        // The pager comes from the binding, so B must have completed; it is also stored in
        // viewPager2 for the null-checked reads that follow.
        ViewPager2 viewPager2 = getBinding().viewpager2;
        v_2.s(viewPager2, "binding.viewpager2");
        this.viewPager2 = viewPager2;
        // The adapter is built with S() and the bannerImages list filled just above.
        viewPager2.setAdapter(new ImageSliderAdapter(this.S(), this.bannerImages));

        ViewPager2 pager = this.viewPager2;
        if (pager == null) {
            v_2.N0("viewPager2");
            throw null;
        } else {
            BannerPageCallback pagerCallback = new BannerPageCallback(this);
            // The page callback is registered before the jump below, so it is already in place
            // when the pager moves to that position.
            pager.registerOnPageChangeCallback(pagerCallback);
            // Jumps without animation to position 1073741823; ViewPager2 clamps the target to the
            // adapter's last index, so the pager only lands exactly there if the adapter reports
            // more items than that.
            pager.setCurrentItem(1073741823, false);
            // Keeps one page on each side of the current one laid out.
            pager.setOffscreenPageLimit(1);
            View pagerView = this.viewPager2;
            if (pagerView == null) {
                v_2.N0("viewPager2");
                throw null;
            } else {
                // BannerLayoutListener receives this fragment and 4; it is called on every global
                // layout pass of the pager's view tree for as long as it stays registered.
                pagerView.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(this, 4));
            }
        }

        // Makes premium_word_tokens the starting selection and colors its cell; this needs the
        // binding and replaces the monthly id set in the constructor.
        selectWordTokens();
        FragmentPurchaseBinding binding = getBinding();

        // The close button uses PurchaseClickListener with 0; the option cells further down use
        // the same class with 1 through 7.
        PurchaseClickListener purchaseClickListener = new PurchaseClickListener(this, 0);
        binding.closeButton.setOnClickListener(purchaseClickListener);

        // Attaches the billing data source before any product observers are registered; D detaches
        // the data source of the same view model.
        BillingConnection.attach(getPurchaseViewModel().getDataSource());


        // Weekly and monthly product details each get a PurchasePriceObserver, 0 for the weekly id
        // and 1 for the monthly id, both under the owner R().
        getPurchaseViewModel().getProductDetailsLiveData("com.quaritec.chat_gpt_detector.weekly").e(this.R(), new PurchasePriceObserver(this, 0));

        getPurchaseViewModel().getProductDetailsLiveData("premium_subscription_monthly").e(this.R(), new PurchasePriceObserver(this, 1));

        // mainViewModel was assigned at the top of N, so this check only fails if m on the c_2
        // instance returned null.
        AuthViewModel authViewModel = this.mainViewModel;
        if (authViewModel == null) {
            v_2.N0("mainViewModel");
            throw null;
        }
        k0_2 mainLiveData = authViewModel.dataLiveData;
        j1_2 lifecycleOwner = this.r();
        // PurchaseStateHandler is built with 2 for the auth data and with 3 for the token product
        // details below, and each is wrapped in a FunctionObserver with 3 before registration
        // under r().
        PurchaseStateHandler premium_state_1 = new PurchaseStateHandler(this, 2);
        mainLiveData.e(lifecycleOwner, new FunctionObserver(3, premium_state_1));

        k0_2 tokenLiveData = getPurchaseViewModel().getProductDetailsLiveData("premium_word_tokens");
        lifecycleOwner = this.r();
        PurchaseStateHandler premium_state_2 = new PurchaseStateHandler(this, 3);
        tokenLiveData.e(lifecycleOwner, new FunctionObserver(3, premium_state_2));


        // Initialize the purchase button for the default selected product
        updatePurchaseButton(selectedProductId);


        // Set up click listeners for each purchase option

        this.getBinding().purchaseOptionsID.premiumMonthlySelector.setOnClickListener(new PurchaseClickListener(this, 1));
        // Each option gets its own PurchaseClickListener: 1 for the monthly cell, 2 for the weekly
        // cell, 3 for the token cell, 4 for the free-trial button, 5 for restore, 6 for the
        // privacy policy and 7 for the terms.
        this.getBinding().purchaseOptionsID.premiumWeeklySelector.setOnClickListener(new PurchaseClickListener(this, 2));
        this.getBinding().purchaseOptionsID.premiumTokenSelector.setOnClickListener(new PurchaseClickListener(this, 3));
        this.getBinding().purchaseOptionsID.btnFreeTrial.setOnClickListener(new PurchaseClickListener(this, 4));
        this.getBinding().purchaseOptionsID.tvRestorePurchase.setOnClickListener(new PurchaseClickListener(this, 5));
        this.getBinding().purchaseOptionsID.tvPrivacyPolicy.setOnClickListener(new PurchaseClickListener(this, 6));
        this.getBinding().purchaseOptionsID.tvTermsConditions.setOnClickListener(new PurchaseClickListener(this, 7));

        // Casts subscriptionRepository to GooglePlayBillingDataSource; any other implementation
        // ends in a ClassCastException here, and the same cast is repeated for the purchase state
        // and in updatePurchaseButton.
        ub.a0_2 billingState = ((GooglePlayBillingDataSource) getPurchaseViewModel().billingRepository.subscriptionRepository).billingStateFlow;
        // billingStateFlow is wrapped in ub.v_2 and passed to v_2.f, and the resulting k0_2 is
        // registered below with PurchaseStateHandler 1 under the owner r().
        k0_2 billingStateLiveData = v_2.f(new ub.v_2(billingState));
        j1_2 billingStateOwner = this.r();
        PurchaseStateHandler billingStateHandler = new PurchaseStateHandler(this, 1);

        billingStateLiveData.e(billingStateOwner, new FunctionObserver(3, billingStateHandler));

        // Same conversion as for the billing state, here with PurchaseStateHandler 0; it is the
        // last registration made in N.
        ub.a0_2 purchaseState = ((GooglePlayBillingDataSource) getPurchaseViewModel().billingRepository.subscriptionRepository).purchaseStateFlow;
        k0_2 purchaseStateLiveData = v_2.f(new ub.v_2(purchaseState));
        j1_2 purchaseStateOwner = this.r();
        PurchaseStateHandler purchaseStateHandler = new PurchaseStateHandler(this, 0);

        purchaseStateLiveData.e(purchaseStateOwner, new FunctionObserver(3, purchaseStateHandler));

    }


    /**
     * Registers a ResultObserver for the given id, then sets the subscribe text and whether the
     * free-trial button is enabled. The v_2.d test on premium_word_tokens comes before the
     * purchased-id check, so that id always gets Purchase and an enabled button even if
     * getPurchasedProductIds contains it. Other ids read Subscribed with the button disabled when
     * already purchased, or Subscribe with it enabled.
     */
    public final void updatePurchaseButton(String selectedProductId) {
        // Every call adds another ResultObserver under r(); N alone calls this twice with
        // premium_word_tokens, once through selectWordTokens and once directly.
        this.getPurchaseViewModel().getSkuDetailsLiveData(selectedProductId).e(this.r(), new ResultObserver(selectedProductId, 2));
        if (v_2.d(selectedProductId, "premium_word_tokens")) {
            this.getBinding().purchaseOptionsID.tvSubscribe.setText("Purchase");
            this.getBinding().purchaseOptionsID.btnFreeTrial.setEnabled(true);
        } else if (((GooglePlayBillingDataSource) getPurchaseViewModel().billingRepository.subscriptionRepository).getPurchasedProductIds().contains(selectedProductId)) {
            this.getBinding().purchaseOptionsID.tvSubscribe.setText("Subscribed");
            this.getBinding().purchaseOptionsID.btnFreeTrial.setEnabled(false);
        } else {
            this.getBinding().purchaseOptionsID.tvSubscribe.setText("Subscribe");
            this.getBinding().purchaseOptionsID.btnFreeTrial.setEnabled(true);
        }

    }

    /**
     * Returns binding as set by B; before that, or after B threw, it takes the v_2.N0 path and
     * throws, so every view access in this class depends on B having succeeded.
     */
    public final FragmentPurchaseBinding getBinding() {
        FragmentPurchaseBinding currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        } else {
            v_2.N0("binding");
            throw null;
        }
    }

    /**
     * Reads the value of the constructor's holder on each call and casts it to PurchaseViewModel.
     */
    public final PurchaseViewModel getPurchaseViewModel() {
        return (PurchaseViewModel)this.viewModel.getValue();
    }

    /**
     * Selects the token product: stores its id, refreshes the button through updatePurchaseButton,
     * resets all cells to their plain look and then colors the token cell. The reset must come
     * before the coloring, because resetCellColors also rewrites the token price and text colors
     * and the token cell background.
     */
    public final void selectWordTokens() {
        this.selectedProductId = "premium_word_tokens";
        this.updatePurchaseButton("premium_word_tokens");
        this.resetCellColors();
        Resources resources = this.S().getResources();
        // color_primary is resolved with a null theme, so the plain resource value is used.
        int color = ResourcesCompat.getColor(resources, R.color.color_primary, null);
        this.getBinding().purchaseOptionsID.premiumTokenPrice.setTextColor(color);
        this.getBinding().purchaseOptionsID.perText.setTextColor(color);
        this.getBinding().purchaseOptionsID.premiumTokenText.setTextColor(color);

        // The token cell gets purchase_cell_popular, replacing the purchase_cell_popular_gray that
        // resetCellColors has just set.
        this.getBinding().purchaseOptionsID.premiumTokenSelector.setBackground(ContextCompat.getDrawable(this.R(), R.drawable.purchase_cell_popular));
    }

    /**
     * Brings all three option cells back to the unselected look: every price and label text takes
     * the default text color of a new TextView built from S(), and each background is swapped for
     * a gray drawable. A new TextView is built for each of the nine texts, so all nine get the
     * same default color.
     */
    public final void resetCellColors() {
        this.getBinding().purchaseOptionsID.premiumTokenPrice.setTextColor((new TextView(this.S())).getCurrentTextColor());
        this.getBinding().purchaseOptionsID.perText.setTextColor((new TextView(this.S())).getCurrentTextColor());
        this.getBinding().purchaseOptionsID.premiumTokenText.setTextColor((new TextView(this.S())).getCurrentTextColor());
        this.getBinding().purchaseOptionsID.monthlyPrice.setTextColor((new TextView(this.S())).getCurrentTextColor());
        this.getBinding().purchaseOptionsID.forText.setTextColor((new TextView(this.S())).getCurrentTextColor());
        this.getBinding().purchaseOptionsID.monthlyText.setTextColor((new TextView(this.S())).getCurrentTextColor());
        this.getBinding().purchaseOptionsID.weeklyPrice.setTextColor((new TextView(this.S())).getCurrentTextColor());
        this.getBinding().purchaseOptionsID.forText2.setTextColor((new TextView(this.S())).getCurrentTextColor());
        this.getBinding().purchaseOptionsID.weeklyText.setTextColor((new TextView(this.S())).getCurrentTextColor());
        // The token and monthly cells share purchase_cell_popular_gray, while the weekly cell uses
        // purchase_cell_gray.
        this.getBinding().purchaseOptionsID.premiumTokenSelector.setBackground(ContextCompat.getDrawable(this.R(), R.drawable.purchase_cell_popular_gray));
        this.getBinding().purchaseOptionsID.premiumMonthlySelector.setBackground(ContextCompat.getDrawable(this.R(), R.drawable.purchase_cell_popular_gray));
        this.getBinding().purchaseOptionsID.premiumWeeklySelector.setBackground(ContextCompat.getDrawable(this.R(), R.drawable.purchase_cell_gray));

    }

    /**
     * Shows on saveText how much lower basePrice is than currentPrice, as a whole percent. With
     * currentPrice 10.0 and basePrice 4.0 the result is (10 - 4) / 10 * 100 = 60, shown as Save
     * 60%. A currentPrice of zero or below skips the division.
     */
    public final void updateSavePercentage() {
        try {
            String percentageText;
            if (this.currentPrice > 0.0F) {
                Locale locale = Locale.ENGLISH;
                // A basePrice above currentPrice gives a negative value: currentPrice 4.0 and
                // basePrice 10.0 give (4 - 10) / 4 * 100 = -150, shown as Save -150%.
                this.savePercentage = (this.currentPrice - this.basePrice) / this.currentPrice * 100.0F;
                // basePrice and savePercentage are joined with no space, so 10.0, 4.0 and 60.0 log
                // as setPrice: 10.0 4.060.0.
                String message = "setPrice: " + this.currentPrice + " " + this.basePrice + this.savePercentage;
                Log.d("purchase", message);
                String format = "%.0f";
                Object[] args = new Object[]{this.savePercentage};
                // %.0f rounds half up to a whole number under Locale.ENGLISH, so 33.33 shows as 33
                // and 12.5 as 13, with ASCII digits whatever the device locale.
                String formatted = String.format(locale, format, Arrays.copyOf(args, args.length));
                v_2.s(formatted, "format(locale, format, *args)");
                percentageText = formatted;
            } else {
                // When currentPrice is not positive the text becomes the letter n, giving Save n%,
                // and savePercentage keeps its previous value.
                percentageText = "n";
            }

            // savePercentageText is stored before the view update, so it changes even when
            // getBinding throws on the next line.
            this.savePercentageText = percentageText;
            this.getBinding().purchaseOptionsID.saveText.setText("Save " + this.savePercentageText + '%');
        } catch (Exception exception) {
            // Any exception, including the one from getBinding before B has run, is printed and
            // swallowed, so callers never see a failure from this method.
            exception.printStackTrace();
        }
    }
}
