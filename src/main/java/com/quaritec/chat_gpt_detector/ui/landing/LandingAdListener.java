/*
 * Handles only load failures, logging error.b under the fragment's tag; every other ad event keeps
 * AdListener's empty default.
 */
package com.quaritec.chat_gpt_detector.ui.landing;

import android.util.Log;

import ads.LoadAdError;

import com.google.android.gms.ads.AdListener;

/** Logs why the landing screen's native ad did not load; its template then stays hidden. */
public final class LandingAdListener extends AdListener {
    public final LandingFragment fragment;

    public LandingAdListener(LandingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.d(fragment.tag, "onAdFailedToLoad: " + error.b);
    }
}
