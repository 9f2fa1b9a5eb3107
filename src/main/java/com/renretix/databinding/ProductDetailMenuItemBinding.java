/*
 * Finds and holds the views of the product_detail_menu_item layout with plain view binding,
 * without the data binding runtime. inflate builds the tree and passes its root to bind. bind
 * looks up the two required text views by id and throws if either is absent, so an instance that
 * gets built has every field set. The root is itself the option-row layout, so
 * relativeLayoutMenuProductOptionRow and getRoot() return the same object.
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

public final class ProductDetailMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout relativeLayoutMenuProductOptionRow;

  @NonNull
  public final TextView textViewSectionOption;

  @NonNull
  public final TextView textViewSectionQuantity;

  private ProductDetailMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout relativeLayoutMenuProductOptionRow,
      @NonNull TextView textViewSectionOption, @NonNull TextView textViewSectionQuantity) {
    this.rootView = rootView;
    this.relativeLayoutMenuProductOptionRow = relativeLayoutMenuProductOptionRow;
    this.textViewSectionOption = textViewSectionOption;
    this.textViewSectionQuantity = textViewSectionQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply while attachment is done by hand below;
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.product_detail_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so breaking out of this block leaves id
    // naming the first view that was not found.
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout, before any child is
      // looked up.
      ConstraintLayout relativeLayoutMenuProductOptionRow = (ConstraintLayout) rootView;

      id = R.id.textViewSectionOption;
      TextView textViewSectionOption = ViewBindings.findChildViewById(rootView, id);
      if (textViewSectionOption == null) {
        break missingId;
      }

      id = R.id.textViewSectionQuantity;
      TextView textViewSectionQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textViewSectionQuantity == null) {
        break missingId;
      }

      return new ProductDetailMenuItemBinding((ConstraintLayout) rootView,
          relativeLayoutMenuProductOptionRow, textViewSectionOption, textViewSectionQuantity);
    }
    // For example, if textViewSectionQuantity is absent, id still holds
    // R.id.textViewSectionQuantity, and the message ends with its resource name in package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
