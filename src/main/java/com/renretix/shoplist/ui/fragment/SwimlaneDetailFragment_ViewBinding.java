/*
 * Binds and clears the fragment's three view fields. The constructor looks up each id in the
 * inflated layout and casts the view, and fails with an error naming the field if a view is
 * missing or has the wrong type. unbind sets the fields back to null, and it may run only once,
 * because target is cleared the first time.
 */
package com.renretix.shoplist.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;
import com.renretix.baseui.components.layouts.NestedScrollCustomSwipeToRefreshLayout;
import com.renretix.baseui.components.recyclerview.NestedScrollingRecyclerView;
import com.renretix.shoplist.component.CustomEmptyView;

public class SwimlaneDetailFragment_ViewBinding implements Unbinder {
  private SwimlaneDetailFragment target;

  @UiThread
  public SwimlaneDetailFragment_ViewBinding(SwimlaneDetailFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'refreshLayout'", NestedScrollCustomSwipeToRefreshLayout.class);
    // The list's id comes from the home module's R while the other two come from this module's R,
    // so the inflated layout must contain ids from both.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.renretix.home.R.id.swimlane_recycler_view, "field 'recyclerView'", NestedScrollingRecyclerView.class);
    target.customEmptyView = Utils.findRequiredViewAsType(source, R.id.home_empty_view, "field 'customEmptyView'", CustomEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwimlaneDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.customEmptyView = null;
  }
}
