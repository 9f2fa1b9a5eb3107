/*
 * Points a SortOptionViewHolder's name and tick fields at the row views with the matching ids,
 * checking that each is the expected type. unbind nulls both fields and the target. A missing view
 * makes the constructor throw, and a second unbind throws IllegalStateException.
 */
package com.renretix.listadapters.filters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;

public class SortOptionViewHolder_ViewBinding implements Unbinder {
  private SortOptionViewHolder target;

  @UiThread
  public SortOptionViewHolder_ViewBinding(SortOptionViewHolder target, View source) {
    this.target = target;

    target.textViewSortingOptionName = Utils.findRequiredViewAsType(source, R.id.textViewHomeSortingOptionName, "field 'textViewSortingOptionName'", TextView.class);
    target.imageViewHomeSortingOptionTick = Utils.findRequiredViewAsType(source, R.id.imageViewHomeSortingOptionTick, "field 'imageViewHomeSortingOptionTick'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortOptionViewHolder target = this.target;
    // The target is nulled by the first unbind, so this check turns a repeat call into an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewSortingOptionName = null;
    target.imageViewHomeSortingOptionTick = null;
  }
}
