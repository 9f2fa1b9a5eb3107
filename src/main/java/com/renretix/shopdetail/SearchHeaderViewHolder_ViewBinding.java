/*
 * Binds and clears SearchHeaderViewHolder's relativeHeaderSearch field. The constructor looks the
 * view up by id and fails if it is absent or is not a RelativeLayout; unbind later sets the field
 * back to null.
 */
package com.renretix.shopdetail;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;

public class SearchHeaderViewHolder_ViewBinding implements Unbinder {
  private SearchHeaderViewHolder target;

  @UiThread
  public SearchHeaderViewHolder_ViewBinding(SearchHeaderViewHolder target, View source) {
    this.target = target;

    target.relativeHeaderSearch = Utils.findRequiredViewAsType(source, R.id.relativeHeaderSearch, "field 'relativeHeaderSearch'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHeaderViewHolder target = this.target;
    // Nulling target makes unbind single-use, so a second call throws instead of clearing the
    // field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeHeaderSearch = null;
  }
}
