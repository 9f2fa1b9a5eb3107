/*
 * Holds direct references to the views of the payment chooser row layout, built either by
 * inflating that layout or by finding the views under an existing root. Both inflate paths end in
 * bind. bind looks up each required child and throws with the resource name of the first one it
 * cannot find.
 */
package com.renretix.paymentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.paymentui.R;

public final class PaymentChooserItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPaymentChooserArrow;

    @NonNull
    public final ImageView ivPaymentChooserIcon;

    /**
     * Holds the same object as rootView, because bind takes the root itself for this field.
     */
    @NonNull
    public final RelativeLayout relativeLayoutCreditCardChooserItem;

    @NonNull
    public final RelativeLayout rlPaymentChooserContainer;

    @NonNull
    public final TextView tvPaymentChooserTitle;

    private PaymentChooserItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPaymentChooserArrow,
            @NonNull ImageView ivPaymentChooserIcon, @NonNull RelativeLayout relativeLayoutCreditCardChooserItem,
            @NonNull RelativeLayout rlPaymentChooserContainer, @NonNull TextView tvPaymentChooserTitle) {
        this.rootView = rootView;
        this.ivPaymentChooserArrow = ivPaymentChooserArrow;
        this.ivPaymentChooserIcon = ivPaymentChooserIcon;
        this.relativeLayoutCreditCardChooserItem = relativeLayoutCreditCardChooserItem;
        this.rlPaymentChooserContainer = rlPaymentChooserContainer;
        this.tvPaymentChooserTitle = tvPaymentChooserTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build layout parameters against.
     */
    @NonNull
    public static PaymentChooserItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentChooserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attachToRoot set to false and added by hand, so bind
        // receives the row itself rather than the parent. attachToParent set to true with a null
        // parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.payment_chooser_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentChooserItemBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it still names the view that was not
        // found.
        missingId: {
            id = R.id.iv_payment_chooser_arrow;
            ImageView ivPaymentChooserArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivPaymentChooserArrow == null) {
                break missingId;
            }

            id = R.id.iv_payment_chooser_icon;
            ImageView ivPaymentChooserIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPaymentChooserIcon == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so this step cannot break. A root that is
            // not a RelativeLayout throws a ClassCastException.
            RelativeLayout relativeLayoutCreditCardChooserItem = (RelativeLayout) rootView;

            id = R.id.rl_payment_chooser_container;
            RelativeLayout rlPaymentChooserContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlPaymentChooserContainer == null) {
                break missingId;
            }

            id = R.id.tv_payment_chooser_title;
            TextView tvPaymentChooserTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentChooserTitle == null) {
                break missingId;
            }

            return new PaymentChooserItemBinding((RelativeLayout) rootView, ivPaymentChooserArrow,
                    ivPaymentChooserIcon, relativeLayoutCreditCardChooserItem, rlPaymentChooserContainer,
                    tvPaymentChooserTitle);
        }
        // getResourceName returns the qualified package:type/entry form of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
