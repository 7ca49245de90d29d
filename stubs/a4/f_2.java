// Stand-in for AdMob (not served here): a native ad, under its short name.
package a4;

public abstract class f_2 {
    /** Receives a loaded native ad. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(f_2 nativeAd);
    }

    public abstract String getHeadline();

    public abstract void destroy();
}
