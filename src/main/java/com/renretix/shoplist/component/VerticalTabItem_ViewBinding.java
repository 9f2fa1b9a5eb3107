/*
 * Finds the tab's container, icon and name views by id inside a source view and assigns them to
 * the VerticalTabItem fields; each lookup is required and fails at once if the id is absent or the
 * type differs. unbind clears the fields and throws if called a second time.
 */
package com.renretix.shoplist.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;

public class VerticalTabItem_ViewBinding implements Unbinder {
  private VerticalTabItem target;

  @UiThread
  public VerticalTabItem_ViewBinding(VerticalTabItem target) {
    // The tab itself serves as the root searched for its children.
    this(target, target);
  }

  @UiThread
  public VerticalTabItem_ViewBinding(VerticalTabItem target, View source) {
    this.target = target;

    target.mainView = Utils.findRequiredViewAsType(source, R.id.llVerticalButtonMain, "field 'mainView'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.ivVerticalIcon, "field 'imageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tvVerticalName, "field 'titleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerticalTabItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainView = null;
    target.imageView = null;
    target.titleTextView = null;
  }
}
