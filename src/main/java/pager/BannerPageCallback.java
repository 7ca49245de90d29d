/*
 * On every page selection, the callback first removes any pending advance and then posts a new
 * one. This way the callback itself leaves at most one advance pending, and the wait starts over
 * whenever the user swipes.
 */
package pager;

import androidx.viewpager2.widget.ViewPager2;

import com.quaritec.chat_gpt_detector.ui.purchase.PurchaseFragment;

/** Moves the purchase screen's banner on to the next page a few seconds after each page shows. */
public final class BannerPageCallback extends ViewPager2.OnPageChangeCallback {
    public final PurchaseFragment fragment;

    public BannerPageCallback(PurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.mainHandler.removeCallbacks(fragment.nextBannerRunnable);
        // The delay is 3000 ms, counted from the latest selection.
        fragment.mainHandler.postDelayed(fragment.nextBannerRunnable, 3000);
    }
}
