/*
 * Fills the four @BindView fields of a CustomEmptyView by id lookup in a view tree, and clears
 * them again on unbind. The one-argument constructor searches the target itself.
 */
package com.renretix.activities.customviews;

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
    this(target, target);
  }

  @UiThread
  public CustomEmptyView_ViewBinding(CustomEmptyView target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, so the layout must
    // contain all four views.
    target.mainButton = Utils.findRequiredViewAsType(source, R.id.buttonExitEmptyView, "field 'mainButton'", PeyaButton.class);
    target.zrpButton = Utils.findRequiredViewAsType(source, R.id.buttonZrpEmptyView, "field 'zrpButton'", PeyaButton.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.empty_icon, "field 'icon'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomEmptyView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    this.target = null;

    target.mainButton = null;
    target.zrpButton = null;
    target.icon = null;
    target.titleTextView = null;
  }
}
