/*
 * Robolectric tests of the sign-in screen through MainActivity and AppHost: email sign-up and
 * sign-in, switching between the two modes, error toasts, offline failure, guest skip, the
 * password-reset dialog, and the GitHub and Google provider flows. Each test starts with a new
 * user, online, on a fresh activity. Tests that need an existing account first sign up, then sign
 * out and relaunch the activity, so the account exists before the step under test. Success is
 * checked with assertOnLanding and failure by the toast text plus staying on signInFragment.
 */
package com.quaritec.chat_gpt_detector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.GenericIdpActivity;

import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

    /** On the landing screen, which opens the pro screen over itself once for a user without a subscription. */
    private void assertOnLanding() {
        assertEquals(R.id.purchaseFragment, screen());
        // The previous back-stack entry must be landingFragment2, so the purchase screen was
        // pushed over the landing screen rather than replacing it.
        assertEquals(R.id.landingFragment2, AppHost.navController(activity).getPreviousBackStackEntry().getDestination().getId());
    }

    private void submit(String email, String password) {
        AppHost.type(activity, R.id.emailText, email);
        AppHost.type(activity, R.id.passwordText, password);
        AppHost.click(activity, R.id.authenticateButton);
    }

    private void switchToSignIn() {
        AppHost.click(activity, R.id.toggleButton);
        // The assert confirms the toggle really changed mode before the caller goes on.
        assertEquals("Sign In", AppHost.text(activity, R.id.authenticateButtonText));
    }

    @Test
    public void signingUpWithANewEmailReachesTheLandingScreen() {
        // The screen opens in sign-up mode.
        assertEquals("Sign Up", AppHost.text(activity, R.id.authenticateButtonText));
        submit("new.user@mail.example", "secret1");
        assertOnLanding();
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        assertEquals("new.user@mail.example", user.getEmail());
        assertFalse(user.isAnonymous());
    }

    @Test
    public void theToggleSwitchesBetweenSignUpAndSignIn() {
        switchToSignIn();
        assertEquals("Don't have an account?", AppHost.text(activity, R.id.alreadyText));
        // The forgot-password button shows only in sign-in mode. Clicking alreadyContainer below
        // switches back just as toggleButton does.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.forgetPasswordButton).getVisibility());
        AppHost.click(activity, R.id.alreadyContainer);
        assertEquals("Sign Up", AppHost.text(activity, R.id.authenticateButtonText));
        assertEquals(View.GONE, activity.findViewById(R.id.forgetPasswordButton).getVisibility());
    }

    @Test
    public void aSignedInUserWhoOpensTheAppGoesStraightOn() {
        submit("returning@mail.example", "secret1");
        // The user stays signed in across the relaunch, so the new activity goes straight to the
        // landing flow without a second submit.
        activity = AppHost.launch();
        assertOnLanding();
    }

    @Test
    public void anEmptyFieldIsRefused() {
        // An empty password is refused with a toast, and the screen stays on sign-in.
        submit("someone@mail.example", "");
        assertEquals("Field can not be empty!", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.signInFragment, screen());
    }

    @Test
    public void theAccountChecksShowTheirMessages() {
        // Each failed sign-up toasts its own reason: badly formatted email, a password under 6
        // characters (here 5), and an email already in use.
        submit("not-an-email", "secret1");
        assertEquals("The email address is badly formatted.", ShadowToast.getTextOfLatestToast());
        submit("short@mail.example", "12345");
        assertEquals("The given password is invalid. [ Password should be at least 6 characters ]", ShadowToast.getTextOfLatestToast());
        // The first sign-up of this email succeeds. Signing out and relaunching returns to the
        // form, so the second sign-up hits the existing account.
        submit("taken@mail.example", "secret1");
        FirebaseAuth.getInstance().signOut();
        activity = AppHost.launch();
        submit("taken@mail.example", "secret1");
        assertEquals("The email address is already in use by another account.", ShadowToast.getTextOfLatestToast());
        // After a failure the progress overlay is hidden again, so the form can be used.
        assertEquals(View.GONE, activity.findViewById(R.id.progressContainer).getVisibility());
    }

    @Test
    public void aWrongPasswordOrAnUnknownUserIsRefused() {
        submit("owner@mail.example", "secret1");
        FirebaseAuth.getInstance().signOut();
        activity = AppHost.launch();
        switchToSignIn();
        // A wrong password and an unknown email give different messages. For the unknown user only
        // the start of the message is checked.
        submit("owner@mail.example", "wrong-password");
        assertEquals("The password is invalid or the user does not have a password.", ShadowToast.getTextOfLatestToast());
        submit("nobody@mail.example", "secret1");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("There is no user record"));
        assertEquals(R.id.signInFragment, screen());
        // A right password still works after the two failures on the same screen.
        submit("owner@mail.example", "secret1");
        assertOnLanding();
    }

    @Test
    public void offlineAFailureAsksForTheInternet() {
        AppHost.setOnline(false);
        // The badly formatted email would give a format error online. Offline, the internet
        // message is what is shown.
        submit("not-an-email", "secret1");
        assertEquals("Internet connection needed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void skippingSignsInAsAGuest() {
        AppHost.click(activity, R.id.skipButton);
        assertOnLanding();
        // Skipping signs in anonymously rather than leaving no user at all.
        assertTrue(FirebaseAuth.getInstance().getCurrentUser().isAnonymous());
    }

    @Test
    public void theResetDialogSendsForAKnownEmail() {
        // The account is created and signed out first, so the reset targets a known email.
        submit("forgetful@mail.example", "secret1");
        FirebaseAuth.getInstance().signOut();
        activity = AppHost.launch();
        switchToSignIn();
        AppHost.click(activity, R.id.forgetPasswordButton);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's field is found by walking its view tree, since the test does not look it up
        // by an id.
        EditText email = findEditText(dialog.getWindow().getDecorView());
        email.setText("forgetful@mail.example");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle(1);
        assertEquals("Email sent.", ShadowToast.getTextOfLatestToast());
        // passwordResetEmails on FirebaseAuth records the addresses that reset mails went to, so
        // this proves the mail was asked for, not just toasted.
        assertTrue(FirebaseAuth.getInstance().passwordResetEmails.contains("forgetful@mail.example"));
    }

    @Test
    public void theResetDialogRefusesAnUnknownEmail() {
        // No account is created here, so the same dialog fails with the unknown-user message.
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
        // The GitHub click starts a provider activity. The test builds and runs that activity from
        // the started intent, which fails to reach the provider.
        Intent providerSignIn = shadowOf(activity).getNextStartedActivity();
        Robolectric.buildActivity(GenericIdpActivity.class, providerSignIn).setup();
        AppHost.idle(1);
        // The toast text is also the assert's failure message. No user may be signed in
        // afterwards.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("github.com"));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void googleSignInWithAnIdTokenReachesTheLandingScreen() {
        AppHost.click(activity, R.id.googleIcon);
        // The Google click must start a sign-in activity, and its intent is needed to deliver the
        // result.
        Intent signIn = shadowOf(activity).getNextStartedActivity();
        assertNotNull(signIn);
        // An account with an ID token is handed back as the googleSignInAccount extra of an OK
        // result for the started intent, as if the Google sign-in had finished.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("42", "google-id-token-of-ann", "ann@mail.example", "Ann", null, null, null,
                Long.MAX_VALUE, "42", new HashSet<>());
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", account));
        AppHost.idle(1);
        assertOnLanding();
        assertFalse(FirebaseAuth.getInstance().getCurrentUser().isAnonymous());
    }

    @Test
    public void aCancelledGoogleSignInSaysSo() {
        AppHost.click(activity, R.id.googleIcon);
        Intent signIn = shadowOf(activity).getNextStartedActivity();
        // A cancelled result with no data must give the generic retry toast and hide the progress
        // overlay.
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        AppHost.idle(1);
        assertEquals("Something went wrong. Try again!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.progressContainer).getVisibility());
    }

    /**
     * Depth-first search that returns the first EditText in the view tree, checking the view
     * itself before its children in order, or null if there is none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
