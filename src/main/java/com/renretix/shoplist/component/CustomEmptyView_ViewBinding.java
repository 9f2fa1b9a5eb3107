/*
 * Looks up the five child views of a CustomEmptyView by id inside a source view and stores them in
 * its fields, then clears those fields again on unbind. Each lookup is required, so a missing id
 * or a view of another type fails at construction rather than later. unbind may run only once; a
 * second call throws because target is already null.
 */
package com.renretix.shoplist.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

public class CustomEmptyView_ViewBinding implements Unbinder {
  private CustomEmptyView target;

  @UiThread
  public CustomEmptyView_ViewBinding(CustomEmptyView target) {
    // Uses the view itself as the root to search.
    this(target, target);
  }

  @UiThread
  public CustomEmptyView_ViewBinding(CustomEmptyView target, View source) {
    this.target = target;

    target.mainButton = Utils.findRequiredViewAsType(source, R.id.buttonExitEmptyView, "field 'mainButton'", PeyaButton.class);
    target.zrpButton = Utils.findRequiredViewAsType(source, R.id.buttonZrpEmptyView, "field 'zrpButton'", PeyaButton.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.empty_icon, "field 'icon'", ImageView.class);
    target.shopLogo = Utils.findRequiredViewAsType(source, R.id.shop_logo, "field 'shopLogo'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, com.appboy.R.id.title, "field 'titleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomEmptyView target = this.target;
    // Clearing target first marks the binding as used, so a repeated unbind call is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainButton = null;
    target.zrpButton = null;
    target.icon = null;
    target.shopLogo = null;
    target.titleTextView = null;
  }
}
