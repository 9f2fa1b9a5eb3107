/*
 * Fills OrderStateDisableViewHolder's title and line fields from the row view and clears them
 * again on unbind.
 */
package com.renretix.listadapters.orderstatus.detail.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;

public class OrderStateDisableViewHolder_ViewBinding implements Unbinder {
  private OrderStateDisableViewHolder target;

  @UiThread
  public OrderStateDisableViewHolder_ViewBinding(OrderStateDisableViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the row or belongs to a view of
    // another type; the quoted text names the field in that error.
    target.textViewStateTitle = Utils.findRequiredViewAsType(source, R.id.textViewStateTitle, "field 'textViewStateTitle'", TextView.class);
    target.imageViewLine = Utils.findRequiredViewAsType(source, R.id.imageViewLine, "field 'imageViewLine'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderStateDisableViewHolder target = this.target;
    // A second unbind throws, since the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewStateTitle = null;
    target.imageViewLine = null;
  }
}
