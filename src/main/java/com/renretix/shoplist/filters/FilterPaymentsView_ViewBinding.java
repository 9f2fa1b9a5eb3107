/*
 * ButterKnife binding for FilterPaymentsView. It finds the flexbox button container and the title
 * text view in the source view and assigns them to the target. There are no click handlers, so
 * unbind only nulls the two fields and throws if the bindings were already cleared.
 */
package com.renretix.shoplist.filters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.renretix.R;

public class FilterPaymentsView_ViewBinding implements Unbinder {
  private FilterPaymentsView target;

  @UiThread
  public FilterPaymentsView_ViewBinding(FilterPaymentsView target) {
    // The view itself serves as the source in which both children are looked up.
    this(target, target);
  }

  @UiThread
  public FilterPaymentsView_ViewBinding(FilterPaymentsView target, View source) {
    this.target = target;

    target.fbFilterButtonsContainer = Utils.findRequiredViewAsType(source, R.id.fbFilterButtonsContainer, "field 'fbFilterButtonsContainer'", FlexboxLayout.class);
    target.tvFiltersPaymentModeTitle = Utils.findRequiredViewAsType(source, R.id.tvFiltersPaymentModeTitle, "field 'tvFiltersPaymentModeTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterPaymentsView target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fbFilterButtonsContainer = null;
    target.tvFiltersPaymentModeTitle = null;
  }
}
