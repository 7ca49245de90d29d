/*
 * Builds the side menu screen and shows a sign-in or sign-out entry from the current user. B
 * inflates fragment_menu and checks that every required child exists, failing with the first
 * missing ID. It then builds FragmentMenuBinding and gives six clickable views MenuClickListener
 * variants 0 to 5. N reads AuthManager's current user and sets the authentication icon and label,
 * and D drops the binding. The binding is the only state these methods share, so the call order B,
 * then N, then D matters.
 */
package com.quaritec.chat_gpt_detector.ui.menu;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.a0_2;

import c5.AuthManager;

import com.quaritec.chat_gpt_detector.R;

import d7.CurrentUser;

import app.menu.MenuClickListener;


import databinding.FragmentMenuBinding;

public final class MenuFragment extends a0_2 {
    public static final int DEFAULT_INT = 0;
    /**
     * Built from fragment_menu. It is set in B
     * and set back to null in D, and N dereferences it without a check. N must therefore run after
     * B and before D, or it throws.
     */
    public FragmentMenuBinding binding;
    public final String logTag = MenuFragment.class.getName();

    @Override
    public final View B(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the inflated tree is returned rather than added to container.
        View view = inflater.inflate(R.layout.fragment_menu, container, false);
        // id is updated before each lookup, so when a check fails the exception names exactly that
        // view. For example, if reviewIcon is absent, id is R.id.reviewIcon when control reaches
        // the throw.
        int id = R.id.appIconContainer;
        CardView appIconContainer = ViewBindings.findChildViewById(view, R.id.appIconContainer);
        if (appIconContainer != null) {
            id = R.id.appName;
            // appName, upcomingContainer and upcomingTitle are only checked for presence; the
            // binding does not keep them.
            if (ViewBindings.findChildViewById(view, R.id.appName) != null) {
                id = R.id.authenticationContainer;
                // This container receives listener variant 5, and N updates the icon and text
                // inside it.
                ConstraintLayout authenticationContainer = ViewBindings.findChildViewById(view, R.id.authenticationContainer);
                if (authenticationContainer != null) {
                    id = R.id.authenticationIcon;
                    ImageView authenticationIcon = ViewBindings.findChildViewById(view, R.id.authenticationIcon);
                    if (authenticationIcon != null) {
                        id = R.id.authenticationText;
                        TextView authenticationText = ViewBindings.findChildViewById(view, R.id.authenticationText);
                        if (authenticationText != null) {
                            id = R.id.closeButton;
                            ImageView closeButton = ViewBindings.findChildViewById(view, R.id.closeButton);
                            if (closeButton != null) {
                                id = R.id.menuContainer;
                                CardView menuContainer = ViewBindings.findChildViewById(view, R.id.menuContainer);
                                if (menuContainer != null) {
                                    id = R.id.parentContainer;
                                    ConstraintLayout parentContainer = ViewBindings.findChildViewById(view, R.id.parentContainer);
                                    if (parentContainer != null) {
                                        id = R.id.privacyPolicyContainer;
                                        ConstraintLayout privacyPolicyContainer = ViewBindings.findChildViewById(view, R.id.privacyPolicyContainer);
                                        if (privacyPolicyContainer != null) {
                                            id = R.id.privacyPolicyIcon;
                                            ImageView privacyPolicyIcon = ViewBindings.findChildViewById(view, R.id.privacyPolicyIcon);
                                            if (privacyPolicyIcon != null) {
                                                id = R.id.requestFeaturesContainer;
                                                ConstraintLayout requestFeaturesContainer = ViewBindings.findChildViewById(view, R.id.requestFeaturesContainer);
                                                if (requestFeaturesContainer != null) {
                                                    id = R.id.requestFeaturesIcon;
                                                    ImageView requestFeaturesIcon = ViewBindings.findChildViewById(view, R.id.requestFeaturesIcon);
                                                    if (requestFeaturesIcon != null) {
                                                        id = R.id.reviewContainer;
                                                        ConstraintLayout reviewContainer = ViewBindings.findChildViewById(view, R.id.reviewContainer);
                                                        if (reviewContainer != null) {
                                                            id = R.id.reviewIcon;
                                                            ImageView reviewIcon = ViewBindings.findChildViewById(view, R.id.reviewIcon);
                                                            if (reviewIcon != null) {
                                                                id = R.id.termsConditionsContainer;
                                                                ConstraintLayout termsConditionsContainer = ViewBindings.findChildViewById(view, R.id.termsConditionsContainer);
                                                                if (termsConditionsContainer != null) {
                                                                    id = R.id.termsConditionsIcon;
                                                                    ImageView termsConditionsIcon = ViewBindings.findChildViewById(view, R.id.termsConditionsIcon);
                                                                    if (termsConditionsIcon != null) {
                                                                        id = R.id.upcomingContainer;
                                                                        if (ViewBindings.findChildViewById(view, R.id.upcomingContainer) != null) {
                                                                            id = R.id.upcomingText;
                                                                            TextView upcomingText = ViewBindings.findChildViewById(view, R.id.upcomingText);
                                                                            if (upcomingText != null) {
                                                                                id = R.id.upcomingTitle;
                                                                                if (ViewBindings.findChildViewById(view, R.id.upcomingTitle) != null) {
                                                                                    // Seventeen views are passed, root first. The root
                                                                                    // must be a ConstraintLayout or the cast throws, and
                                                                                    // the argument order must match the binding's
                                                                                    // constructor parameters.
                                                                                    this.binding = new FragmentMenuBinding((ConstraintLayout) view, appIconContainer, authenticationContainer, authenticationIcon, authenticationText, closeButton, menuContainer, parentContainer, privacyPolicyContainer, privacyPolicyIcon, requestFeaturesContainer, requestFeaturesIcon, reviewContainer, reviewIcon, termsConditionsContainer, termsConditionsIcon, upcomingText);
                                                                                    // Variants 0 to 5 go to close, review, request
                                                                                    // features, privacy policy, terms and conditions,
                                                                                    // and authentication, in that order. The per-index
                                                                                    // behaviour lives in MenuClickListener.
                                                                                    MenuClickListener listener = new MenuClickListener(this, 0);
                                                                                    closeButton.setOnClickListener(listener);
                                                                                    listener = new MenuClickListener(this, 1);
                                                                                    ((ConstraintLayout) this.binding.reviewContainer).setOnClickListener(listener);
                                                                                    listener = new MenuClickListener(this, 2);
                                                                                    this.binding.requestFeaturesContainer.setOnClickListener(listener);
                                                                                    listener = new MenuClickListener(this, 3);
                                                                                    ((ConstraintLayout) this.binding.privacyPolicyContainer).setOnClickListener(listener);
                                                                                    listener = new MenuClickListener(this, 4);
                                                                                    ((ConstraintLayout) this.binding.termsConditionsContainer).setOnClickListener(listener);
                                                                                    listener = new MenuClickListener(this, 5);
                                                                                    this.binding.authenticationContainer.setOnClickListener(listener);
                                                                                    // Only reached when every lookup succeeded;
                                                                                    // otherwise control falls through to the throw.
                                                                                    return this.binding.root;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Turns the numeric ID left in id into its resource name so the message names the missing
        // view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void D() {
        Q = true;
        // After this the fragment holds no reference to the inflated views; the next B call builds
        // a fresh binding.
        this.binding = null;
    }

    @Override
    public final void N(View view) {
        // currentUser is read once here; a later change of user does not update the label until N
        // runs again.
        CurrentUser user = AuthManager.getInstance().currentUser;
        TextView authenticationText;
        String label;
        // The sign-out state needs both a non-null user and a non-anonymous one. A null user or an
        // anonymous user both take the sign-in branch.
        if (user != null && !user.isAnonymous()) {
            // Icon and text are always set together, so the two never show different states.
            this.binding.authenticationIcon.setImageResource(R.drawable.ic_signout);
            authenticationText = this.binding.authenticationText;
            label = "Sign Out";
            authenticationText.setText(label);
        } else {
            // The sign-in icon and the "Sign In" label are set here for both the null case and the
            // anonymous case.
            this.binding.authenticationIcon.setImageResource(R.drawable.ic_signin);
            authenticationText = this.binding.authenticationText;
            label = "Sign In";
            authenticationText.setText(label);
        }

    }
}
