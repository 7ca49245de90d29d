package com.quaritec.chat_gpt_detector;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.quaritec.chat_gpt_detector.ui.splash.RoutingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void routes() {
        RoutingActivity routing = Robolectric.buildActivity(RoutingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        Intent next = shadowOf(routing).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View v = main.findViewById(R.id.authenticateButtonText);
        assertEquals("Sign Up", ((android.widget.TextView) v).getText().toString());
    }
}
