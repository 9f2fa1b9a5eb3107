/*
 * Binds the dual promotion header layout, whose root is a FlexboxLayout that also fills the
 * itemDualPromotionHeader field, plus two required TextViews. inflate inflates the layout from
 * com.renretix.R without attaching and passes the root to bind. bind checks textViewDescription
 * and then textViewNexo. The two IDs come from different R classes: textViewDescription from the
 * imported com.renretix.chat.R and textViewNexo from com.renretix.R, and each must be found in the
 * inflated hierarchy.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.renretix.chat.R;

public final class ItemDualPromotionHeaderBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  /**
   * This is the same object as rootView, because bind stores the root view in both.
   */
  @NonNull
  public final FlexboxLayout itemDualPromotionHeader;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewNexo;

  private ItemDualPromotionHeaderBinding(@NonNull FlexboxLayout rootView,
      @NonNull FlexboxLayout itemDualPromotionHeader, @NonNull TextView textViewDescription,
      @NonNull TextView textViewNexo) {
    this.rootView = rootView;
    this.itemDualPromotionHeader = itemDualPromotionHeader;
    this.textViewDescription = textViewDescription;
    this.textViewNexo = textViewNexo;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDualPromotionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDualPromotionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here, so the returned view is the FlexboxLayout root rather than
    // the parent.
    View root = inflater.inflate(com.renretix.R.layout.item_dual_promotion_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDualPromotionHeaderBinding bind(@NonNull View view) {
    int id;
    missingId: {
      FlexboxLayout itemDualPromotionHeader = (FlexboxLayout) view;

      id = R.id.textViewDescription;
      TextView textViewDescription = (TextView) ViewBindings.findChildViewById(view, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = com.renretix.R.id.textViewNexo;
      TextView textViewNexo = (TextView) ViewBindings.findChildViewById(view, id);
      if (textViewNexo == null) {
        break missingId;
      }

      return new ItemDualPromotionHeaderBinding((FlexboxLayout) view, itemDualPromotionHeader, textViewDescription, textViewNexo);
    }
    // id names whichever lookup failed first; for example, if only textViewNexo is absent, the
    // message carries textViewNexo's resource name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
