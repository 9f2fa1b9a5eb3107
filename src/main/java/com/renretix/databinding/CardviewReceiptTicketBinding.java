/*
 * Holds typed references to the views of the cardview_receipt_ticket layout: a LinearLayout root
 * with a ticket name, a price and a discount area made of two images, two texts and a
 * RelativeLayout. Both inflate overloads inflate the layout and then call bind, which is also the
 * entry point for a view inflated elsewhere. bind looks up seven child views by id, takes the
 * eighth reference straight from the root, and builds an instance only when every lookup
 * succeeded.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class CardviewReceiptTicketBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView discountLogoPlus;

    @NonNull
    public final TextView discountPlusTextView;

    @NonNull
    public final TextView plusDiscountAmount;

    @NonNull
    public final ImageView plusDiscountBackground;

    @NonNull
    public final RelativeLayout plusDiscountLayout;

    /**
     * Points at the same object as rootView, because bind assigns the root itself to it.
     */
    @NonNull
    public final LinearLayout receiptTicketLinearLayout;

    @NonNull
    public final TextView txtReceiptTicketName;

    @NonNull
    public final TextView txtReceiptTicketPrice;

    /**
     * Private, so every instance comes from bind with all views resolved.
     */
    private CardviewReceiptTicketBinding(@NonNull LinearLayout rootView, @NonNull ImageView discountLogoPlus,
            @NonNull TextView discountPlusTextView, @NonNull TextView plusDiscountAmount,
            @NonNull ImageView plusDiscountBackground, @NonNull RelativeLayout plusDiscountLayout,
            @NonNull LinearLayout receiptTicketLinearLayout, @NonNull TextView txtReceiptTicketName,
            @NonNull TextView txtReceiptTicketPrice) {
        this.rootView = rootView;
        this.discountLogoPlus = discountLogoPlus;
        this.discountPlusTextView = discountPlusTextView;
        this.plusDiscountAmount = plusDiscountAmount;
        this.plusDiscountBackground = plusDiscountBackground;
        this.plusDiscountLayout = plusDiscountLayout;
        this.receiptTicketLinearLayout = receiptTicketLinearLayout;
        this.txtReceiptTicketName = txtReceiptTicketName;
        this.txtReceiptTicketPrice = txtReceiptTicketPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardviewReceiptTicketBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the view detached, with no parent to resolve its layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardviewReceiptTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching and adds the view by hand, so the layout root, not the
        // parent, reaches bind. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.cardview_receipt_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardviewReceiptTicketBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so that the failure path can name the missing view.
        int id;
        // Any null lookup breaks out of this block to the error path, so the constructor is called
        // only after all seven lookups succeed.
        missingId: {
            id = R.id.discountLogoPlus;
            // Lookups run in this fixed order and stop at the first miss, so only one missing id
            // is reported even if several views are absent.
            ImageView discountLogoPlus = ViewBindings.findChildViewById(rootView, id);
            if (discountLogoPlus == null) {
                break missingId;
            }

            id = R.id.discountPlusTextView;
            TextView discountPlusTextView = ViewBindings.findChildViewById(rootView, id);
            if (discountPlusTextView == null) {
                break missingId;
            }

            id = R.id.plusDiscountAmount;
            TextView plusDiscountAmount = ViewBindings.findChildViewById(rootView, id);
            if (plusDiscountAmount == null) {
                break missingId;
            }

            id = R.id.plusDiscountBackground;
            ImageView plusDiscountBackground = ViewBindings.findChildViewById(rootView, id);
            if (plusDiscountBackground == null) {
                break missingId;
            }

            id = R.id.plusDiscountLayout;
            RelativeLayout plusDiscountLayout = ViewBindings.findChildViewById(rootView, id);
            if (plusDiscountLayout == null) {
                break missingId;
            }

            // Taken from the root without a lookup, because findChildViewById searches only below
            // the root and would never match the root's own id. The cast throws ClassCastException
            // if the layout root is not a LinearLayout.
            LinearLayout receiptTicketLinearLayout = (LinearLayout) rootView;

            id = R.id.txtReceiptTicketName;
            TextView txtReceiptTicketName = ViewBindings.findChildViewById(rootView, id);
            if (txtReceiptTicketName == null) {
                break missingId;
            }

            id = R.id.txtReceiptTicketPrice;
            TextView txtReceiptTicketPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtReceiptTicketPrice == null) {
                break missingId;
            }

            // The same root reference fills both rootView and receiptTicketLinearLayout.
            return new CardviewReceiptTicketBinding((LinearLayout) rootView, discountLogoPlus, discountPlusTextView,
                    plusDiscountAmount, plusDiscountBackground, plusDiscountLayout, receiptTicketLinearLayout,
                    txtReceiptTicketName, txtReceiptTicketPrice);
        }
        // The numeric id is resolved to its resource name so the NullPointerException message
        // shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
