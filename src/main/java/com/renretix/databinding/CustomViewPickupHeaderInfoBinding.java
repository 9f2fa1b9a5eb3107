/*
 * Holds typed references to the views of the custom_view_pickup_header_info layout, a
 * RelativeLayout root. Its children include name, info and status texts, two PeyaTag tags, a
 * PeyaRatingView, rating and stamp containers and a separator. inflate builds the tree, and bind
 * resolves fourteen children by id, building the binding only when all are present. Otherwise bind
 * throws with the first missing id's name. relativeHeaderInfo is the root itself rather than a
 * child. Ids come from three R classes: raf for most, com.renretix for the two rating containers,
 * and another package for the separator, and each must match the layout.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.components.views.ratingview.PeyaRatingView;
import com.renretix.baseui.views.PeyaTag;
import com.renretix.raf.R;

public final class CustomViewPickupHeaderInfoBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind stores the same instance in relativeHeaderInfo.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView availableStampsTextView;

    @NonNull
    public final PeyaTag deliveryByPartner;

    @NonNull
    public final PeyaTag discountTag;

    @NonNull
    public final PeyaRatingView generalScore;

    @NonNull
    public final LinearLayout ratingContainer;

    @NonNull
    public final LinearLayout ratingViewContainer;

    /**
     * Holds the root, not a descendant, so it refers to the whole pickup header.
     */
    @NonNull
    public final RelativeLayout relativeHeaderInfo;

    /**
     * Found by the same separator id from another package's R class that the navigation section
     * binding also uses.
     */
    @NonNull
    public final View separator;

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
    public final TextView textViewRestoInfo;

    @NonNull
    public final TextView textViewRestoName;

    private CustomViewPickupHeaderInfoBinding(@NonNull final RelativeLayout rootView,
            @NonNull final TextView availableStampsTextView, @NonNull final PeyaTag deliveryByPartner,
            @NonNull final PeyaTag discountTag, @NonNull final PeyaRatingView generalScore,
            @NonNull final LinearLayout ratingContainer, @NonNull final LinearLayout ratingViewContainer,
            @NonNull final RelativeLayout relativeHeaderInfo, @NonNull final View separator,
            @NonNull final TextView shopStatus, @NonNull final LinearLayout stampsContainer,
            @NonNull final LinearLayout tagDeliveryBy, @NonNull final TextView textReviewCount,
            @NonNull final TextView textViewMaxQuantity, @NonNull final TextView textViewRestoInfo,
            @NonNull final TextView textViewRestoName) {
        this.rootView = rootView;
        this.availableStampsTextView = availableStampsTextView;
        this.deliveryByPartner = deliveryByPartner;
        this.discountTag = discountTag;
        this.generalScore = generalScore;
        this.ratingContainer = ratingContainer;
        this.ratingViewContainer = ratingViewContainer;
        this.relativeHeaderInfo = relativeHeaderInfo;
        this.separator = separator;
        this.shopStatus = shopStatus;
        this.stampsContainer = stampsContainer;
        this.tagDeliveryBy = tagDeliveryBy;
        this.textReviewCount = textReviewCount;
        this.textViewMaxQuantity = textViewMaxQuantity;
        this.textViewRestoInfo = textViewRestoInfo;
        this.textViewRestoName = textViewRestoName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomViewPickupHeaderInfoBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.availableStampsTextView;
            final TextView availableStampsTextView = ViewBindings.findChildViewById(rootView, id);
            if (availableStampsTextView == null) {
                break missingId;
            }

            // These camelCase ids differ from delivery_by_partner and discount_tag used by the new
            // header binding, so the two header layouts must each use their own id names.
            id = R.id.deliveryByPartner;
            final PeyaTag deliveryByPartner = ViewBindings.findChildViewById(rootView, id);
            if (deliveryByPartner == null) {
                break missingId;
            }

            id = R.id.discountTag;
            final PeyaTag discountTag = ViewBindings.findChildViewById(rootView, id);
            if (discountTag == null) {
                break missingId;
            }

            id = R.id.generalScore;
            final PeyaRatingView generalScore = ViewBindings.findChildViewById(rootView, id);
            if (generalScore == null) {
                break missingId;
            }

            // ratingContainer and ratingViewContainer use the com.renretix R class while most ids
            // use the raf R class; each must match the id in the layout.
            id = com.renretix.R.id.ratingContainer;
            final LinearLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
            if (ratingContainer == null) {
                break missingId;
            }

            id = com.renretix.R.id.ratingViewContainer;
            final LinearLayout ratingViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (ratingViewContainer == null) {
                break missingId;
            }

            // Cast instead of looked up, because findChildViewById searches only descendants and
            // never returns the root itself.
            final RelativeLayout relativeHeaderInfo = (RelativeLayout) rootView;

            id = com.instabug.all.R.id.separator;
            final View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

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

            id = R.id.textViewRestoInfo;
            final TextView textViewRestoInfo = ViewBindings.findChildViewById(rootView, id);
            if (textViewRestoInfo == null) {
                break missingId;
            }

            id = R.id.textViewRestoName;
            final TextView textViewRestoName = ViewBindings.findChildViewById(rootView, id);
            if (textViewRestoName == null) {
                break missingId;
            }

            return new CustomViewPickupHeaderInfoBinding((RelativeLayout) rootView, availableStampsTextView,
                    deliveryByPartner, discountTag, generalScore, ratingContainer, ratingViewContainer,
                    relativeHeaderInfo, separator, shopStatus, stampsContainer, tagDeliveryBy, textReviewCount,
                    textViewMaxQuantity, textViewRestoInfo, textViewRestoName);
        }
        // id holds the first view that was not found; its resource name is placed in the
        // NullPointerException message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CustomViewPickupHeaderInfoBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomViewPickupHeaderInfoBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The layout comes from the com.renretix R class. false makes inflate return the header
        // root for bind instead of the parent.
        final View root = inflater.inflate(com.renretix.R.layout.custom_view_pickup_header_info, parent, false);
        // parent must be non-null when attachToParent is true; because addView runs before bind, a
        // bind failure leaves the view in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
