/*
 * Wraps the shop_vertical_item_v2 layout, giving typed access to an ImageView, a TextView and the
 * LinearLayout root. Either inflate overload builds the view tree and passes it to bind. bind
 * looks up the image and then the text by id, and reuses the root itself as llVerticalButtonMain.
 * It then either builds the binding or throws a NullPointerException naming the first missing id.
 * The fields are final and set once in the private constructor.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class ShopVerticalItemV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVerticalIcon;

  @NonNull
  public final LinearLayout llVerticalButtonMain;

  @NonNull
  public final TextView tvVerticalName;

  private ShopVerticalItemV2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivVerticalIcon,
      @NonNull LinearLayout llVerticalButtonMain, @NonNull TextView tvVerticalName) {
    this.rootView = rootView;
    this.ivVerticalIcon = ivVerticalIcon;
    this.llVerticalButtonMain = llVerticalButtonMain;
    this.tvVerticalName = tvVerticalName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopVerticalItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopVerticalItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A non-null parent only supplies layout params, and the root is
    // added by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.shop_vertical_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopVerticalItemV2Binding bind(@NonNull View rootView) {
    // On an early break, id holds the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivVerticalIcon;
      ImageView ivVerticalIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVerticalIcon == null) {
        break missingId;
      }

      // The root doubles as llVerticalButtonMain, so this field and getRoot() return the same
      // view. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llVerticalButtonMain = (LinearLayout) rootView;

      id = R.id.tvVerticalName;
      TextView tvVerticalName = ViewBindings.findChildViewById(rootView, id);
      if (tvVerticalName == null) {
        break missingId;
      }

      return new ShopVerticalItemV2Binding((LinearLayout) rootView, ivVerticalIcon,
          llVerticalButtonMain, tvVerticalName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
