/*
 * Robolectric tests that drive the purchase screen through MainActivity with AppHost's typing,
 * clicking and navigation helpers. They check the prices and labels shown for the three plans, the
 * restore and offline paths, and that a guest who buys is sent to sign in. Owned products are set
 * with BillingClient.ownForTest, and the grants are then read back from the RealtimeDatabase node
 * under the user's uid. The @Before method resets the user, the network and the static
 * subscription flag, so each test starts signed out on a fresh activity.
 */
package com.quaritec.chat_gpt_detector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.purchase.PurchaseViewModel;
import app.state.SubscriptionState;

import com.android.billingclient.api.BillingClient;
import com.google.firebase.auth.FirebaseAuth;

import core.NodePath;
import database.RealtimeDatabase;
import users.UserRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    private MainActivity activity;

    @Before
    public void newUser() {
        AppHost.newUser();
        AppHost.setOnline(true);
        // SubscriptionState.subscribed is a static field, so it keeps its value from one test to
        // the next. aGrantedSubscriptionTurnsThePremiumChecksOn sets it to true, so it has to be
        // cleared before every launch.
        SubscriptionState.subscribed = false;
        activity = AppHost.launch();
    }

    /**
     * Gives the id of the navigation destination now shown, so tests can compare it with R.id
     * fragment ids such as purchaseFragment or landingFragment2.
     */
    private int screen() {
        return AppHost.navController(activity).getCurrentDestination().getId();
    }

    /** Signs up with an email; the landing then opens the purchase screen. */
    private void signUp(String email) {
        AppHost.type(activity, R.id.emailText, email);
        AppHost.type(activity, R.id.passwordText, "secret1");
        AppHost.click(activity, R.id.authenticateButton);
        // Tests that call this therefore start on the purchase screen with a signed-up,
        // non-anonymous user, which stored() needs for its uid.
        assertEquals(R.id.purchaseFragment, screen());
    }

    private PurchaseViewModel purchases() {
        // The provider is scoped to the activity, so get returns the PurchaseViewModel already
        // held in the activity's store instead of making a new one on each call.
        return new ViewModelProvider(activity).get(PurchaseViewModel.class);
    }

    private Object stored(String path) {
        // Needs a signed-in user: with none, the cast gives null and reading details throws a
        // NullPointerException. With a uid of "abc", stored("remaining_word_count") reads the node
        // "abc/remaining_word_count".
        String uid = ((UserRecord) FirebaseAuth.getInstance().getCurrentUser()).details.id;
        // A node that was never written gives null here, which is what the assertNull checks rely
        // on.
        return RealtimeDatabase.getInstance().repository.snapshot(new NodePath(uid + "/" + path)).getValue();
    }

    private String dialogMessage() {
        // Takes the dialog most recently shown, checks that it is still open, and reads its text
        // from the platform's standard message view.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void theProButtonShowsTheThreePlansWithTheirPricesAndCloseReturns() {
        // Skipping signs in as a guest and lands on the purchase screen. Closing it first shows
        // that the pro button reopens the screen from the landing page.
        AppHost.click(activity, R.id.skipButton);
        AppHost.click(activity, R.id.closeButton);
        assertEquals(R.id.landingFragment2, screen());
        AppHost.click(activity, R.id.proButton);
        assertEquals(R.id.purchaseFragment, screen());
        assertEquals("USD 4.99", AppHost.text(activity, R.id.premiumTokenPrice));
        assertEquals("5000 premium\n word tokens", AppHost.text(activity, R.id.premiumTokenText));
        assertEquals("USD 9.99", AppHost.text(activity, R.id.monthlyPrice));
        // The saving checked next, traced: 9.99 * 7 / 30 = 2.331 a week, and 2.331 / 3.99 ≈ 0.584,
        // so about 41.6% is saved, which is shown rounded as 42%.
        assertEquals("USD 3.99", AppHost.text(activity, R.id.weeklyPrice));
        // the monthly plan's weekly share, 9.99 * 7 / 30, against 3.99 a week
        assertEquals("Save 42%", AppHost.text(activity, R.id.saveText));
        AppHost.click(activity, R.id.closeButton);
        assertEquals(R.id.landingFragment2, screen());
    }

    @Test
    public void theBuyButtonFollowsThePickedPlan() {
        AppHost.click(activity, R.id.skipButton);
        // Before any pick the label is "Purchase", the same as for the token plan, while both
        // subscription plans switch it to "Subscribe".
        assertEquals("Purchase", AppHost.text(activity, R.id.tv_subscribe));
        AppHost.click(activity, R.id.premiumMonthlySelector);
        assertEquals("Subscribe", AppHost.text(activity, R.id.tv_subscribe));
        AppHost.click(activity, R.id.premiumWeeklySelector);
        assertEquals("Subscribe", AppHost.text(activity, R.id.tv_subscribe));
        AppHost.click(activity, R.id.premiumTokenSelector);
        assertEquals("Purchase", AppHost.text(activity, R.id.tv_subscribe));
    }

    @Test
    public void buyingIsNeverPaidSoNothingIsGranted() {
        signUp("buyer@mail.example");
        // No product is marked owned through BillingClient.ownForTest in this test, so neither buy
        // click ends in a grant.
        AppHost.click(activity, R.id.premiumMonthlySelector);
        AppHost.click(activity, R.id.btn_free_trial);
        AppHost.click(activity, R.id.premiumTokenSelector);
        AppHost.click(activity, R.id.btn_free_trial);
        assertEquals(R.id.purchaseFragment, screen());
        assertFalse(purchases().hasNonPremiumPurchases());
        assertNull(stored("remaining_word_count"));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void restoreSaysThereIsNothingToRestoreYet() {
        AppHost.click(activity, R.id.skipButton);
        // With nothing owned, restore answers in a dialog, not a toast, which is why the message
        // is read through dialogMessage.
        AppHost.click(activity, R.id.tv_restore_purchase);
        assertEquals("Successfully restored, but you are not a premium member yet!", dialogMessage());
    }

    @Test
    public void restorePrivacyAndTermsNeedTheInternet() {
        AppHost.click(activity, R.id.skipButton);
        AppHost.setOnline(false);
        AppHost.click(activity, R.id.tv_restore_purchase);
        // Restore uses its own literal text, while privacy and terms below use the
        // no_internet_message resource.
        assertEquals("Please check your internet connection!", ShadowToast.getTextOfLatestToast());
        AppHost.click(activity, R.id.tv_privacy_policy);
        assertEquals(activity.getString(R.string.no_internet_message), ShadowToast.getTextOfLatestToast());
        // Privacy and terms show the same text, so without this reset the terms check could pass
        // on the toast left over from privacy.
        ShadowToast.reset();
        AppHost.click(activity, R.id.tv_terms_conditions);
        assertEquals(activity.getString(R.string.no_internet_message), ShadowToast.getTextOfLatestToast());
        // While offline, none of the three clicks leaves the purchase screen.
        assertEquals(R.id.purchaseFragment, screen());
        AppHost.setOnline(true);
        AppHost.click(activity, R.id.tv_terms_conditions);
        assertEquals(R.id.termsConditionsFragment, screen());
        // The terms screen's root view is the WebView itself, and the URL it loaded must be the
        // terms_conditions_url resource.
        WebView page = (WebView) AppHost.screen(activity).requireView();
        assertEquals(activity.getString(R.string.terms_conditions_url), shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void aGuestWhoBuysTokensIsAskedToSignIn() {
        AppHost.click(activity, R.id.skipButton);
        // The skip user is anonymous, so the buy button sends it to sign-in instead of starting a
        // purchase.
        AppHost.click(activity, R.id.btn_free_trial);
        assertEquals(R.id.signInFragment, screen());
    }

    @Test
    public void grantedTokensAreCreditedOnceWithTheDate() {
        signUp("tokens@mail.example");
        // Marks the token product as owned, so the restore click below finds it and grants it,
        // shows a toast and returns to the landing screen.
        BillingClient.ownForTest("premium_word_tokens");
        AppHost.click(activity, R.id.tv_restore_purchase);
        assertEquals("Successfully Purchased!", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.landingFragment2, screen());
        // The count is read back as a Long, 5000, which matches the "5000 premium word tokens"
        // shown on the plan.
        assertEquals(5000L, stored("remaining_word_count"));
        assertTrue(stored("last_purchase_date") instanceof String);
        AppHost.click(activity, R.id.proButton);
        // A second restore of the same product must not credit again: the count stays at 5000
        // instead of growing to 10000. Owned tokens also leave hasNonPremiumPurchases false.
        AppHost.click(activity, R.id.tv_restore_purchase);
        assertEquals(5000L, stored("remaining_word_count"));
        assertFalse(purchases().hasNonPremiumPurchases());
    }

    @Test
    public void aGrantedSubscriptionTurnsThePremiumChecksOn() {
        signUp("subscriber@mail.example");
        // Unlike the token product, an owned monthly subscription makes hasNonPremiumPurchases
        // true and sets the static subscribed flag.
        BillingClient.ownForTest("premium_subscription_monthly");
        AppHost.click(activity, R.id.tv_restore_purchase);
        assertEquals("Successfully Purchased!", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.landingFragment2, screen());
        assertTrue(purchases().hasNonPremiumPurchases());
        assertTrue(SubscriptionState.subscribed);
        AppHost.click(activity, R.id.proButton);
        // Once subscribed, the monthly plan reads "Subscribed" and its buy button is disabled, so
        // it cannot be bought a second time.
        AppHost.click(activity, R.id.premiumMonthlySelector);
        assertEquals("Subscribed", AppHost.text(activity, R.id.tv_subscribe));
        assertFalse(activity.findViewById(R.id.btn_free_trial).isEnabled());
    }
}
