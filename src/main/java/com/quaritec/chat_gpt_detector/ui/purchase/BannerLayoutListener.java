/*
 * Removes itself from the purchase screen's view pager on the first layout pass it sees, so it
 * fires once.
 */
package com.quaritec.chat_gpt_detector.ui.purchase;

import android.view.ViewTreeObserver;

/** The screens' merged layout listener. 4: once the purchase screen's banner is laid out, it stops listening. */
public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Must be a PurchaseFragment whose viewPager2 is set, or onGlobalLayout throws.
     */
    public final Object owner;
    public final int selector;

    public BannerLayoutListener(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onGlobalLayout() {
        ((PurchaseFragment) owner).viewPager2.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
