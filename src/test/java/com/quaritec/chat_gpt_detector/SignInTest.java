package com.quaritec.chat_gpt_detector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private MainActivity activity;

    @Before
    public void start() {
        AppHost.newUser();
        AppHost.setOnline(true);
        activity = AppHost.launch();
    }

    private int screen() {
        return AppHost.navController(activity).getCurrentDestination().getId();
    }

    private void submit(String email, String password) {
        AppHost.type(activity, R.id.emailText, email);
        AppHost.type(activity, R.id.passwordText, password);
        AppHost.click(activity, R.id.authenticateButton);
    }

    private void switchToSignIn() {
        AppHost.click(activity, R.id.toggleButton);
        assertEquals("Sign In", AppHost.text(activity, R.id.authenticateButtonText));
    }

    @Test
    public void signingUpWithANewEmailReachesTheLandingScreen() {
        assertEquals("Sign Up", AppHost.text(activity, R.id.authenticateButtonText));
        submit("new.user@mail.example", "secret1");
        assertEquals(R.id.landingFragment2, screen());
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        assertEquals("new.user@mail.example", user.getEmail());
        assertFalse(user.isAnonymous());
    }

    @Test
    public void theToggleSwitchesBetweenSignUpAndSignIn() {
        switchToSignIn();
        assertEquals("Don't have an account?", AppHost.text(activity, R.id.alreadyText));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.forgetPasswordButton).getVisibility());
        AppHost.click(activity, R.id.alreadyContainer);
        assertEquals("Sign Up", AppHost.text(activity, R.id.authenticateButtonText));
        assertEquals(View.GONE, activity.findViewById(R.id.forgetPasswordButton).getVisibility());
    }

    @Test
    public void aSignedInUserWhoOpensTheAppGoesStraightOn() {
        submit("returning@mail.example", "secret1");
        activity = AppHost.launch();
        assertEquals(R.id.landingFragment2, screen());
    }

    @Test
    public void anEmptyFieldIsRefused() {
        submit("someone@mail.example", "");
        assertEquals("Field can not be empty!", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.signInFragment, screen());
    }

    @Test
    public void theAccountChecksShowTheirMessages() {
        submit("not-an-email", "secret1");
        assertEquals("The email address is badly formatted.", ShadowToast.getTextOfLatestToast());
        submit("short@mail.example", "12345");
        assertEquals("The given password is invalid. [ Password should be at least 6 characters ]", ShadowToast.getTextOfLatestToast());
        submit("taken@mail.example", "secret1");
        FirebaseAuth.getInstance().signOut();
        activity = AppHost.launch();
        submit("taken@mail.example", "secret1");
        assertEquals("The email address is already in use by another account.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.progressContainer).getVisibility());
    }

    @Test
    public void aWrongPasswordOrAnUnknownUserIsRefused() {
        submit("owner@mail.example", "secret1");
        FirebaseAuth.getInstance().signOut();
        activity = AppHost.launch();
        switchToSignIn();
        submit("owner@mail.example", "wrong-password");
        assertEquals("The password is invalid or the user does not have a password.", ShadowToast.getTextOfLatestToast());
        submit("nobody@mail.example", "secret1");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("There is no user record"));
        assertEquals(R.id.signInFragment, screen());
        submit("owner@mail.example", "secret1");
        assertEquals(R.id.landingFragment2, screen());
    }

    @Test
    public void offlineAFailureAsksForTheInternet() {
        AppHost.setOnline(false);
        submit("not-an-email", "secret1");
        assertEquals("Internet connection needed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void skippingSignsInAsAGuest() {
        AppHost.click(activity, R.id.skipButton);
        assertEquals(R.id.landingFragment2, screen());
        assertTrue(FirebaseAuth.getInstance().getCurrentUser().isAnonymous());
    }

    @Test
    public void theResetDialogSendsForAKnownEmail() {
        submit("forgetful@mail.example", "secret1");
        FirebaseAuth.getInstance().signOut();
        activity = AppHost.launch();
        switchToSignIn();
        AppHost.click(activity, R.id.forgetPasswordButton);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText email = findEditText(dialog.getWindow().getDecorView());
        email.setText("forgetful@mail.example");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle(1);
        assertEquals("Email sent.", ShadowToast.getTextOfLatestToast());
        assertTrue(FirebaseAuth.getInstance().passwordResetEmails.contains("forgetful@mail.example"));
    }

    @Test
    public void theResetDialogRefusesAnUnknownEmail() {
        switchToSignIn();
        AppHost.click(activity, R.id.forgetPasswordButton);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        findEditText(dialog.getWindow().getDecorView()).setText("stranger@mail.example");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle(1);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("There is no user record"));
    }

    @Test
    public void gitHubSignInReportsThatItsProviderCantBeReached() {
        AppHost.click(activity, R.id.githubIcon);
        android.content.Intent providerSignIn = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        org.robolectric.Robolectric.buildActivity(com.google.firebase.auth.internal.GenericIdpActivity.class, providerSignIn).setup();
        AppHost.idle(1);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("github.com"));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
