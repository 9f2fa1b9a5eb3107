/*
 * ButterKnife binding for FilterSortButton. It assigns the circle holder, icon and title views to
 * the target and routes clicks on the main view to onLayoutClick through a debouncing listener.
 * The main view is used only for the click and is not stored on the target. unbind nulls the three
 * fields, removes the listener and throws if it is called a second time.
 */
package com.renretix.shoplist.filters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renretix.R;

public class FilterSortButton_ViewBinding implements Unbinder {
  private FilterSortButton target;

  private View filterButtonMainView;

  @UiThread
  public FilterSortButton_ViewBinding(FilterSortButton target) {
    this(target, target);
  }

  @UiThread
  public FilterSortButton_ViewBinding(final FilterSortButton target, View source) {
    this.target = target;

    View view;
    target.llFilterOrderCircleHolder = Utils.findRequiredViewAsType(source, R.id.llFilterOrderCircleHolder, "field 'llFilterOrderCircleHolder'", LinearLayout.class);
    target.ivFilterOrderIcon = Utils.findRequiredViewAsType(source, R.id.ivFilterOrderIcon, "field 'ivFilterOrderIcon'", ImageView.class);
    target.tvFilterOrderTitle = Utils.findRequiredViewAsType(source, R.id.tvFilterOrderTitle, "field 'tvFilterOrderTitle'", TextView.class);
    // The description names only the method, since this view has no matching field on the target.
    view = Utils.findRequiredView(source, R.id.filterButtonMain, "method 'onLayoutClick'");
    // Kept here so unbind can remove the listener, because the target holds no reference to this
    // view.
    filterButtonMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLayoutClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterSortButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFilterOrderCircleHolder = null;
    target.ivFilterOrderIcon = null;
    target.tvFilterOrderTitle = null;

    // Removing the listener stops later clicks from reaching a target whose views are now null.
    filterButtonMainView.setOnClickListener(null);
    filterButtonMainView = null;
  }
}
