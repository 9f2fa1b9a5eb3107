/*
 * Wraps the summary_bff_price_box_v2 layout, whose root is a PriceBoxView. The field and getRoot
 * both return that root, so bind only checks for null and casts.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renretix.R;
import com.renretix.fintech_checkout.summary.presentation.view.priceboxV2.PriceBoxView;

public final class SummaryBffPriceBoxV2Binding implements ViewBinding {
  @NonNull
  private final PriceBoxView rootView;

  @NonNull
  public final PriceBoxView fintechPriceBoxV2;

  private SummaryBffPriceBoxV2Binding(@NonNull PriceBoxView rootView,
      @NonNull PriceBoxView fintechPriceBoxV2) {
    this.rootView = rootView;
    this.fintechPriceBoxV2 = fintechPriceBoxV2;
  }

  @Override
  @NonNull
  public PriceBoxView getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryBffPriceBoxV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryBffPriceBoxV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params. The view is added to parent on the next line only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.summary_bff_price_box_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryBffPriceBoxV2Binding bind(@NonNull View rootView) {
    // Stops a null root with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as rootView. Any other root type throws ClassCastException.
    PriceBoxView fintechPriceBoxV2 = (PriceBoxView) rootView;

    return new SummaryBffPriceBoxV2Binding((PriceBoxView) rootView, fintechPriceBoxV2);
  }
}
