/*
 * Holds final references to the menu screen's views, all set once by the constructor in the order
 * of its parameters. Each menu entry is kept as a ConstraintLayout container with an ImageView
 * icon, and the authentication entry also keeps a TextView, so its wording can be changed from
 * code. The binding itself does no view work.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of fragment_menu. */
public final class FragmentMenuBinding {
    public final ConstraintLayout root;
    public final CardView appIconContainer;
    /**
     * Only authentication has a text field here, so it is the one entry whose label code can
     * rewrite; the other entries expose just their container and icon.
     */
    public final ConstraintLayout authenticationContainer;
    public final ImageView authenticationIcon;
    public final TextView authenticationText;
    public final ImageView closeButton;
    public final CardView menuContainer;
    /**
     * parentContainer and root are set from separate arguments, so they may be the same view or
     * two different ones; the binding does not check which.
     */
    public final ConstraintLayout parentContainer;
    public final ConstraintLayout privacyPolicyContainer;
    public final ImageView privacyPolicyIcon;
    public final ConstraintLayout requestFeaturesContainer;
    public final ImageView requestFeaturesIcon;
    public final ConstraintLayout reviewContainer;
    public final ImageView reviewIcon;
    public final ConstraintLayout termsConditionsContainer;
    public final ImageView termsConditionsIcon;
    public final TextView upcomingText;

    /**
     * Parameters are positional and many share a type, for example seven ConstraintLayouts and
     * seven ImageViews, so passing two of them in swapped order compiles but binds each field to
     * the wrong view.
     */
    public FragmentMenuBinding(ConstraintLayout root, CardView appIconContainer, ConstraintLayout authenticationContainer,
                                 ImageView authenticationIcon, TextView authenticationText, ImageView closeButton,
                                 CardView menuContainer, ConstraintLayout parentContainer, ConstraintLayout privacyPolicyContainer,
                                 ImageView privacyPolicyIcon, ConstraintLayout requestFeaturesContainer, ImageView requestFeaturesIcon,
                                 ConstraintLayout reviewContainer, ImageView reviewIcon, ConstraintLayout termsConditionsContainer,
                                 ImageView termsConditionsIcon, TextView upcomingText) {
        this.root = root;
        this.appIconContainer = appIconContainer;
        this.authenticationContainer = authenticationContainer;
        this.authenticationIcon = authenticationIcon;
        this.authenticationText = authenticationText;
        this.closeButton = closeButton;
        this.menuContainer = menuContainer;
        this.parentContainer = parentContainer;
        this.privacyPolicyContainer = privacyPolicyContainer;
        this.privacyPolicyIcon = privacyPolicyIcon;
        this.requestFeaturesContainer = requestFeaturesContainer;
        this.requestFeaturesIcon = requestFeaturesIcon;
        this.reviewContainer = reviewContainer;
        this.reviewIcon = reviewIcon;
        this.termsConditionsContainer = termsConditionsContainer;
        this.termsConditionsIcon = termsConditionsIcon;
        this.upcomingText = upcomingText;
    }
}
