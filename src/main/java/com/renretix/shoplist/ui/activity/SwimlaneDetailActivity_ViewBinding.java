/*
 * Butter Knife binding that finds the toolbar by id, assigns it to the activity's toolbar field,
 * and sets that field back to null on unbind.
 */
package com.renretix.shoplist.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;
import com.renretix.baseui.components.views.CustomPrimaryToolbar;

public class SwimlaneDetailActivity_ViewBinding implements Unbinder {
  private SwimlaneDetailActivity target;

  @UiThread
  public SwimlaneDetailActivity_ViewBinding(SwimlaneDetailActivity target) {
    // The window's decor view is the search root, so the layout must already be set; onCreate
    // calls ButterKnife.bind after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwimlaneDetailActivity_ViewBinding(SwimlaneDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.swimalane_custom_toolbar, "field 'toolbar'", CustomPrimaryToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwimlaneDetailActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
