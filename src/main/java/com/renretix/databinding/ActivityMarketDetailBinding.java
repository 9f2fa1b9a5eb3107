/*
 * Gives typed access to the views of the activity_market_detail layout. inflate builds the view
 * tree and passes its root to bind. bind looks up thirteen required descendants by id, uses the
 * root RelativeLayout itself as the checkout container, and hands everything to the private
 * constructor; getRoot returns that same root. Because the constructor is private and bind throws
 * before construction when any view is missing, every instance has all of its view fields set.
 * There is no partial binding.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.activities.customviews.note.CustomViewNote;
import com.renretix.activities.helpers.helpers.PeyaLoaderSplash;
import com.renretix.baseui.components.views.buttonanimator.CustomViewButtonAnimator;
import com.renretix.baseui.views.PeyaCard;
import com.renretix.delivery_expectations.view.customviews.FreeDeliveryFeeComponent;

public final class ActivityMarketDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout bottomComponentContainer;
    @NonNull
    public final CustomViewButtonAnimator buttonSeeMyOrderAnimator;
    @NonNull
    public final PeyaCard cardView;
    @NonNull
    public final View cardViewShadowBorder;
    @NonNull
    public final RelativeLayout checkoutContainer;
    @NonNull
    public final CustomViewNote customViewNote;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final FrameLayout frameLayoutContentButton;
    @NonNull
    public final FrameLayout frameTabView;
    @NonNull
    public final FreeDeliveryFeeComponent freeDelieryFeeGroceriesComponent;
    @NonNull
    public final FrameLayout freeDeliveryProgressContainer;
    @NonNull
    public final LinearLayout jokerTimerContainer;
    @NonNull
    public final PeyaLoaderSplash peyaLoader;
    @NonNull
    public final CoordinatorLayout restaurantDetailCoordinatorLayout;
    /**
     * Kept private and exposed only through getRoot(), which returns the exact view that bind
     * received.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Stores the references without checking them; it relies on bind having already rejected any
     * null lookup.
     */
    private ActivityMarketDetailBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomComponentContainer,
            @NonNull CustomViewButtonAnimator buttonSeeMyOrderAnimator, @NonNull PeyaCard cardView,
            @NonNull View cardViewShadowBorder, @NonNull RelativeLayout checkoutContainer,
            @NonNull CustomViewNote customViewNote, @NonNull FrameLayout fragmentContainer,
            @NonNull FrameLayout frameLayoutContentButton, @NonNull FrameLayout frameTabView,
            @NonNull FreeDeliveryFeeComponent freeDelieryFeeGroceriesComponent,
            @NonNull FrameLayout freeDeliveryProgressContainer, @NonNull LinearLayout jokerTimerContainer,
            @NonNull PeyaLoaderSplash peyaLoader, @NonNull CoordinatorLayout restaurantDetailCoordinatorLayout) {
        this.rootView = rootView;
        this.bottomComponentContainer = bottomComponentContainer;
        this.buttonSeeMyOrderAnimator = buttonSeeMyOrderAnimator;
        this.cardView = cardView;
        this.cardViewShadowBorder = cardViewShadowBorder;
        this.checkoutContainer = checkoutContainer;
        this.customViewNote = customViewNote;
        this.fragmentContainer = fragmentContainer;
        this.frameLayoutContentButton = frameLayoutContentButton;
        this.frameTabView = frameTabView;
        this.freeDelieryFeeGroceriesComponent = freeDelieryFeeGroceriesComponent;
        this.freeDeliveryProgressContainer = freeDeliveryProgressContainer;
        this.jokerTimerContainer = jokerTimerContainer;
        this.peyaLoader = peyaLoader;
        this.restaurantDetailCoordinatorLayout = restaurantDetailCoordinatorLayout;
    }

    /**
     * Runs the lookups in a fixed order, each nested inside the previous null check, so the first
     * missing view ends the chain. On the success path, each lookup's result goes into its own
     * local variable, which is then passed to the constructor.
     */
    @NonNull
    public static ActivityMarketDetailBinding bind(@NonNull View rootView) {
        View view;
        // i always holds the id of the lookup in progress, so when a lookup fails it still names
        // the view that was not found. For example, with custom_view_note absent, i ends as
        // R.id.custom_view_note and the exception names that resource.
        int i = R.id.bottomComponentContainer;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
        if (linearLayout != null) {
            // This id is read from com.renretix.detail.R rather than com.renretix.R. Both are
            // plain int resource ids passed to the same lookup.
            i = com.renretix.detail.R.id.buttonSeeMyOrderAnimator;
            CustomViewButtonAnimator customViewButtonAnimator = (CustomViewButtonAnimator) ViewBindings.findChildViewById(rootView, i);
            if (customViewButtonAnimator != null) {
                i = R.id.cardView;
                PeyaCard peyaCard = (PeyaCard) ViewBindings.findChildViewById(rootView, i);
                // i is assigned inside the condition before the shadow-border lookup, so a missing
                // shadow border is reported under its own id rather than cardView's.
                if (peyaCard != null && (view = ViewBindings.findChildViewById(rootView, (i = R.id.card_view_shadow_border))) != null) {
                    // The cast happens only after the first four lookups succeed. A root of
                    // another type fails here with ClassCastException, not with the missing-view
                    // message.
                    RelativeLayout relativeLayout = (RelativeLayout) rootView;
                    i = R.id.custom_view_note;
                    CustomViewNote customViewNote = (CustomViewNote) ViewBindings.findChildViewById(rootView, i);
                    if (customViewNote != null) {
                        i = com.renretix.detail.R.id.fragment_container;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                        if (frameLayout != null) {
                            i = R.id.frame_layout_content_button;
                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                            if (frameLayout2 != null) {
                                i = R.id.frame_tab_view;
                                FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                if (frameLayout3 != null) {
                                    i = R.id.free_delivery_fee_groceries_component;
                                    FreeDeliveryFeeComponent freeDeliveryFeeComponent = (FreeDeliveryFeeComponent) ViewBindings.findChildViewById(rootView, i);
                                    if (freeDeliveryFeeComponent != null) {
                                        i = R.id.free_delivery_progress_container;
                                        FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                        if (frameLayout4 != null) {
                                            i = R.id.jokerTimerContainer;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                            if (linearLayout2 != null) {
                                                i = com.renretix.detail.R.id.peyaLoader;
                                                PeyaLoaderSplash peyaLoaderSplash = (PeyaLoaderSplash) ViewBindings.findChildViewById(rootView, i);
                                                if (peyaLoaderSplash != null) {
                                                    i = R.id.restaurant_detail_coordinator_layout;
                                                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, i);
                                                    if (coordinatorLayout != null) {
                                                        // relativeLayout is passed twice, once as the root
                                                        // and once as checkoutContainer.
                                                        return new ActivityMarketDetailBinding(relativeLayout, linearLayout, customViewButtonAnimator, peyaCard, view, relativeLayout, customViewNote, frameLayout, frameLayout2, frameLayout3, freeDeliveryFeeComponent, frameLayout4, linearLayout2, peyaLoaderSplash, coordinatorLayout);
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
        // Reached only when some lookup returned null. getResourceName turns the int id left in i
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent and without attaching. The returned root therefore has no
     * parent-derived layout params.
     */
    @NonNull
    public static ActivityMarketDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attaching, so the inflater returns the inflated
     * layout rather than the parent, while the parent still supplies layout params. The view is
     * then added by hand. Passing attachToParent true with a null parent throws
     * NullPointerException at addView.
     */
    @NonNull
    public static ActivityMarketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_market_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same RelativeLayout that is also stored as checkoutContainer.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
