// Stand-in for AdMob (not served here): AdRequest.Builder.
package builders;

public final class AdRequestBuilder {
    public AdRequestBuilder(int unused) {
    }
}
