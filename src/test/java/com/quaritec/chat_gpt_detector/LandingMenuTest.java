/*
 * Robolectric tests of the landing screen and its menu, driven through AppHost. Each test starts
 * as a new online user, launches MainActivity, and checks the current navigation destination after
 * clicks. The helpers build on each other: toLanding skips sign-in, and toMenu extends it by
 * closing the plans screen that a free user sees first and then opening the menu. Results are read
 * from the nav controller, from started intents, from toasts and from Firebase's current user.
 */
package com.quaritec.chat_gpt_detector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;


import com.android.billingclient.api.BillingClient;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LandingMenuTest {
    /**
     * Set by toLanding or by launch in each test; screen() and every click read it, so it must be
     * assigned before either is called.
     */
    private MainActivity activity;

    @Before
    public void newUser() {
        // Runs before each test so no sign-in or purchase state carries over; online is the
        // default, and the offline test overrides it.
        AppHost.newUser();
        AppHost.setOnline(true);
    }

    private int screen() {
        // Gives the id of the current navigation destination, which the tests compare with R.id
        // destination constants.
        return AppHost.navController(activity).getCurrentDestination().getId();
    }

    /** Launches the app and continues as a guest. */
    private void toLanding() {
        activity = AppHost.launch();
        AppHost.click(activity, R.id.skipButton);
    }

    private void toMenu() {
        toLanding();
        // A free user is sent to the plans screen first and a subscriber is not, so the plans
        // screen is closed only when it is showing; this lets toMenu work for both kinds of user.
        if (screen() == R.id.purchaseFragment) {
            AppHost.navController(activity).navigateUp();
            AppHost.idle(1);
        }
        AppHost.click(activity, R.id.menuButton);
        assertEquals(R.id.navigation_menu, screen());
    }

    @Test
    public void aFreeUserSeesTheProScreenOnceAndNoAdFills() {
        toLanding();
        // Without a purchase, the first stop after skipping is the plans screen; navigating up
        // from it reveals the landing.
        assertEquals(R.id.purchaseFragment, screen());
        AppHost.navController(activity).navigateUp();
        AppHost.idle(1);
        assertEquals(R.id.landingFragment2, screen());
        assertEquals("Detect AI Text", AppHost.text(activity, R.id.detectButtonText));
        assertEquals("Paraphrase", AppHost.text(activity, R.id.historyButtonText));
        assertEquals(View.GONE, activity.findViewById(R.id.my_template).getVisibility());
    }

    @Test
    public void aSubscriberGoesStraightToLanding() {
        // The weekly product is owned before launch, so the landing is reached with no plans
        // screen in between.
        BillingClient.ownForTest("com.quaritec.chat_gpt_detector.weekly");
        toLanding();
        assertEquals(R.id.landingFragment2, screen());
    }

    @Test
    public void closeReturnsToLanding() {
        toMenu();
        AppHost.click(activity, R.id.closeButton);
        assertEquals(R.id.landingFragment2, screen());
    }

    @Test
    public void rateOpensTheStoreListing() {
        toMenu();
        AppHost.click(activity, R.id.reviewContainer);
        // Robolectric records the activities the app starts; the next one is the store intent,
        // checked by its action and its data.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.quaritec.chat_gpt_detector", intent.getDataString());
    }

    @Test
    public void requestFeaturesWritesAnEmail() {
        toMenu();
        AppHost.click(activity, R.id.requestFeaturesContainer);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("Request features for GPT Detector", intent.getStringExtra(Intent.EXTRA_SUBJECT));
        // On a device with no email app nothing opens, and the menu stays.
        shadowOf(activity.getApplication()).checkActivities(true);
        AppHost.click(activity, R.id.requestFeaturesContainer);
        assertEquals(R.id.navigation_menu, screen());
    }

    @Test
    public void privacyPolicyAndTermsOpenTheirPagesOnline() {
        toMenu();
        AppHost.click(activity, R.id.privacyPolicyContainer);
        assertEquals(R.id.navigation_privacy_policy, screen());
        // The destination fragment's root view is the WebView itself, and its shadow reports the
        // last URL loaded.
        WebView page = (WebView) AppHost.screen(activity).requireView();
        assertEquals(activity.getString(R.string.privacy_policy_url), shadowOf(page).getLastLoadedUrl());
        AppHost.navController(activity).navigateUp();
        AppHost.idle(1);
        AppHost.click(activity, R.id.termsConditionsContainer);
        assertEquals(R.id.termsConditionsFragment, screen());
        page = (WebView) AppHost.screen(activity).requireView();
        assertEquals(activity.getString(R.string.terms_conditions_url), shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void offlinePrivacyPolicyAndTermsSayThereIsNoInternet() {
        toMenu();
        // Going offline only after the menu is open means that only the clicks below meet the
        // missing connection.
        AppHost.setOnline(false);
        AppHost.click(activity, R.id.privacyPolicyContainer);
        assertEquals(activity.getString(R.string.no_internet_message), ShadowToast.getTextOfLatestToast());
        AppHost.click(activity, R.id.termsConditionsContainer);
        // The terms click is refused the same way, so the screen stays on the menu.
        assertEquals(R.id.navigation_menu, screen());
    }

    @Test
    public void aGuestSignsInFromTheMenuAndThenSignsOut() {
        toMenu();
        assertEquals("Sign In", AppHost.text(activity, R.id.authenticationText));
        AppHost.click(activity, R.id.authenticationContainer);
        assertEquals(R.id.signInFragment, screen());
        AppHost.type(activity, R.id.emailText, "member@mail.example");
        AppHost.type(activity, R.id.passwordText, "secret1");
        AppHost.click(activity, R.id.authenticateButton);
        // A successful sign-in returns to the menu, and its label flips to Sign Out.
        assertEquals(R.id.navigation_menu, screen());
        assertEquals("Sign Out", AppHost.text(activity, R.id.authenticationText));
        AppHost.click(activity, R.id.authenticationContainer);
        assertEquals(R.id.signInFragment, screen());
        // Signing out clears Firebase's current user and shows the sign-in screen inside the same
        // activity, without finishing it.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backOnTheFirstSignInScreenLeavesTheApp() {
        // No skip here, so the sign-in screen is the start destination; back has nothing to pop
        // and finishes the activity.
        activity = AppHost.launch();
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
