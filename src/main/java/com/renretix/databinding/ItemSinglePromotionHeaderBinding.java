/*
 * Wraps a layout whose root RelativeLayout is also exposed as itemSinglePromotionHeader, together
 * with a description TextView. inflate creates the tree detached, adds it to parent only on
 * request, and calls bind. bind takes the header straight from the root with a cast, then looks up
 * textViewDescription and throws a NullPointerException naming that id if it is absent.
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

import com.renretix.chat.R;

public final class ItemSinglePromotionHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemSinglePromotionHeader;

  @NonNull
  public final TextView textViewDescription;

  private ItemSinglePromotionHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemSinglePromotionHeader, @NonNull TextView textViewDescription) {
    this.rootView = rootView;
    this.itemSinglePromotionHeader = itemSinglePromotionHeader;
    this.textViewDescription = textViewDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSinglePromotionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSinglePromotionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.renretix.R, but the view ids in bind come from the imported
    // com.renretix.chat.R.
    View root = inflater.inflate(com.renretix.R.layout.item_single_promotion_header, parent, false);
    // With attachToParent true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSinglePromotionHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The header is the root itself, found without an id lookup, so a root that is not a
      // RelativeLayout throws ClassCastException before any id is checked.
      RelativeLayout itemSinglePromotionHeader = (RelativeLayout) rootView;

      // Lookup matches by integer value, so the inflated tree must contain a view whose id equals
      // this constant.
      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      // rootView and itemSinglePromotionHeader are the same object, so getRoot and the field
      // return one view.
      return new ItemSinglePromotionHeaderBinding((RelativeLayout) rootView,
          itemSinglePromotionHeader, textViewDescription);
    }
    // The only id that can be reported here is textViewDescription, because the header needs no
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
