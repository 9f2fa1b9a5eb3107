/*
 * Wraps the side_menu_header layout, exposing a RoundedImageView and a TextView under a
 * RelativeLayout root. Both inflate overloads end in bind, which finds the image and then the text
 * by id in that order. When both are absent, the error therefore names the image's id. Once both
 * views are found, the binding keeps them in final fields for its lifetime.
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

import com.renretix.R;
import com.renretix.baseui.components.views.imageview.RoundedImageView;

public final class SideMenuHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView headerImageView;

  @NonNull
  public final TextView headerTextView;

  private SideMenuHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView headerImageView, @NonNull TextView headerTextView) {
    this.rootView = rootView;
    this.headerImageView = headerImageView;
    this.headerTextView = headerTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.side_menu_header, parent, false);
    // The root is attached by hand because it was inflated detached. attachToParent true needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideMenuHeaderBinding bind(@NonNull View rootView) {
    // On an early break, id holds the first required view that is missing.
    int id;
    missingId: {
      id = R.id.header_image_view;
      RoundedImageView headerImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerImageView == null) {
        break missingId;
      }

      id = R.id.header_text_view;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      // The cast makes a root of any type other than RelativeLayout fail with ClassCastException
      // here, after both children were found.
      return new SideMenuHeaderBinding((RelativeLayout) rootView, headerImageView, headerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
