/*
 * Holds direct references to the views of the secondary picker item layout so callers avoid
 * repeated id lookups. inflate creates the view tree, and bind then looks up each required child
 * and builds the holder, throwing when a child is absent. The root view also serves as the
 * container field, so the layout's root must be a ConstraintLayout.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.detail.views.component.picker.CustomNumberPicker;

public final class ProductDetailSecondaryPickerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemSeparator;

  @NonNull
  public final CustomNumberPicker numberPickerCustom;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final ConstraintLayout productItemContainer;

  @NonNull
  public final TextView productTitle;

  /**
   * Private, so instances come only from bind, after it has found every required view.
   */
  private ProductDetailSecondaryPickerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemSeparator, @NonNull CustomNumberPicker numberPickerCustom,
      @NonNull TextView productDescription, @NonNull ConstraintLayout productItemContainer,
      @NonNull TextView productTitle) {
    this.rootView = rootView;
    this.itemSeparator = itemSeparator;
    this.numberPickerCustom = numberPickerCustom;
    this.productDescription = productDescription;
    this.productItemContainer = productItemContainer;
    this.productTitle = productTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailSecondaryPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailSecondaryPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent still supplies layout params, then attaches
    // by hand below; when attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.product_detail_secondary_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailSecondaryPickerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first missing view breaks out of this block with id
    // still holding that view's id. For example, if the description is absent, id equals
    // R.id.product_description and the title check is skipped.
    missingId: {
      id = R.id.item_separator;
      View itemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (itemSeparator == null) {
        break missingId;
      }

      id = R.id.numberPickerCustom;
      CustomNumberPicker numberPickerCustom = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerCustom == null) {
        break missingId;
      }

      id = R.id.product_description;
      TextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      // The container is the root itself, not a child, so no lookup is needed; this cast throws
      // ClassCastException if the root is another type.
      ConstraintLayout productItemContainer = (ConstraintLayout) rootView;

      id = R.id.product_title;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      return new ProductDetailSecondaryPickerItemBinding((ConstraintLayout) rootView, itemSeparator,
          numberPickerCustom, productDescription, productItemContainer, productTitle);
    }
    // Reached only after a break; getResourceName turns the stored numeric id into its
    // package-qualified name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
