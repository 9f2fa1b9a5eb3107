/*
 * Fills the view holder's seven @BindView fields from a row view and clears them again on unbind.
 * ButterKnife.bind in the holder's constructor is what reaches this class.
 */
package com.renretix.cart.productlist;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;

public class CartProductViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. It is null after unbind, which is how a repeated unbind is detected.
     */
    private CartProductViewHolder target;

    @UiThread
    public CartProductViewHolder_ViewBinding(final CartProductViewHolder target, final View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the view or the view has another type, so a
        // cart_row layout lacking any of these ids fails at holder creation; the quoted string
        // names the field in that error.
        target.textViewCartItemQuantity = Utils.findRequiredViewAsType(source, R.id.textViewCartItemQuantity, "field 'textViewCartItemQuantity'", TextView.class);
        target.textViewCartItemName = Utils.findRequiredViewAsType(source, R.id.textViewCartItemName, "field 'textViewCartItemName'", TextView.class);
        target.textViewCartItemDescription = Utils.findRequiredViewAsType(source, R.id.textViewCartItemDescription, "field 'textViewCartItemDescription'", TextView.class);
        target.textViewCartItemDiscount = Utils.findRequiredViewAsType(source, R.id.textViewCartItemDiscount, "field 'textViewCartItemDiscount'", TextView.class);
        target.textViewCartItemPrice = Utils.findRequiredViewAsType(source, R.id.textViewCartItemPrice, "field 'textViewCartItemPrice'", TextView.class);
        target.checkBoxCartItem = Utils.findRequiredViewAsType(source, R.id.checkBoxCartItem, "field 'checkBoxCartItem'", CheckBox.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardRowContainer, "field 'cardView'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final CartProductViewHolder target = this.target;
        // A second unbind throws rather than clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this binder no longer references the holder.
        this.target = null;

        target.textViewCartItemQuantity = null;
        target.textViewCartItemName = null;
        target.textViewCartItemDescription = null;
        target.textViewCartItemDiscount = null;
        target.textViewCartItemPrice = null;
        target.checkBoxCartItem = null;
        target.cardView = null;
    }
}
