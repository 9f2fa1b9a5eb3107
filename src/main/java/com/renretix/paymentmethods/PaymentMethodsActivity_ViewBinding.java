/*
 * Binds the payment-methods activity's toolbar, method list, apply button and button container
 * from a root view into the activity's fields, and routes apply-button clicks to the activity's
 * apply handler through a debouncing listener. The one-argument constructor uses the window's
 * decor view as that root, so it must run after the content view is set or the required-view
 * lookups throw. unbind undoes all of this exactly once: it nulls the fields and removes the click
 * listener, and a second call throws.
 */
package com.renretix.paymentmethods;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.fintech_checkout.R;

public class PaymentMethodsActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards is what marks the bindings as already cleared.
     */
    private PaymentMethodsActivity target;

    /**
     * Kept so unbind can remove the click listener from the same view it was attached to.
     */
    private View btnApplyView;

    @UiThread
    public PaymentMethodsActivity_ViewBinding(PaymentMethodsActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public PaymentMethodsActivity_ViewBinding(final PaymentMethodsActivity activity, View source) {
        this.target = activity;

        activity.customPrimaryToolbar = Utils.findRequiredViewAsType(source, R.id.custom_primary_toolbar, "field 'customPrimaryToolbar'", CustomPrimaryToolbar.class);
        activity.rvPaymentMethods = Utils.findRequiredViewAsType(source, com.renretix.R.id.rvPaymentMethods, "field 'rvPaymentMethods'", RecyclerView.class);

        // Looked up as a plain view first because the same view is both cast into the field and
        // given the click listener.
        View view = Utils.findRequiredView(source, com.renretix.R.id.btnApply, "field 'btnApply' and method 'onApplyClicked'");
        activity.btnApply = Utils.castView(view, com.renretix.R.id.btnApply, "field 'btnApply'", PeyaButton.class);
        this.btnApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onApplyClicked();
            }
        });

        activity.flApplyButtonContainer = Utils.findRequiredViewAsType(source, com.renretix.R.id.flApplyButtonContainer, "field 'flApplyButtonContainer'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentMethodsActivity activity = this.target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled so a repeated unbind fails the null check and
        // throws instead of running twice.
        this.target = null;

        activity.customPrimaryToolbar = null;
        activity.rvPaymentMethods = null;
        activity.btnApply = null;
        activity.flApplyButtonContainer = null;

        this.btnApplyView.setOnClickListener(null);
        this.btnApplyView = null;
    }
}
