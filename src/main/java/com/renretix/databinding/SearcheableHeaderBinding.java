/*
 * Binds the views of the searcheable_header layout to typed fields. inflate turns the layout
 * resource into a view tree and hands its root to bind, which looks up the close header TextView
 * and the PeyaSearchView by id and wraps them with the RelativeLayout root. Callers may also call
 * bind directly on a view they have already inflated. Either way, a missing id ends in a
 * NullPointerException that names that id.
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
import com.renretix.baseui.views.PeyaSearchView;

public final class SearcheableHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closeFragmentHeader;

  @NonNull
  public final PeyaSearchView searchView;

  private SearcheableHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView closeFragmentHeader, @NonNull PeyaSearchView searchView) {
    this.rootView = rootView;
    this.closeFragmentHeader = closeFragmentHeader;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearcheableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearcheableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned View is the layout's own root rather than
    // parent; parent still supplies layout params, and attaching is done separately below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.searcheable_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearcheableHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id holding the one
    // not found; e.g. with no search_view present, id is R.id.search_view and the message names
    // it.
    missingId: {
      id = R.id.close_fragment_header;
      TextView closeFragmentHeader = ViewBindings.findChildViewById(rootView, id);
      if (closeFragmentHeader == null) {
        break missingId;
      }

      id = R.id.search_view;
      PeyaSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new SearcheableHeaderBinding((RelativeLayout) rootView, closeFragmentHeader,
          searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
