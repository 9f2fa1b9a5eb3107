/*
 * Binds the select_city layout. inflate builds the view tree and passes its root to bind, which
 * finds the cities RecyclerView and the SearcheableHeaderView by id and stores them with the
 * RelativeLayout root. The container field is not looked up: it is the root itself, so it and
 * getRoot return the same object. Lookups stop at the first missing id, which is reported in a
 * NullPointerException.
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

public final class SelectCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView citiesRecyclerView;

  @NonNull
  public final SearcheableHeaderView headerView;

  @NonNull
  public final RelativeLayout relativeLayoutSelectCityContainer;

  private SelectCityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView citiesRecyclerView, @NonNull SearcheableHeaderView headerView,
      @NonNull RelativeLayout relativeLayoutSelectCityContainer) {
    this.rootView = rootView;
    this.citiesRecyclerView = citiesRecyclerView;
    this.headerView = headerView;
    this.relativeLayoutSelectCityContainer = relativeLayoutSelectCityContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind; parent, if given, only
    // supplies layout params until addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cities_recycler_view;
      RecyclerView citiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (citiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.header_view;
      SearcheableHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a root of the wrong type would raise ClassCastException; the same object then fills both
      // the root and the container field.
      RelativeLayout relativeLayoutSelectCityContainer = (RelativeLayout) rootView;

      return new SelectCityBinding((RelativeLayout) rootView, citiesRecyclerView, headerView,
          relativeLayoutSelectCityContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
