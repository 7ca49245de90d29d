// Stand-in for AdMob (not served here): why an ad did not load.
package ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
