package com.renretix.food_commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.food_commons.R;

/**
 * Binding for layout_add_order_button: the button text, the item amount and the total price.
 */
public final class LayoutAddOrderButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView textViewButtonText;

  @NonNull
  public final TextView textViewIncrementAmount;

  @NonNull
  public final TextView textViewIncrementTotalPrice;

  private LayoutAddOrderButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView textViewButtonText,
      @NonNull TextView textViewIncrementAmount, @NonNull TextView textViewIncrementTotalPrice) {
    this.rootView = rootView;
    this.container = container;
    this.textViewButtonText = textViewButtonText;
    this.textViewIncrementAmount = textViewIncrementAmount;
    this.textViewIncrementTotalPrice = textViewIncrementTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddOrderButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddOrderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_add_order_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddOrderButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.text_view_button_text;
      TextView textViewButtonText = ViewBindings.findChildViewById(rootView, id);
      if (textViewButtonText == null) {
        break missingId;
      }

      id = R.id.text_view_increment_amount;
      TextView textViewIncrementAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewIncrementAmount == null) {
        break missingId;
      }

      id = R.id.text_view_increment_total_price;
      TextView textViewIncrementTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewIncrementTotalPrice == null) {
        break missingId;
      }

      return new LayoutAddOrderButtonBinding((ConstraintLayout) rootView, container,
          textViewButtonText, textViewIncrementAmount, textViewIncrementTotalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
