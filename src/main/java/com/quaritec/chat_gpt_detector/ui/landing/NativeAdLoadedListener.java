/*
 * Callback for a loaded native ad: it either hands the ad to the live landing screen's template,
 * setting nativeAd and isAdLoaded, or destroys it.
 */
package com.quaritec.chat_gpt_detector.ui.landing;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

/**
 * Receives the landing screen's native ad (selector 20): keeps it and shows it in the template,
 * or destroys it when the screen is gone.
 */
public final class NativeAdLoadedListener implements a4.f_2.OnNativeAdLoadedListener {
    public final LandingFragment fragment;
    public final int selector;

    public NativeAdLoadedListener(LandingFragment fragment, int selector) {
        this.fragment = fragment;
        this.selector = selector;
    }

    @Override
    public void onNativeAdLoaded(a4.f_2 nativeAd) {
        // An ad that arrives after the fragment is detached or its binding cleared is destroyed,
        // since no template is left to show it.
        if (!fragment.isAdded() || fragment.binding == null) {
            nativeAd.destroy();
            return;
        }
        fragment.nativeAd = nativeAd;
        fragment.isAdLoaded = true;
        x2.a_2 style = new x2.a_2();
        style.a = new ColorDrawable(-1);
        // The template is made visible first, then styled, then given the ad.
        fragment.binding.myTemplate.setVisibility(View.VISIBLE);
        fragment.binding.myTemplate.setStyles(style);
        fragment.binding.myTemplate.setNativeAd(nativeAd);
    }
}
