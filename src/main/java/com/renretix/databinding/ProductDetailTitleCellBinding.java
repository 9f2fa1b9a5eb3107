/*
 * Wraps the title cell layout, whose root is a LinearLayout holding one required TextView; inflate
 * builds the tree, and bind checks for the title and returns the holder.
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

import com.appboy.R;

public final class ProductDetailTitleCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  private ProductDetailTitleCellBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailTitleCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailTitleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from com.renretix.R, while the title id in bind comes from the imported
    // R class. Because the view is attached by hand after inflating, parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(com.renretix.R.layout.product_detail_title_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailTitleCellBinding bind(@NonNull View rootView) {
    // Only one child is required, so a direct null check is used here instead of the labeled-block
    // pattern.
    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(R.id.title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // titleLayout and the root field end up holding the same view, and a root that is not a
    // LinearLayout makes this cast throw.
    LinearLayout titleLayout = (LinearLayout) rootView;

    return new ProductDetailTitleCellBinding((LinearLayout) rootView, title, titleLayout);
  }
}
