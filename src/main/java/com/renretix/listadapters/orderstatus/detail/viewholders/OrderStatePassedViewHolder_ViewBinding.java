/*
 * Binds OrderStatePassedViewHolder's title, time and line fields to views in the row and sets them
 * to null on unbind.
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

public class OrderStatePassedViewHolder_ViewBinding implements Unbinder {
  private OrderStatePassedViewHolder target;

  @UiThread
  public OrderStatePassedViewHolder_ViewBinding(OrderStatePassedViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the inflated row lacks the id or holds another view type there, so the
    // layout given to this holder must contain all three ids.
    target.textViewStateTitle = Utils.findRequiredViewAsType(source, R.id.textViewStateTitle, "field 'textViewStateTitle'", TextView.class);
    target.textViewStateTime = Utils.findRequiredViewAsType(source, R.id.textViewStateTime, "field 'textViewStateTime'", TextView.class);
    target.imageViewLine = Utils.findRequiredViewAsType(source, R.id.imageViewLine, "field 'imageViewLine'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderStatePassedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail with IllegalStateException instead of
    // running again.
    this.target = null;

    target.textViewStateTitle = null;
    target.textViewStateTime = null;
    target.imageViewLine = null;
  }
}
