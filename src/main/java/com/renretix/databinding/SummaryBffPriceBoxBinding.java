/*
 * Wraps the summary_bff_price_box layout, whose root is a FintechSummaryPeyaPriceBox, so there is
 * nothing to look up. bind rejects null and casts the root. rootView and fintechPriceBox then
 * refer to the same view.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renretix.R;
import com.renretix.fintech_checkout.summary.presentation.view.pricebox.FintechSummaryPeyaPriceBox;

public final class SummaryBffPriceBoxBinding implements ViewBinding {
  @NonNull
  private final FintechSummaryPeyaPriceBox rootView;

  @NonNull
  public final FintechSummaryPeyaPriceBox fintechPriceBox;

  private SummaryBffPriceBoxBinding(@NonNull FintechSummaryPeyaPriceBox rootView,
      @NonNull FintechSummaryPeyaPriceBox fintechPriceBox) {
    this.rootView = rootView;
    this.fintechPriceBox = fintechPriceBox;
  }

  @Override
  @NonNull
  public FintechSummaryPeyaPriceBox getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryBffPriceBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryBffPriceBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The view is attached below, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.summary_bff_price_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryBffPriceBoxBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" rather than producing a holder with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the root view itself, not a child. A root of another type throws ClassCastException.
    FintechSummaryPeyaPriceBox fintechPriceBox = (FintechSummaryPeyaPriceBox) rootView;

    return new SummaryBffPriceBoxBinding((FintechSummaryPeyaPriceBox) rootView, fintechPriceBox);
  }
}
