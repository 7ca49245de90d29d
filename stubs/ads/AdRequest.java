// Stand-in for AdMob (not served here): an ad request.
package ads;

import builders.AdRequestBuilder;

public final class AdRequest {
    /**
     * The builder is ignored, so this request carries none of its settings, unlike AdMob's
     * AdRequest, which takes its targeting from the builder.
     */
    public AdRequest(AdRequestBuilder builder) {
    }
}
