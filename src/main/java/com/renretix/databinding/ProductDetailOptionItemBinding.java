/*
 * Binds the product_detail_option_item layout: a RelativeLayout row holding an AppCompatImageView
 * and a TextView. inflate passes the new root to bind. bind fills the three view fields, or throws
 * NullPointerException naming the first required id it could not find. The root is itself the
 * option row, so relativeLayoutMenuProductOptionRow and getRoot() are the same object.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class ProductDetailOptionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewMenuProductOption;

  @NonNull
  public final RelativeLayout relativeLayoutMenuProductOptionRow;

  @NonNull
  public final TextView textViewMenuProductOption;

  private ProductDetailOptionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageViewMenuProductOption,
      @NonNull RelativeLayout relativeLayoutMenuProductOptionRow,
      @NonNull TextView textViewMenuProductOption) {
    this.rootView = rootView;
    this.imageViewMenuProductOption = imageViewMenuProductOption;
    this.relativeLayoutMenuProductOptionRow = relativeLayoutMenuProductOptionRow;
    this.textViewMenuProductOption = textViewMenuProductOption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params still apply; with attachToParent
    // true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.product_detail_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailOptionItemBinding bind(@NonNull View rootView) {
    int id;
    // The block runs its lookups in the order of the fields; id always holds the id of the latest
    // lookup, which the code after the block reports.
    missingId: {
      // The image is checked before the root is cast, so a missing image is reported even when the
      // root has the wrong type.
      id = R.id.imageViewMenuProductOption;
      AppCompatImageView imageViewMenuProductOption = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenuProductOption == null) {
        break missingId;
      }

      // The row is the root itself, not a child, so it needs no lookup and cannot be missing; a
      // root of another type throws ClassCastException here.
      RelativeLayout relativeLayoutMenuProductOptionRow = (RelativeLayout) rootView;

      id = R.id.textViewMenuProductOption;
      TextView textViewMenuProductOption = ViewBindings.findChildViewById(rootView, id);
      if (textViewMenuProductOption == null) {
        break missingId;
      }

      return new ProductDetailOptionItemBinding((RelativeLayout) rootView,
          imageViewMenuProductOption, relativeLayoutMenuProductOptionRow,
          textViewMenuProductOption);
    }
    // For example, with the image present but no text view, id is R.id.textViewMenuProductOption
    // and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
