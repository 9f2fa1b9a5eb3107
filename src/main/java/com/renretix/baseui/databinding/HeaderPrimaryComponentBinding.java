/*
 * Binds the header_primary_component layout, whose root is a CollapsingToolbarLayout, and exposes
 * a background view, a frame for custom content, a toolbar and an action button. bind looks up
 * four children by id in a fixed order and stops at the first missing one, throwing with that id's
 * resource name. The collapsing toolbar field is not looked up but is taken from the root. The
 * inflate overloads optionally add the root to a parent and then delegate to bind.
 */
package com.renretix.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renretix.baseui.R;

public final class HeaderPrimaryComponentBinding implements ViewBinding {
  @NonNull
  private final CollapsingToolbarLayout rootView;

  @NonNull
  public final View customCollapsingBackground;

  /**
   * This holds the same object that getRoot returns, kept as a separate named field.
   */
  @NonNull
  public final CollapsingToolbarLayout customCollapsingToolbar;

  @NonNull
  public final FrameLayout customLayoutParent;

  @NonNull
  public final Toolbar customToolbar;

  @NonNull
  public final Button toolbarCustomActionButton;

  private HeaderPrimaryComponentBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull View customCollapsingBackground,
      @NonNull CollapsingToolbarLayout customCollapsingToolbar,
      @NonNull FrameLayout customLayoutParent, @NonNull Toolbar customToolbar,
      @NonNull Button toolbarCustomActionButton) {
    this.rootView = rootView;
    this.customCollapsingBackground = customCollapsingBackground;
    this.customCollapsingToolbar = customCollapsingToolbar;
    this.customLayoutParent = customLayoutParent;
    this.customToolbar = customToolbar;
    this.toolbarCustomActionButton = toolbarCustomActionButton;
  }

  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPrimaryComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPrimaryComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The root is added to the parent only when attachToParent is
    // true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.header_primary_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPrimaryComponentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the order only affects which absent child the thrown
    // message names first.
    missingId: {
      id = R.id.custom_collapsing_background;
      View customCollapsingBackground = ViewBindings.findChildViewById(rootView, id);
      if (customCollapsingBackground == null) {
        break missingId;
      }

      // The root view itself is the collapsing toolbar
      CollapsingToolbarLayout customCollapsingToolbar = (CollapsingToolbarLayout) rootView;

      id = R.id.custom_layout_parent;
      FrameLayout customLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (customLayoutParent == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      Toolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_custom_action_button;
      Button toolbarCustomActionButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustomActionButton == null) {
        break missingId;
      }

      // rootView is cast twice. A root of any other type throws ClassCastException at the earlier
      // cast and never reaches this line.
      return new HeaderPrimaryComponentBinding((CollapsingToolbarLayout) rootView,
          customCollapsingBackground, customCollapsingToolbar, customLayoutParent, customToolbar,
          toolbarCustomActionButton);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
