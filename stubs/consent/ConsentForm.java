// Stand-in for Google's User Messaging Platform (not served here): a consent form. No form can be
// drawn here, so showing one ends at once, as if the user had closed it.
package consent;

import android.app.Activity;

public final class ConsentForm {
    /**
     * Nothing is shown and dismissedListener is never called; the platform reports the dismissal
     * when the form closes.
     */
    public void show(Activity activity, ConsentCallback dismissedListener) {
    }
}
