/*
 * Gives typed access to the sort options view: a LinearLayout root holding five FilterSortButton
 * controls for best score, delivery cost, delivery time, nearest and suggested order. inflate
 * builds the view tree, and bind resolves the five buttons in that order, then reuses the root as
 * llOrderButtonsContainer. If any button is missing, bind throws a NullPointerException naming the
 * first one not found, so a returned binding holds every button.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.home.ui.component.sortbutton.FilterSortButton;

public final class FilterOrderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterSortButton btnSortingBestScore;

  @NonNull
  public final FilterSortButton btnSortingDeliveryCost;

  @NonNull
  public final FilterSortButton btnSortingDeliveryTime;

  @NonNull
  public final FilterSortButton btnSortingNearest;

  @NonNull
  public final FilterSortButton btnSortingSuggested;

  /**
   * Same object as rootView; bind fills it by casting the root, not by searching for a child.
   */
  @NonNull
  public final LinearLayout llOrderButtonsContainer;

  private FilterOrderViewBinding(@NonNull LinearLayout rootView,
      @NonNull FilterSortButton btnSortingBestScore,
      @NonNull FilterSortButton btnSortingDeliveryCost,
      @NonNull FilterSortButton btnSortingDeliveryTime, @NonNull FilterSortButton btnSortingNearest,
      @NonNull FilterSortButton btnSortingSuggested,
      @NonNull LinearLayout llOrderButtonsContainer) {
    this.rootView = rootView;
    this.btnSortingBestScore = btnSortingBestScore;
    this.btnSortingDeliveryCost = btnSortingDeliveryCost;
    this.btnSortingDeliveryTime = btnSortingDeliveryTime;
    this.btnSortingNearest = btnSortingNearest;
    this.btnSortingSuggested = btnSortingSuggested;
    this.llOrderButtonsContainer = llOrderButtonsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_order_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterOrderViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Buttons are searched one by one, and bind stops at the first miss; with the delivery cost
      // and nearest buttons both absent, only btnSortingDeliveryCost is reported.
      id = R.id.btnSortingBestScore;
      FilterSortButton btnSortingBestScore = ViewBindings.findChildViewById(rootView, id);
      if (btnSortingBestScore == null) {
        break missingId;
      }

      id = R.id.btnSortingDeliveryCost;
      FilterSortButton btnSortingDeliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (btnSortingDeliveryCost == null) {
        break missingId;
      }

      id = R.id.btnSortingDeliveryTime;
      FilterSortButton btnSortingDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (btnSortingDeliveryTime == null) {
        break missingId;
      }

      id = R.id.btnSortingNearest;
      FilterSortButton btnSortingNearest = ViewBindings.findChildViewById(rootView, id);
      if (btnSortingNearest == null) {
        break missingId;
      }

      id = R.id.btnSortingSuggested;
      FilterSortButton btnSortingSuggested = ViewBindings.findChildViewById(rootView, id);
      if (btnSortingSuggested == null) {
        break missingId;
      }

      // Placed after every lookup, so it runs only once all five buttons exist, and it can fail
      // only with ClassCastException if the root is not a LinearLayout.
      LinearLayout llOrderButtonsContainer = (LinearLayout) rootView;

      // The root is passed twice, as rootView and as llOrderButtonsContainer, so getRoot and the
      // field return one object.
      return new FilterOrderViewBinding((LinearLayout) rootView, btnSortingBestScore,
          btnSortingDeliveryCost, btnSortingDeliveryTime, btnSortingNearest, btnSortingSuggested,
          llOrderButtonsContainer);
    }
    // id holds the last id assigned before the break, which is the missing button's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
