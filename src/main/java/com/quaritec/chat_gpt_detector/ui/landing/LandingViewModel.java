/*
 * Holds one flag that outlives configuration changes, because the ViewModel survives the screen's
 * recreation.
 */
package com.quaritec.chat_gpt_detector.ui.landing;

import androidx.lifecycle.ViewModel;

/** The landing screen's state: whether the pro screen is still to open by itself. */
public final class LandingViewModel extends ViewModel {
    public boolean showProOnStart = true;
}
