package androidx.activity;

import com.quaritec.chat_gpt_detector.ui.purchase.PurchaseFragment;

/** The screens' merged Runnable. 26: the purchase screen's banner turns to its next page. */
public final class i_2 implements Runnable {
    public final Object owner;
    public final int selector;

    public i_2(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void run() {
        PurchaseFragment fragment = (PurchaseFragment) owner;
        fragment.viewPager2.setCurrentItem(fragment.viewPager2.getCurrentItem() + 1, true);
    }
}
