/*
 * Holds typed references to the views of the custom_view_new_header_info layout, whose root is a
 * LinearLayout. The children are text views, three PeyaTag tags, a PeyaRatingView, a FrameLayout
 * and several LinearLayout containers. inflate builds the tree and passes its root to bind, which
 * resolves thirteen children by id in field order and throws on the first one that is absent.
 * relativeHeaderInfo is not looked up, because it is the root itself. Most ids come from the raf R
 * class, while the layout and one id come from the com.renretix R class, so those classes must
 * agree on every id.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.components.views.ratingview.PeyaRatingView;
import com.renretix.baseui.views.PeyaTag;
import com.renretix.raf.R;

public final class CustomViewNewHeaderInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView availableStampsTextView;

    @NonNull
    public final PeyaTag deliveryByPartner;

    @NonNull
    public final PeyaTag deliveryByPeya;

    @NonNull
    public final PeyaTag discountTag;

    @NonNull
    public final FrameLayout dxDeliveryInfoContent;

    @NonNull
    public final PeyaRatingView generalScore;

    @NonNull
    public final LinearLayout ratingViewContainer;

    /**
     * Not a descendant: bind assigns the root view here, so changes through this field apply to
     * the whole header.
     */
    @NonNull
    public final LinearLayout relativeHeaderInfo;

    @NonNull
    public final TextView shopStatus;

    @NonNull
    public final LinearLayout stampsContainer;

    @NonNull
    public final LinearLayout tagDeliveryBy;

    @NonNull
    public final TextView textReviewCount;

    @NonNull
    public final TextView textViewMaxQuantity;

    @NonNull
    public final TextView textViewRestoName;

    private CustomViewNewHeaderInfoBinding(@NonNull final LinearLayout rootView,
            @NonNull final TextView availableStampsTextView, @NonNull final PeyaTag deliveryByPartner,
            @NonNull final PeyaTag deliveryByPeya, @NonNull final PeyaTag discountTag,
            @NonNull final FrameLayout dxDeliveryInfoContent, @NonNull final PeyaRatingView generalScore,
            @NonNull final LinearLayout ratingViewContainer, @NonNull final LinearLayout relativeHeaderInfo,
            @NonNull final TextView shopStatus, @NonNull final LinearLayout stampsContainer,
            @NonNull final LinearLayout tagDeliveryBy, @NonNull final TextView textReviewCount,
            @NonNull final TextView textViewMaxQuantity, @NonNull final TextView textViewRestoName) {
        this.rootView = rootView;
        this.availableStampsTextView = availableStampsTextView;
        this.deliveryByPartner = deliveryByPartner;
        this.deliveryByPeya = deliveryByPeya;
        this.discountTag = discountTag;
        this.dxDeliveryInfoContent = dxDeliveryInfoContent;
        this.generalScore = generalScore;
        this.ratingViewContainer = ratingViewContainer;
        this.relativeHeaderInfo = relativeHeaderInfo;
        this.shopStatus = shopStatus;
        this.stampsContainer = stampsContainer;
        this.tagDeliveryBy = tagDeliveryBy;
        this.textReviewCount = textReviewCount;
        this.textViewMaxQuantity = textViewMaxQuantity;
        this.textViewRestoName = textViewRestoName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomViewNewHeaderInfoBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.availableStampsTextView;
            final TextView availableStampsTextView = ViewBindings.findChildViewById(rootView, id);
            if (availableStampsTextView == null) {
                break missingId;
            }

            // The three PeyaTag ids use snake_case names while their fields are camelCase; only
            // the id names have to match the layout.
            id = R.id.delivery_by_partner;
            final PeyaTag deliveryByPartner = ViewBindings.findChildViewById(rootView, id);
            if (deliveryByPartner == null) {
                break missingId;
            }

            id = R.id.delivery_by_peya;
            final PeyaTag deliveryByPeya = ViewBindings.findChildViewById(rootView, id);
            if (deliveryByPeya == null) {
                break missingId;
            }

            id = R.id.discount_tag;
            final PeyaTag discountTag = ViewBindings.findChildViewById(rootView, id);
            if (discountTag == null) {
                break missingId;
            }

            id = R.id.dxDeliveryInfoContent;
            final FrameLayout dxDeliveryInfoContent = ViewBindings.findChildViewById(rootView, id);
            if (dxDeliveryInfoContent == null) {
                break missingId;
            }

            id = R.id.generalScore;
            final PeyaRatingView generalScore = ViewBindings.findChildViewById(rootView, id);
            if (generalScore == null) {
                break missingId;
            }

            // This id is taken from the com.renretix R class while most others come from the raf
            // R class; both must resolve to the id actually used in the layout.
            id = com.renretix.R.id.ratingViewContainer;
            final LinearLayout ratingViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (ratingViewContainer == null) {
                break missingId;
            }

            // Taken by a cast rather than a lookup, since findChildViewById searches only the
            // root's descendants and would not return the root itself.
            final LinearLayout relativeHeaderInfo = (LinearLayout) rootView;

            id = R.id.shopStatus;
            final TextView shopStatus = ViewBindings.findChildViewById(rootView, id);
            if (shopStatus == null) {
                break missingId;
            }

            id = R.id.stampsContainer;
            final LinearLayout stampsContainer = ViewBindings.findChildViewById(rootView, id);
            if (stampsContainer == null) {
                break missingId;
            }

            id = R.id.tagDeliveryBy;
            final LinearLayout tagDeliveryBy = ViewBindings.findChildViewById(rootView, id);
            if (tagDeliveryBy == null) {
                break missingId;
            }

            id = R.id.textReviewCount;
            final TextView textReviewCount = ViewBindings.findChildViewById(rootView, id);
            if (textReviewCount == null) {
                break missingId;
            }

            id = R.id.textViewMaxQuantity;
            final TextView textViewMaxQuantity = ViewBindings.findChildViewById(rootView, id);
            if (textViewMaxQuantity == null) {
                break missingId;
            }

            id = R.id.textViewRestoName;
            final TextView textViewRestoName = ViewBindings.findChildViewById(rootView, id);
            if (textViewRestoName == null) {
                break missingId;
            }

            return new CustomViewNewHeaderInfoBinding((LinearLayout) rootView, availableStampsTextView,
                    deliveryByPartner, deliveryByPeya, discountTag, dxDeliveryInfoContent, generalScore,
                    ratingViewContainer, relativeHeaderInfo, shopStatus, stampsContainer, tagDeliveryBy,
                    textReviewCount, textViewMaxQuantity, textViewRestoName);
        }
        // Converts the numeric id into its resource name so that the NullPointerException message
        // says which view the layout lacks.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CustomViewNewHeaderInfoBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomViewNewHeaderInfoBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // false makes inflate return the header root itself for bind, with parent used only for
        // layout params.
        final View root = inflater.inflate(com.renretix.R.layout.custom_view_new_header_info, parent, false);
        if (attachToParent) {
            // parent must be non-null here. The view is added before bind runs, so if bind throws,
            // the view stays attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
