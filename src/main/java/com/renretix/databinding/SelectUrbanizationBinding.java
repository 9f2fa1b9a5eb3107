/*
 * Binds the select_urbanization layout. The areas RecyclerView and the SearcheableHeaderView are
 * found by id under the RelativeLayout root, and that root is kept twice, as rootView and as the
 * container field. inflate creates the layout and delegates to bind, while bind alone serves views
 * inflated elsewhere. A missing id aborts with a NullPointerException that names it.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.activities.customviews.filterlist.SearcheableHeaderView;

public final class SelectUrbanizationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView areasRecyclerView;

  @NonNull
  public final SearcheableHeaderView headerView;

  /**
   * Holds the RelativeLayout root itself; bind never looks it up separately.
   */
  @NonNull
  public final RelativeLayout linearLayoutSelectUrbanizationContainer;

  private SelectUrbanizationBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView areasRecyclerView, @NonNull SearcheableHeaderView headerView,
      @NonNull RelativeLayout linearLayoutSelectUrbanizationContainer) {
    this.rootView = rootView;
    this.areasRecyclerView = areasRecyclerView;
    this.headerView = headerView;
    this.linearLayoutSelectUrbanizationContainer = linearLayoutSelectUrbanizationContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectUrbanizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectUrbanizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the urbanization root as the view returned for bind; parent must be
    // non-null if attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.select_urbanization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectUrbanizationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it names the view not found; e.g. with
    // areas_recycler_view present but header_view absent, the message reports header_view.
    missingId: {
      id = R.id.areas_recycler_view;
      RecyclerView areasRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (areasRecyclerView == null) {
        break missingId;
      }

      id = R.id.header_view;
      SearcheableHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      RelativeLayout linearLayoutSelectUrbanizationContainer = (RelativeLayout) rootView;

      return new SelectUrbanizationBinding((RelativeLayout) rootView, areasRecyclerView, headerView,
          linearLayoutSelectUrbanizationContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
