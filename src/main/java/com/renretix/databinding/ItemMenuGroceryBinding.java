/*
 * Binds the grocery menu item layout: a LinearLayout root with a nested age-restricted message
 * layout, a nameContainer LinearLayout, the rvGroceryItemList RecyclerView, and the
 * tvGroceryItemSectionName and tvGroceryItemViewMore TextViews. inflate inflates without attaching
 * and calls bind. bind looks up the five children in order and builds the nested
 * AgeRestrictedSectionMessageBinding from the first. Any missing child stops the search and raises
 * a NullPointerException naming its resource.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class ItemMenuGroceryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the included layout rather than its raw view; bind builds it by passing
   * the view found under R.id.age_restricted_message to AgeRestrictedSectionMessageBinding.bind.
   */
  @NonNull
  public final AgeRestrictedSectionMessageBinding ageRestrictedMessage;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final RecyclerView rvGroceryItemList;

  @NonNull
  public final TextView tvGroceryItemSectionName;

  @NonNull
  public final TextView tvGroceryItemViewMore;

  private ItemMenuGroceryBinding(@NonNull LinearLayout rootView,
      @NonNull AgeRestrictedSectionMessageBinding ageRestrictedMessage,
      @NonNull LinearLayout nameContainer, @NonNull RecyclerView rvGroceryItemList,
      @NonNull TextView tvGroceryItemSectionName, @NonNull TextView tvGroceryItemViewMore) {
    this.rootView = rootView;
    this.ageRestrictedMessage = ageRestrictedMessage;
    this.nameContainer = nameContainer;
    this.rvGroceryItemList = rvGroceryItemList;
    this.tvGroceryItemSectionName = tvGroceryItemSectionName;
    this.tvGroceryItemViewMore = tvGroceryItemViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuGroceryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuGroceryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the LinearLayout root is returned for bind; parent still
    // provides layout parameters.
    View root = inflater.inflate(R.layout.item_menu_grocery, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuGroceryBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.age_restricted_message;
      View ageRestrictedMessage = ViewBindings.findChildViewById(view, id);
      if (ageRestrictedMessage == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so whatever it does with a bad included
      // layout happens before nameContainer, the RecyclerView or the TextViews are checked.
      AgeRestrictedSectionMessageBinding ageRestrictedMessageBinding = AgeRestrictedSectionMessageBinding.bind(ageRestrictedMessage);

      id = R.id.nameContainer;
      LinearLayout nameContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.rvGroceryItemList;
      RecyclerView rvGroceryItemList = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (rvGroceryItemList == null) {
        break missingId;
      }

      id = R.id.tvGroceryItemSectionName;
      TextView tvGroceryItemSectionName = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvGroceryItemSectionName == null) {
        break missingId;
      }

      id = R.id.tvGroceryItemViewMore;
      TextView tvGroceryItemViewMore = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvGroceryItemViewMore == null) {
        break missingId;
      }

      return new ItemMenuGroceryBinding((LinearLayout) view, ageRestrictedMessageBinding, nameContainer, rvGroceryItemList, tvGroceryItemSectionName, tvGroceryItemViewMore);
    }
    // id holds the first ID whose lookup returned null, for example R.id.rvGroceryItemList when
    // the age message and name container were found but the list was not.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
