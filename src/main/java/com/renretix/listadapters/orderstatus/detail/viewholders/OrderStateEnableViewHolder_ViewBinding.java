/*
 * Wires OrderStateEnableViewHolder's four view fields to the row view and routes clicks on the
 * logistic map text to textViewLogisticMapClick; unbind reverses both.
 */
package com.renretix.listadapters.orderstatus.detail.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renretix.R;

public class OrderStateEnableViewHolder_ViewBinding implements Unbinder {
  private OrderStateEnableViewHolder target;

  private View view7f0a0f0f;

  @UiThread
  public OrderStateEnableViewHolder_ViewBinding(final OrderStateEnableViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.textViewStateTitle = Utils.findRequiredViewAsType(source, R.id.textViewStateTitle, "field 'textViewStateTitle'", TextView.class);
    target.textViewStateTime = Utils.findRequiredViewAsType(source, R.id.textViewStateTime, "field 'textViewStateTime'", TextView.class);
    target.imageViewLine = Utils.findRequiredViewAsType(source, R.id.imageViewLine, "field 'imageViewLine'", ImageView.class);
    // The logistic map view is looked up once as a plain View, so the same reference can be cast
    // into the field, kept in view7f0a0f0f and given the click listener.
    view = Utils.findRequiredView(source, R.id.textViewLogisticMap, "field 'textViewLogisticMap' and method 'textViewLogisticMapClick'");
    target.textViewLogisticMap = Utils.castView(view, R.id.textViewLogisticMap, "field 'textViewLogisticMap'", TextView.class);
    view7f0a0f0f = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession before it
    // calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.textViewLogisticMapClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderStateEnableViewHolder target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewStateTitle = null;
    target.textViewStateTime = null;
    target.imageViewLine = null;
    target.textViewLogisticMap = null;

    // Removing the listener means the view no longer holds the anonymous listener and, through its
    // captured target, the holder.
    view7f0a0f0f.setOnClickListener(null);
    view7f0a0f0f = null;
  }
}
