/*
 * Binds SelectCityFragment's three views from an inflated layout and routes clicks on the close
 * header to onCloseHeaderClick, passing the clicked view. The constructor fails if any of the
 * three ids is missing or has the wrong view type. unbind nulls the fields and removes the click
 * listener, and it may run only once.
 */
package com.renretix.activities.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renretix.R;
import com.renretix.activities.customviews.filterlist.SearcheableHeaderView;

public class SelectCityFragment_ViewBinding implements Unbinder {
  private SelectCityFragment target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View view7f0a02fe;

  @UiThread
  public SelectCityFragment_ViewBinding(final SelectCityFragment target, View source) {
    this.target = target;

    View view;
    target.citiesRecyclerView = Utils.findRequiredViewAsType(source, R.id.cities_recycler_view, "field 'citiesRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close_fragment_header, "field 'closeHeaderTextView' and method 'onCloseHeaderClick'");
    target.closeHeaderTextView = Utils.castView(view, R.id.close_fragment_header, "field 'closeHeaderTextView'", TextView.class);
    view7f0a02fe = view;
    // The debouncing listener drops rapid repeat clicks, so one tap pops the fragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseHeaderClick(p0);
      }
    });
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", SearcheableHeaderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCityFragment target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.citiesRecyclerView = null;
    target.closeHeaderTextView = null;
    target.headerView = null;

    // Removing the listener stops the view from keeping a reference to the fragment.
    view7f0a02fe.setOnClickListener(null);
    view7f0a02fe = null;
  }
}
