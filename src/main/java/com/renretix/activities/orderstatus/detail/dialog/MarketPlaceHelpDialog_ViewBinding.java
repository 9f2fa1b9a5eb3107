/*
 * Connects MarketPlaceHelpDialog to its inflated layout. It assigns the contact text view and
 * attaches click handlers that call the dialog's two button methods. The button views are kept in
 * fields so that unbind can remove their listeners. unbind then clears every reference to the
 * dialog and its views. Calling unbind a second time throws, because the target is already null.
 */
package com.renretix.activities.orderstatus.detail.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renretix.R;

public class MarketPlaceHelpDialog_ViewBinding implements Unbinder {
  private MarketPlaceHelpDialog target;

  private View btnNeedHelpView;

  private View btnCallView;

  @UiThread
  public MarketPlaceHelpDialog_ViewBinding(MarketPlaceHelpDialog target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout or the view has the wrong type.
    target.textViewContact = Utils.findRequiredViewAsType(source, R.id.textViewContact, "field 'textViewContact'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnNeedHelp, "method 'onClickButtonNeedHelp'");
    btnNeedHelpView = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButtonNeedHelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCall, "method 'onClickButtonCallMarketPlace'");
    btnCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButtonCallMarketPlace();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketPlaceHelpDialog target = this.target;
    // The target is nulled first, so a repeated unbind fails here instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewContact = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the dialog.
    btnNeedHelpView.setOnClickListener(null);
    btnNeedHelpView = null;
    btnCallView.setOnClickListener(null);
    btnCallView = null;
  }
}
