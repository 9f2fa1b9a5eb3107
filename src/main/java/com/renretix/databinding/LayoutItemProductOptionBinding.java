/*
 * Wraps the product-option row layout, whose root must be a ConstraintLayout, and exposes six
 * required child views plus the root under a second name. inflate builds the view tree and hands
 * it to bind. bind looks up each required child by id in a fixed order and builds the binding only
 * when all of them are found; otherwise it throws with the missing view's resource name.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

public final class LayoutItemProductOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PeyaButton cameraAction;

  @NonNull
  public final View itemSeparator;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final PeyaButton option;

  @NonNull
  public final TextView productCellSubtitle;

  @NonNull
  public final TextView productCellTitle;

  /**
   * Same object as rootView, set from the root cast in bind.
   */
  @NonNull
  public final ConstraintLayout rootProductOptionContainer;

  private LayoutItemProductOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull PeyaButton cameraAction, @NonNull View itemSeparator,
      @NonNull LinearLayout linearLayout, @NonNull PeyaButton option,
      @NonNull TextView productCellSubtitle, @NonNull TextView productCellTitle,
      @NonNull ConstraintLayout rootProductOptionContainer) {
    this.rootView = rootView;
    this.cameraAction = cameraAction;
    this.itemSeparator = itemSeparator;
    this.linearLayout = linearLayout;
    this.option = option;
    this.productCellSubtitle = productCellSubtitle;
    this.productCellTitle = productCellTitle;
    this.rootProductOptionContainer = rootProductOptionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemProductOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemProductOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment happens through addView, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_product_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemProductOptionBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that after a break it still holds the id that failed.
    int id;
    // Any null lookup breaks out of this block, skipping the return and reaching the throw; for
    // example, if cameraAction is found but item_separator is not, id stays R.id.item_separator
    // and the message names that resource.
    missingId: {
      id = R.id.cameraAction;
      PeyaButton cameraAction = ViewBindings.findChildViewById(rootView, id);
      if (cameraAction == null) {
        break missingId;
      }

      id = R.id.item_separator;
      View itemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (itemSeparator == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.option;
      PeyaButton option = ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      id = R.id.product_cell_subtitle;
      TextView productCellSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (productCellSubtitle == null) {
        break missingId;
      }

      id = R.id.product_cell_title;
      TextView productCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (productCellTitle == null) {
        break missingId;
      }

      // The root is not looked up; it is the container itself, so a rootView that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout rootProductOptionContainer = (ConstraintLayout) rootView;

      return new LayoutItemProductOptionBinding((ConstraintLayout) rootView, cameraAction,
          itemSeparator, linearLayout, option, productCellSubtitle, productCellTitle,
          rootProductOptionContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
