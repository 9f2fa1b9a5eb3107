/*
 * Looks up every shared order-row view in the item layout, assigns each to its OrderViewHolder
 * field, and clears them on unbind. Each lookup is required and typed, so a missing id or a view
 * of another class fails while the binding is built, before any bindView runs. The confirmed-order
 * binding extends this one: it calls this constructor first and this unbind last.
 */
package com.renretix.userorders.oldversion.adapter.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;
import com.renretix.baseui.components.views.imageview.RoundedImageView;

public class OrderViewHolder_ViewBinding implements Unbinder {
    private OrderViewHolder target;

    @UiThread
    public OrderViewHolder_ViewBinding(OrderViewHolder target, View source) {
        this.target = target;

        target.logoRoundedImageView = Utils.findRequiredViewAsType(source, R.id.image_view_logo, "field 'logoRoundedImageView'", RoundedImageView.class);
        target.logoAlphaRoundedImageView = Utils.findRequiredViewAsType(source, R.id.image_view_closed_alpha, "field 'logoAlphaRoundedImageView'", RoundedImageView.class);
        target.vipTextView = Utils.findRequiredViewAsType(source, R.id.text_view_vip, "field 'vipTextView'", TextView.class);
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'nameTextView'", AppCompatTextView.class);
        target.contentLinearLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLinearLayout'", LinearLayout.class);
        target.dateTextView = Utils.findRequiredViewAsType(source, R.id.text_view_date, "field 'dateTextView'", AppCompatTextView.class);
        target.paymentTextView = Utils.findRequiredViewAsType(source, R.id.text_view_payment, "field 'paymentTextView'", TextView.class);
        target.separatorTextView = Utils.findRequiredViewAsType(source, R.id.text_view_separator, "field 'separatorTextView'", TextView.class);
        target.discountTextView = Utils.findRequiredViewAsType(source, R.id.text_view_discount, "field 'discountTextView'", TextView.class);
        // buttons_container is resolved from the detail module's R, matching the holder's
        // annotation, while the other ids use the app R.
        target.buttonsContainer = Utils.findRequiredViewAsType(source, com.renretix.detail.R.id.buttons_container, "field 'buttonsContainer'", ConstraintLayout.class);
        target.contentInfoCard = Utils.findRequiredViewAsType(source, R.id.content_info_card, "field 'contentInfoCard'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderViewHolder target = this.target;
        // A cleared binding has no target, so calling unbind twice throws instead of silently
        // succeeding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // After the fields are nulled, the holder cannot be bound again, because every loader
            // dereferences these views.
            this.target = null;
            target.logoRoundedImageView = null;
            target.logoAlphaRoundedImageView = null;
            target.vipTextView = null;
            target.nameTextView = null;
            target.contentLinearLayout = null;
            target.dateTextView = null;
            target.paymentTextView = null;
            target.separatorTextView = null;
            target.discountTextView = null;
            target.buttonsContainer = null;
            target.contentInfoCard = null;
        }
    }
}
