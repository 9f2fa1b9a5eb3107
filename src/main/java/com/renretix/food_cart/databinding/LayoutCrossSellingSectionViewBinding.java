/*
 * Wraps an inflated cross-selling section layout and gives typed references to its root, icon,
 * list and title views. Both inflate methods end in bind, and callers may also call bind directly
 * on a view they already have. bind looks up the child views by id in a fixed order and either
 * builds the binding or throws for the first one it cannot find.
 */
package com.renretix.food_cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.food_cart.R;

public final class LayoutCrossSellingSectionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself for this field instead
   * of looking up a child.
   */
  @NonNull
  public final ConstraintLayout fragmentMenuDiscountProdHeaderLayout;

  @NonNull
  public final ImageView imageViewBrandedIcon;

  @NonNull
  public final RecyclerView recyclerCrossSelling;

  @NonNull
  public final TextView tvTitle;

  private LayoutCrossSellingSectionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentMenuDiscountProdHeaderLayout,
      @NonNull ImageView imageViewBrandedIcon, @NonNull RecyclerView recyclerCrossSelling,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fragmentMenuDiscountProdHeaderLayout = fragmentMenuDiscountProdHeaderLayout;
    this.imageViewBrandedIcon = imageViewBrandedIcon;
    this.recyclerCrossSelling = recyclerCrossSelling;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCrossSellingSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that parent can still supply layout params, then adds the view
   * itself. When attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static LayoutCrossSellingSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cross_selling_section_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCrossSellingSectionViewBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // A failed lookup breaks out of this block with id still holding the id it searched for, so
    // the code after the block can name it. Reaching the return means all three views were found.
    missingId: {
      // If the root is not a ConstraintLayout, this cast throws ClassCastException before any
      // lookup runs.
      ConstraintLayout fragmentMenuDiscountProdHeaderLayout = (ConstraintLayout) rootView;

      id = R.id.imageViewBrandedIcon;
      ImageView imageViewBrandedIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBrandedIcon == null) {
        break missingId;
      }

      id = R.id.recyclerCrossSelling;
      RecyclerView recyclerCrossSelling = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCrossSelling == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCrossSellingSectionViewBinding((ConstraintLayout) rootView,
          fragmentMenuDiscountProdHeaderLayout, imageViewBrandedIcon, recyclerCrossSelling, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name, so a missing tv_title gives a
    // message ending in id/tv_title rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
