/*
 * ButterKnife binding for FilterPaymentMethodButton. It finds the main layout and the name text
 * view in the source view, assigns them to the target's fields and sends clicks on the layout to
 * onLayoutClick through a debouncing listener. unbind clears those fields and the listener, and a
 * second call throws.
 */
package com.renretix.shoplist.filters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renretix.R;

public class FilterPaymentMethodButton_ViewBinding implements Unbinder {
  private FilterPaymentMethodButton target;

  private View llFilterPaymentMethodButtonMainView;

  @UiThread
  public FilterPaymentMethodButton_ViewBinding(FilterPaymentMethodButton target) {
    // Binds with the button itself as the source view in which the child views are looked up.
    this(target, target);
  }

  @UiThread
  public FilterPaymentMethodButton_ViewBinding(final FilterPaymentMethodButton target,
      View source) {
    this.target = target;

    View view;
    // Throws if the view is missing; the description names the field and the click method that
    // need it.
    view = Utils.findRequiredView(source, R.id.llFilterPaymentMethodButtonMain, "field 'llFilterPaymentMethodButtonMain' and method 'onLayoutClick'");
    target.llFilterPaymentMethodButtonMain = Utils.castView(view, R.id.llFilterPaymentMethodButtonMain, "field 'llFilterPaymentMethodButtonMain'", LinearLayout.class);
    // Kept so unbind can remove the click listener later.
    llFilterPaymentMethodButtonMainView = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLayoutClick();
      }
    });
    target.tvFilterPaymentMethodName = Utils.findRequiredViewAsType(source, R.id.tvFilterPaymentMethodName, "field 'tvFilterPaymentMethodName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterPaymentMethodButton target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFilterPaymentMethodButtonMain = null;
    target.tvFilterPaymentMethodName = null;

    llFilterPaymentMethodButtonMainView.setOnClickListener(null);
    llFilterPaymentMethodButtonMainView = null;
  }
}
