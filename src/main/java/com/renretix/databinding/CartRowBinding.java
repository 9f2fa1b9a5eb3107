/*
 * Holds typed references to the views of the cart_row layout: a CardView root containing a
 * checkbox, a RelativeLayout and five TextViews for an item's name, description, discount, price
 * and quantity. Both inflate overloads end in bind, which can also be called on a view inflated
 * elsewhere. bind takes the card straight from the root and looks up the seven other views by id
 * in a fixed order, failing on the first one missing. All fields are final, so a binding stays
 * tied to the views it was built with.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class CartRowBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Holds the same object as rootView, because bind takes it from the root itself.
     */
    @NonNull
    public final CardView cardRowContainer;

    @NonNull
    public final CheckBox checkBoxCartItem;

    @NonNull
    public final RelativeLayout relativeLayoutCartItem;

    @NonNull
    public final TextView textViewCartItemDescription;

    @NonNull
    public final TextView textViewCartItemDiscount;

    @NonNull
    public final TextView textViewCartItemName;

    @NonNull
    public final TextView textViewCartItemPrice;

    @NonNull
    public final TextView textViewCartItemQuantity;

    /**
     * Private, so instances come only from bind after every view was resolved.
     */
    private CartRowBinding(@NonNull CardView rootView, @NonNull CardView cardRowContainer,
            @NonNull CheckBox checkBoxCartItem, @NonNull RelativeLayout relativeLayoutCartItem,
            @NonNull TextView textViewCartItemDescription, @NonNull TextView textViewCartItemDiscount,
            @NonNull TextView textViewCartItemName, @NonNull TextView textViewCartItemPrice,
            @NonNull TextView textViewCartItemQuantity) {
        this.rootView = rootView;
        this.cardRowContainer = cardRowContainer;
        this.checkBoxCartItem = checkBoxCartItem;
        this.relativeLayoutCartItem = relativeLayoutCartItem;
        this.textViewCartItemDescription = textViewCartItemDescription;
        this.textViewCartItemDiscount = textViewCartItemDiscount;
        this.textViewCartItemName = textViewCartItemName;
        this.textViewCartItemPrice = textViewCartItemPrice;
        this.textViewCartItemQuantity = textViewCartItemQuantity;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CartRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached row with no parent to resolve its layout params against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never lets the inflater attach the row, so bind gets the row itself rather than the
        // parent. A caller passing true must also pass a non-null parent, since addView is called
        // on it.
        View root = inflater.inflate(R.layout.cart_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartRowBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup so that the error after the block can name the view
        // that was not found.
        int id;
        missingId: {
            // Taken from the root without a lookup, because findChildViewById searches only the
            // root's descendants. The cast throws ClassCastException if the layout root is not a
            // CardView.
            CardView cardRowContainer = (CardView) rootView;

            id = R.id.checkBoxCartItem;
            // Lookups run in this order and the first null one breaks out, so if both the checkbox
            // and the price view are absent, only checkBoxCartItem is reported.
            CheckBox checkBoxCartItem = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxCartItem == null) {
                break missingId;
            }

            id = R.id.relativeLayoutCartItem;
            RelativeLayout relativeLayoutCartItem = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutCartItem == null) {
                break missingId;
            }

            id = R.id.textViewCartItemDescription;
            TextView textViewCartItemDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewCartItemDescription == null) {
                break missingId;
            }

            id = R.id.textViewCartItemDiscount;
            TextView textViewCartItemDiscount = ViewBindings.findChildViewById(rootView, id);
            if (textViewCartItemDiscount == null) {
                break missingId;
            }

            id = R.id.textViewCartItemName;
            TextView textViewCartItemName = ViewBindings.findChildViewById(rootView, id);
            if (textViewCartItemName == null) {
                break missingId;
            }

            id = R.id.textViewCartItemPrice;
            TextView textViewCartItemPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewCartItemPrice == null) {
                break missingId;
            }

            id = R.id.textViewCartItemQuantity;
            TextView textViewCartItemQuantity = ViewBindings.findChildViewById(rootView, id);
            if (textViewCartItemQuantity == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as cardRowContainer.
            return new CartRowBinding((CardView) rootView, cardRowContainer, checkBoxCartItem,
                    relativeLayoutCartItem, textViewCartItemDescription, textViewCartItemDiscount,
                    textViewCartItemName, textViewCartItemPrice, textViewCartItemQuantity);
        }
        // Runs only after a break; the numeric id is turned into its resource name to make the
        // NullPointerException message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
