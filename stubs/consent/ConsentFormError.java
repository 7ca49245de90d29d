// Stand-in for Google's User Messaging Platform (not served here).
package consent;

public final class ConsentFormError {
    public final String message;

    public ConsentFormError(String message) {
        this.message = message;
    }
}
