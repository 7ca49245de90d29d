// Stand-in for Firebase Auth (not served here): its reCAPTCHA helper; e() gives a token for an
// action. No reCAPTCHA service is reachable here, so a request needs none and gets none.
package k1;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;

public final class f0_2 {
    public Task e(String tenantId, Boolean forceRefresh, RecaptchaAction action) {
        return Tasks.forResult(null);
    }
}
