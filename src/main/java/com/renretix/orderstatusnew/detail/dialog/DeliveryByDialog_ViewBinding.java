/*
 * Connects the dialog's two TextViews and its close button to a DeliveryByDialog instance. The
 * constructor finds each view in the inflated layout and installs the click callback. unbind
 * reverses both and may run only once.
 */
package com.renretix.orderstatusnew.detail.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renretix.R;

public class DeliveryByDialog_ViewBinding implements Unbinder {
  private DeliveryByDialog target;

  /**
   * Kept so unbind can remove the click listener from the close button.
   */
  private View view7f0a0c51;

  @UiThread
  public DeliveryByDialog_ViewBinding(DeliveryByDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup fails, naming the quoted field or method, if the id is missing or the view has
    // another type.
    target.text_view_modal_message = Utils.findRequiredViewAsType(source, R.id.text_view_modal_message, "field 'text_view_modal_message'", TextView.class);
    target.text_view_modal_title = Utils.findRequiredViewAsType(source, R.id.text_view_modal_title, "field 'text_view_modal_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relativeCloseModalOrderStatus, "method 'onClickCloseButtonp'");
    view7f0a0c51 = view;
    // Debounced, so a burst of taps calls onClickCloseButtonp once instead of reporting and
    // dismissing several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseButtonp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryByDialog target = this.target;
    // A second call throws because target is already null; clearing fields and the listener drops
    // the view's references to the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_view_modal_message = null;
    target.text_view_modal_title = null;

    view7f0a0c51.setOnClickListener(null);
    view7f0a0c51 = null;
  }
}
