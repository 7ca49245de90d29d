package com.quaritec.chat_gpt_detector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.state.SubscriptionState;

import com.android.billingclient.api.BillingClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    @Before
    public void newUser() {
        AppHost.newUser();
        SubscriptionState.subscribed = false;
    }

    @Test
    public void onlineTheSplashRoutesToTheSignInScreenWithNothingPaid() {
        AppHost.setOnline(true);
        MainActivity activity = AppHost.launch();
        assertEquals(R.id.signInFragment, AppHost.navController(activity).getCurrentDestination().getId());
        assertFalse(SubscriptionState.subscribed);
    }

    @Test
    public void offlineTheSplashRoutesAtOnce() {
        AppHost.setOnline(false);
        MainActivity activity = AppHost.launch(0);
        assertEquals(R.id.signInFragment, AppHost.navController(activity).getCurrentDestination().getId());
    }

    @Test
    public void aSubscriberIsMarkedSubscribedAndSkipsTheAd() {
        BillingClient.ownForTest("premium_subscription_monthly");
        AppHost.setOnline(true);
        AppHost.launch();
        assertTrue(SubscriptionState.subscribed);
    }
}
