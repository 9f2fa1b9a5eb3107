/*
 * Wraps a view tree from R.layout.repeat_order_item whose root is a PeyaCard, exposing that root
 * and five child views as final fields. inflate delegates to bind, which checks the children in
 * order and builds the binding only when all are present; otherwise it throws, naming the first
 * missing id.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.components.views.imageview.RoundedImageView;
import com.renretix.baseui.views.PeyaCard;

/**
 * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} method to create
 * an instance of this class.
 */
public final class RepeatOrderItemBinding implements ViewBinding {

  @NonNull
  private final PeyaCard rootView;

  @NonNull
  public final PeyaCard infoCardRootContainer;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderProductNames;

  @NonNull
  public final RelativeLayout repeatOrderWidget;

  @NonNull
  public final RoundedImageView restaurantLogo;

  @NonNull
  public final TextView restaurantName;

  private RepeatOrderItemBinding(@NonNull PeyaCard rootView,
      @NonNull PeyaCard infoCardRootContainer, @NonNull TextView orderDate,
      @NonNull TextView orderProductNames, @NonNull RelativeLayout repeatOrderWidget,
      @NonNull RoundedImageView restaurantLogo, @NonNull TextView restaurantName) {
    this.rootView = rootView;
    this.infoCardRootContainer = infoCardRootContainer;
    this.orderDate = orderDate;
    this.orderProductNames = orderProductNames;
    this.repeatOrderWidget = repeatOrderWidget;
    this.restaurantLogo = restaurantLogo;
    this.restaurantName = restaurantName;
  }

  @Override
  @NonNull
  public PeyaCard getRoot() {
    return rootView;
  }

  @NonNull
  public static RepeatOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepeatOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the inflated card itself, which
    // bind needs; the parent only supplies layout params, and addView below does the attaching
    // when asked.
    View root = inflater.inflate(R.layout.repeat_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepeatOrderItemBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its id.
    int id;
    missingId: {
      // This cast happens before any child lookup, so a root that is not a PeyaCard fails with
      // ClassCastException even if every child exists.
      PeyaCard infoCardRootContainer = (PeyaCard) rootView;

      id = R.id.order_date;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_product_names;
      TextView orderProductNames = ViewBindings.findChildViewById(rootView, id);
      if (orderProductNames == null) {
        break missingId;
      }

      id = R.id.repeat_order_widget;
      RelativeLayout repeatOrderWidget = ViewBindings.findChildViewById(rootView, id);
      if (repeatOrderWidget == null) {
        break missingId;
      }

      id = R.id.restaurant_logo;
      RoundedImageView restaurantLogo = ViewBindings.findChildViewById(rootView, id);
      if (restaurantLogo == null) {
        break missingId;
      }

      id = R.id.restaurant_name;
      TextView restaurantName = ViewBindings.findChildViewById(rootView, id);
      if (restaurantName == null) {
        break missingId;
      }

      return new RepeatOrderItemBinding((PeyaCard) rootView, infoCardRootContainer, orderDate,
          orderProductNames, repeatOrderWidget, restaurantLogo, restaurantName);
    }
    // id here is whichever of the five lookups returned null first, for instance
    // R.id.restaurant_logo when the logo is missing but the date, product names and widget were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
