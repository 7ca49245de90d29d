// Stand-in for reCAPTCHA Enterprise (not served here): the action that a token is asked for.
package com.google.android.recaptcha;

public final class RecaptchaAction {
    public final String action;

    public RecaptchaAction(String action) {
        this.action = action;
    }
}
