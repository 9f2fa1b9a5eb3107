package com.renretix.activities.orderstatus.confirmation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.renretix.R;

/**
 * Assigns the confirmation fragment's animation view from its layout; the lookup throws if the view id is absent or
 * of another type.
 */
public class OrderStatusConfirmationFragment_ViewBinding implements Unbinder {
    private OrderStatusConfirmationFragment target;

    @UiThread
    public OrderStatusConfirmationFragment_ViewBinding(final OrderStatusConfirmationFragment target, final View source) {
        this.target = target;

        target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final OrderStatusConfirmationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.animationView = null;
    }
}
