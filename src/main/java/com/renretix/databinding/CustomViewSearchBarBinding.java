/*
 * Wraps the custom_view_search_bar layout so callers reach its views through typed fields: inflate
 * builds the hierarchy and hands its root to bind, which finds the icon and text children and
 * stores them with the root. A layout without either child makes bind throw instead of returning.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class CustomViewSearchBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewSearch;

  /**
   * Same object as rootView, because bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout relativeHeaderSearch;

  @NonNull
  public final TextView textViewSearch;

  private CustomViewSearchBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewSearch, @NonNull RelativeLayout relativeHeaderSearch,
      @NonNull TextView textViewSearch) {
    this.rootView = rootView;
    this.imageViewSearch = imageViewSearch;
    this.relativeHeaderSearch = relativeHeaderSearch;
    this.textViewSearch = textViewSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, and parent only supplies
    // layout params. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.custom_view_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewSearchBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Each id is set before its lookup, so a break leaves id naming the first missing child and
    // skips the rest.
    missingId: {
      id = R.id.imageViewSearch;
      ImageView imageViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearch == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout.
      RelativeLayout relativeHeaderSearch = (RelativeLayout) rootView;

      id = R.id.textViewSearch;
      TextView textViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearch == null) {
        break missingId;
      }

      return new CustomViewSearchBarBinding((RelativeLayout) rootView, imageViewSearch,
          relativeHeaderSearch, textViewSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
