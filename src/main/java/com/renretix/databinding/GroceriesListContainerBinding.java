/*
 * Wraps the inflated groceries_list_container layout and holds typed references to its two
 * recycler views, a GridRecyclerView and a plain RecyclerView, under a LinearLayout root. Both
 * inflate overloads inflate the layout detached and pass it to bind. bind looks up each required
 * child by id and throws if one is missing, so every instance it returns has all fields set.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.components.recyclerview.GridRecyclerView;

public final class GroceriesListContainerBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts the view it receives to LinearLayout
   * only after both children are found, so a root of another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridRecyclerView containerRecyclerGrid;

  @NonNull
  public final RecyclerView containerRecyclerLinear;

  private GroceriesListContainerBinding(@NonNull LinearLayout rootView,
      @NonNull GridRecyclerView containerRecyclerGrid, @NonNull RecyclerView containerRecyclerLinear) {
    this.rootView = rootView;
    this.containerRecyclerGrid = containerRecyclerGrid;
    this.containerRecyclerLinear = containerRecyclerLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroceriesListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroceriesListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself afterwards. The parent only
    // supplies layout params here, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.groceries_list_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroceriesListContainerBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.container_recycler_grid;
      GridRecyclerView containerRecyclerGrid = ViewBindings.findChildViewById(rootView, id);
      if (containerRecyclerGrid == null) {
        break missingId;
      }

      id = R.id.container_recycler_linear;
      RecyclerView containerRecyclerLinear = ViewBindings.findChildViewById(rootView, id);
      if (containerRecyclerLinear == null) {
        break missingId;
      }

      return new GroceriesListContainerBinding((LinearLayout) rootView, containerRecyclerGrid,
          containerRecyclerLinear);
    }
    // getResourceName turns the id left by the failed lookup into its package:type/entry name for
    // the message.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
