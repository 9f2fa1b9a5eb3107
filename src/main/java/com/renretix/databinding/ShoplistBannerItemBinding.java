/*
 * Wraps the shoplist_banner_item layout, exposing its banner ImageView and its ConstraintLayout
 * root. inflate creates the tree and passes it to bind, which requires that one child by id and
 * otherwise throws a NullPointerException naming it. relativeImage is the root itself, so it and
 * getRoot() return the same object.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class ShoplistBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLauncherBanner;

  @NonNull
  public final ConstraintLayout relativeImage;

  private ShoplistBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLauncherBanner, @NonNull ConstraintLayout relativeImage) {
    this.rootView = rootView;
    this.ivLauncherBanner = ivLauncherBanner;
    this.relativeImage = relativeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoplistBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoplistBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. attachToParent true adds the root afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.shoplist_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoplistBannerItemBinding bind(@NonNull View rootView) {
    // On an early break, id holds the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_launcher_banner;
      ImageView ivLauncherBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivLauncherBanner == null) {
        break missingId;
      }

      // Casting the root means bind accepts only a ConstraintLayout root; any other type throws
      // ClassCastException.
      ConstraintLayout relativeImage = (ConstraintLayout) rootView;

      return new ShoplistBannerItemBinding((ConstraintLayout) rootView, ivLauncherBanner,
          relativeImage);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
