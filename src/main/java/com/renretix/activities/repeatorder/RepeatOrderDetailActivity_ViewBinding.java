/*
 * ButterKnife binding for RepeatOrderDetailActivity that finds the required toolbar view and
 * assigns it to the activity field; unbind clears the field and can succeed only once.
 */
package com.renretix.activities.repeatorder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.fintech_checkout.R;

public class RepeatOrderDetailActivity_ViewBinding implements Unbinder {
  private RepeatOrderDetailActivity target;

  @UiThread
  public RepeatOrderDetailActivity_ViewBinding(RepeatOrderDetailActivity target) {
    // Searches from the window's decor view, so the toolbar can sit anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepeatOrderDetailActivity_ViewBinding(RepeatOrderDetailActivity target, View source) {
    this.target = target;

    target.customPrimaryToolbar = Utils.findRequiredViewAsType(source, R.id.custom_primary_toolbar, "field 'customPrimaryToolbar'", CustomPrimaryToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepeatOrderDetailActivity target = this.target;
    // target is nulled by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customPrimaryToolbar = null;
  }
}
