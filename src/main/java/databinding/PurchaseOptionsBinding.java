/*
 * Holds final references to the plan options views, set from eighteen constructor arguments, plus
 * eight further names that point at the same views. Unlike the screen bindings it keeps no root
 * view; the purchase screen reaches it through FragmentPurchaseBinding's purchaseOptionsID.
 */
package databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of purchase_options that the purchase screen keeps. The token, monthly and weekly cells
 * are also read as tokensPrice/tokensLabel and monthly/weekly Title, Note and Cell.
 */
public final class PurchaseOptionsBinding {
    public final CardView btnFreeTrial;
    public final TextView forText;
    public final TextView forText2;
    public final AppCompatTextView monthlyPrice;
    public final AppCompatTextView monthlyText;
    public final TextView perText;
    public final ConstraintLayout premiumMonthlySelector;
    public final AppCompatTextView premiumTokenPrice;
    public final ConstraintLayout premiumTokenSelector;
    public final AppCompatTextView premiumTokenText;
    public final ConstraintLayout premiumWeeklySelector;
    public final TextView saveText;
    public final TextView tvPrivacyPolicy;
    public final TextView tvRestorePurchase;
    public final TextView tvSubscribe;
    public final TextView tvTermsConditions;
    public final AppCompatTextView weeklyPrice;
    public final AppCompatTextView weeklyText;
    public final AppCompatTextView tokensPrice;
    public final AppCompatTextView tokensLabel;
    public final AppCompatTextView monthlyTitle;
    public final TextView monthlyNote;
    public final ConstraintLayout monthlyCell;
    public final AppCompatTextView weeklyTitle;
    public final TextView weeklyNote;
    public final ConstraintLayout weeklyCell;

    /**
     * Parameters are positional and many neighbours share a type, such as the AppCompatTextViews
     * monthlyPrice and monthlyText, so a swap compiles but binds the wrong view, and the aliases
     * set below then point at it too.
     */
    public PurchaseOptionsBinding(CardView btnFreeTrial, TextView forText, TextView forText2, AppCompatTextView monthlyPrice,
                                  AppCompatTextView monthlyText, TextView perText, ConstraintLayout premiumMonthlySelector,
                                  AppCompatTextView premiumTokenPrice, ConstraintLayout premiumTokenSelector,
                                  AppCompatTextView premiumTokenText, ConstraintLayout premiumWeeklySelector, TextView saveText,
                                  TextView tvPrivacyPolicy, TextView tvRestorePurchase, TextView tvSubscribe,
                                  TextView tvTermsConditions, AppCompatTextView weeklyPrice, AppCompatTextView weeklyText) {
        this.btnFreeTrial = btnFreeTrial;
        this.forText = forText;
        this.forText2 = forText2;
        this.monthlyPrice = monthlyPrice;
        this.monthlyText = monthlyText;
        this.perText = perText;
        this.premiumMonthlySelector = premiumMonthlySelector;
        this.premiumTokenPrice = premiumTokenPrice;
        this.premiumTokenSelector = premiumTokenSelector;
        this.premiumTokenText = premiumTokenText;
        this.premiumWeeklySelector = premiumWeeklySelector;
        this.saveText = saveText;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvRestorePurchase = tvRestorePurchase;
        this.tvSubscribe = tvSubscribe;
        this.tvTermsConditions = tvTermsConditions;
        this.weeklyPrice = weeklyPrice;
        this.weeklyText = weeklyText;
        // Aliases copy references, not views: tokensPrice is premiumTokenPrice, so a text set
        // through one name is read back through the other.
        this.tokensPrice = premiumTokenPrice;
        this.tokensLabel = premiumTokenText;
        this.monthlyTitle = monthlyText;
        // The notes pair by number: forText belongs to the monthly cell and forText2 to the weekly
        // cell.
        this.monthlyNote = forText;
        this.monthlyCell = premiumMonthlySelector;
        this.weeklyTitle = weeklyText;
        this.weeklyNote = forText2;
        this.weeklyCell = premiumWeeklySelector;
    }
}
