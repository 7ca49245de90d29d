/*
 * Moves the purchase screen's view pager one page forward with a smooth scroll; owner must be a
 * PurchaseFragment.
 */
package com.quaritec.chat_gpt_detector.ui.purchase;

/** The screens' merged Runnable. 26: the purchase screen's banner turns to its next page. */
public final class NextBannerRunnable implements Runnable {
    public final Object owner;
    public final int selector;

    public NextBannerRunnable(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void run() {
        PurchaseFragment fragment = (PurchaseFragment) owner;
        // ViewPager2 clamps an index past the last page, so on page 4 of 5 pages it stays on 4.
        fragment.viewPager2.setCurrentItem(fragment.viewPager2.getCurrentItem() + 1, true);
    }
}
