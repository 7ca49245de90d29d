// Stand-in for Google's User Messaging Platform (not served here).
package consent;

public interface FormLoadFailureListener {
    void onConsentFormLoadFailure(ConsentFormError error);
}
