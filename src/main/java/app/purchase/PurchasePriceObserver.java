/*
 * Observes price strings for the purchase screen, with type 0 handling the weekly price and any
 * other type the monthly price. Both paths trim the text, log it, store a parsed number on the
 * fragment and show the validated text in the matching price view. The monthly path also derives a
 * weekly base price and refreshes the savings percentage.
 */
package app.purchase;

import kotlin.text.StringsKt;
import android.util.Log;

import androidx.lifecycle.o0_2;

import com.quaritec.chat_gpt_detector.ui.purchase.PurchaseFragment;

import java.util.Arrays;


public final class PurchasePriceObserver implements o0_2 {
    public final int type;
    public final PurchaseFragment fragment;

    public PurchasePriceObserver(PurchaseFragment purchaseFragment, int i) {
        this.type = i;
        this.fragment = purchaseFragment;
    }

    @Override
    public final void a(Object str) {
        switch (type) {
            case 0:
                // Type 0: the parsed weekly price becomes the fragment's currentPrice.
                String str2 = (String) str;
                PurchaseFragment fragment = this.fragment;
                String trim = StringsKt.trim(str2).toString();
                Log.d("weekly purchase", "price: " + trim);
                fragment.currentPrice = PurchaseFragment.parsePrice(trim);
                String valPrice = PurchaseFragment.validatePrice(trim);
                fragment.getBinding().content.weeklyPrice.setText(valPrice);
                break;
            default:
                String str3 = (String) str;
                PurchaseFragment fragment2 = this.fragment;
                String trim2 = StringsKt.trim(str3).toString();
                Log.d("monthly purchase", "price: " + trim2);
                // Weekly share of the monthly price
                fragment2.basePrice = PurchaseFragment.parsePrice(trim2) * 7 / 30;
                String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(fragment2.basePrice)}, 1));
                fragment2.updateSavePercentage();
                // Because this assignment comes between the two updateSavePercentage calls, only
                // the second call runs with savePercentage at 50.
                fragment2.savePercentage = 50.0f;

                String.format("%.0f", Arrays.copyOf(new Object[]{Float.valueOf(fragment2.savePercentage)}, 1));
                fragment2.updateSavePercentage();

                // The label shows the validated text and not the parsed number.
                String valPrice2 = PurchaseFragment.validatePrice(trim2);
                fragment2.getBinding().content.monthlyPrice.setText(valPrice2);
                break;
        }
    }
}
