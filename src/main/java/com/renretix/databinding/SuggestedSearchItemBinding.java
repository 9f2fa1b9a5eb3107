/*
 * Binds the suggested-search row layout: a LinearLayout root holding a search icon and a label.
 * inflate builds the row and calls bind. bind resolves both children by ID and throws with the
 * name of the first missing one.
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

public final class SuggestedSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearchBarSearch;

  @NonNull
  public final TextView lblSuggestedSearch;

  private SuggestedSearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSearchBarSearch, @NonNull TextView lblSuggestedSearch) {
    this.rootView = rootView;
    this.ivSearchBarSearch = ivSearchBarSearch;
    this.lblSuggestedSearch = lblSuggestedSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestedSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestedSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached on the next line, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.suggested_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestedSearchItemBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked before the label. If both are missing, the error names the icon.
    missingId: {
      id = R.id.ivSearchBarSearch;
      ImageView ivSearchBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBarSearch == null) {
        break missingId;
      }

      id = R.id.lblSuggestedSearch;
      TextView lblSuggestedSearch = ViewBindings.findChildViewById(rootView, id);
      if (lblSuggestedSearch == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new SuggestedSearchItemBinding((LinearLayout) rootView, ivSearchBarSearch,
          lblSuggestedSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
