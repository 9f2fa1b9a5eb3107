/*
 * Wraps the spinner_credit_card_month_year_item_layout layout, exposing its LinearLayout root and
 * one TextView. inflate builds the tree detached, attaches it by hand if asked, and then calls
 * bind. bind looks up textViewSpinnerMonthYearItem and throws a NullPointerException with its
 * resource name if it is absent.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class SpinnerCreditCardMonthYearItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewSpinnerMonthYearItem;

  private SpinnerCreditCardMonthYearItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewSpinnerMonthYearItem) {
    this.rootView = rootView;
    this.textViewSpinnerMonthYearItem = textViewSpinnerMonthYearItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerCreditCardMonthYearItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a standalone root with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerCreditCardMonthYearItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_credit_card_month_year_item_layout, parent, false);
    // Checked separately because inflation never attaches. A true flag requires parent to be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerCreditCardMonthYearItemLayoutBinding bind(@NonNull View rootView) {
    // On an early break, id holds the first required view that is missing.
    int id;
    missingId: {
      id = R.id.textViewSpinnerMonthYearItem;
      // findChildViewById searches below rootView for the id. A null result sends control to the
      // error path.
      TextView textViewSpinnerMonthYearItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpinnerMonthYearItem == null) {
        break missingId;
      }

      // The cast accepts only a LinearLayout root and throws ClassCastException otherwise.
      return new SpinnerCreditCardMonthYearItemLayoutBinding((LinearLayout) rootView,
          textViewSpinnerMonthYearItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
