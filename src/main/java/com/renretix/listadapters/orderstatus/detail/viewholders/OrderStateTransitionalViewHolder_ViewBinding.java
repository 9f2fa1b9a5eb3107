/*
 * Connects OrderStateTransitionalViewHolder's title and line fields to the row view and clears
 * them again on unbind.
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

public class OrderStateTransitionalViewHolder_ViewBinding implements Unbinder {
  private OrderStateTransitionalViewHolder target;

  @UiThread
  public OrderStateTransitionalViewHolder_ViewBinding(OrderStateTransitionalViewHolder target,
      View source) {
    this.target = target;

    // Throws during holder construction when the row lacks either id or has another view type
    // there; row_enable_transitional is the layout the creator inflates for this holder.
    target.textViewStateTitle = Utils.findRequiredViewAsType(source, R.id.textViewStateTitle, "field 'textViewStateTitle'", TextView.class);
    target.imageViewLine = Utils.findRequiredViewAsType(source, R.id.imageViewLine, "field 'imageViewLine'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderStateTransitionalViewHolder target = this.target;
    // A second call throws, since the first one drops target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewStateTitle = null;
    target.imageViewLine = null;
  }
}
