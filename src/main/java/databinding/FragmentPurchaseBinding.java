/*
 * Holds final references to the purchase screen's views, including the binding of the included
 * plan options. The constructor takes one PurchaseOptionsBinding and stores it under three names.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

/** The views of fragment_purchase that the purchase screen keeps; content and planSelector are the plans. */
public final class FragmentPurchaseBinding {
    public final ConstraintLayout root;
    public final ImageView closeButton;
    public final FrameLayout frameLayout2;
    public final PurchaseOptionsBinding purchaseOptionsID;
    public final PurchaseOptionsBinding content;
    public final PurchaseOptionsBinding planSelector;
    public final ViewPager2 viewpager2;

    public FragmentPurchaseBinding(ConstraintLayout root, ImageView closeButton, FrameLayout frameLayout2,
                                   PurchaseOptionsBinding purchaseOptionsID, ViewPager2 viewpager2) {
        this.root = root;
        this.closeButton = closeButton;
        this.frameLayout2 = frameLayout2;
        this.purchaseOptionsID = purchaseOptionsID;
        // content and planSelector are the same object as purchaseOptionsID, not copies, so a
        // change made through any of the three names shows through the other two.
        this.content = purchaseOptionsID;
        this.planSelector = purchaseOptionsID;
        this.viewpager2 = viewpager2;
    }
}
