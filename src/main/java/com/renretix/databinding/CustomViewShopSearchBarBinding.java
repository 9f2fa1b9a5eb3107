/*
 * Wraps the custom_view_shop_search_bar layout, a ConstraintLayout holding a text input layout, a
 * PeyaSearchView and a cancel text. inflate builds it from the resource and passes the root to
 * bind, which looks up the three children in order and stores them with the root.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.renretix.R;
import com.renretix.baseui.views.PeyaSearchView;

public final class CustomViewShopSearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout inputSearchExtendedBar;

  @NonNull
  public final PeyaSearchView searchExtendedBar;

  @NonNull
  public final TextView textViewActionCancel;

  private CustomViewShopSearchBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout inputSearchExtendedBar, @NonNull PeyaSearchView searchExtendedBar,
      @NonNull TextView textViewActionCancel) {
    this.rootView = rootView;
    this.inputSearchExtendedBar = inputSearchExtendedBar;
    this.searchExtendedBar = searchExtendedBar;
    this.textViewActionCancel = textViewActionCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewShopSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewShopSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. It returns the layout root and uses parent only for layout
    // params, and any attaching is done below by hand.
    View root = inflater.inflate(R.layout.custom_view_shop_search_bar, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent then throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewShopSearchBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run in field order. If input_search_extended_bar is found but search_extended_bar is
    // not, id still holds R.id.search_extended_bar at the break, textViewActionCancel is never
    // searched, and the exception names that id.
    missingId: {
      id = R.id.input_search_extended_bar;
      TextInputLayout inputSearchExtendedBar = ViewBindings.findChildViewById(rootView, id);
      if (inputSearchExtendedBar == null) {
        break missingId;
      }

      id = R.id.search_extended_bar;
      PeyaSearchView searchExtendedBar = ViewBindings.findChildViewById(rootView, id);
      if (searchExtendedBar == null) {
        break missingId;
      }

      id = R.id.textViewActionCancel;
      TextView textViewActionCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewActionCancel == null) {
        break missingId;
      }

      // The cast throws ClassCastException when a root that is not a ConstraintLayout is passed to
      // bind.
      return new CustomViewShopSearchBarBinding((ConstraintLayout) rootView, inputSearchExtendedBar,
          searchExtendedBar, textViewActionCancel);
    }
    // getResourceName gives the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
