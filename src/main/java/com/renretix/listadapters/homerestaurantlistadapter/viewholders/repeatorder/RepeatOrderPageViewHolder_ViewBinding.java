/*
 * Assigns each annotated view field of RepeatOrderPageViewHolder from the given root view, looked
 * up by id and cast to the declared widget type. unbind nulls the same five fields and can succeed
 * only once per binding instance.
 */
package com.renretix.listadapters.homerestaurantlistadapter.viewholders.repeatorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;

public class RepeatOrderPageViewHolder_ViewBinding implements Unbinder {
    private RepeatOrderPageViewHolder target;

    @UiThread
    public RepeatOrderPageViewHolder_ViewBinding(RepeatOrderPageViewHolder target, View source) {
        this.target = target;

        // Fails with an error naming the quoted field if the id is absent from source or the view
        // is not of the requested class.
        target.repeatOrderWidget = Utils.findRequiredViewAsType(source, R.id.repeat_order_widget, "field 'repeatOrderWidget'", RelativeLayout.class);
        target.orderContentTextView = Utils.findRequiredViewAsType(source, R.id.order_product_names, "field 'orderContentTextView'", TextView.class);
        target.orderDateTextView = Utils.findRequiredViewAsType(source, R.id.order_date, "field 'orderDateTextView'", TextView.class);
        target.restaurantNameTextView = Utils.findRequiredViewAsType(source, R.id.restaurant_name, "field 'restaurantNameTextView'", TextView.class);
        target.restaurantImage = Utils.findRequiredViewAsType(source, R.id.restaurant_logo, "field 'restaurantImage'", ImageView.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        RepeatOrderPageViewHolder target = this.target;
        // A second unbind on the same binding lands here, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the reference before nulling the fields, so the binding no longer holds the
        // holder after unbind.
        this.target = null;

        target.repeatOrderWidget = null;
        target.orderContentTextView = null;
        target.orderDateTextView = null;
        target.restaurantNameTextView = null;
        target.restaurantImage = null;
    }
}
