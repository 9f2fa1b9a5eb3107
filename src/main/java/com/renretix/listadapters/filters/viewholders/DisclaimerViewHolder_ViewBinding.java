/*
 * Points a DisclaimerViewHolder's title and selected-value fields at the views with the matching
 * ids in the row, and unbind clears them. Each lookup throws if its view is missing or is not a
 * TextView.
 */
package com.renretix.listadapters.filters.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;

public class DisclaimerViewHolder_ViewBinding implements Unbinder {
  private DisclaimerViewHolder target;

  @UiThread
  public DisclaimerViewHolder_ViewBinding(DisclaimerViewHolder target, View source) {
    this.target = target;

    target.sortTitleTextView = Utils.findRequiredViewAsType(source, R.id.sort_title, "field 'sortTitleTextView'", TextView.class);
    target.selectedSortTextView = Utils.findRequiredViewAsType(source, R.id.selected_sort, "field 'selectedSortTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisclaimerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields makes any repeat call fail at the check
    // above.
    this.target = null;

    target.sortTitleTextView = null;
    target.selectedSortTextView = null;
  }
}
