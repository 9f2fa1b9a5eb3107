/*
 * Gives typed access to the views of the search_fragment layout, whose root is a NestedScrollView.
 * inflate creates the hierarchy and hands it to bind. bind looks up each required child by id,
 * stops at the first one that is absent and throws with that id's resource name. One child is an
 * included layout, exposed as its own ComponentSearchAreaBinding rather than as a plain view.
 * References are captured once at construction and the binding keeps no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

public final class SearchFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout addressesContainer;

  @NonNull
  public final RecyclerView addressesRecycler;

  @NonNull
  public final TextView addressesTitle;

  @NonNull
  public final PeyaButton buttonSearch;

  @NonNull
  public final ImageView closeNotificationView;

  @NonNull
  public final TextView locationActiveButton;

  @NonNull
  public final TextView locationActiveMessage;

  @NonNull
  public final TextView locationActiveTitle;

  @NonNull
  public final ConstraintLayout notificationContainer;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final LinearLayout searchFormContainer;

  @NonNull
  public final TextView subtitleSearchAddress;

  @NonNull
  public final LinearLayout viewAddressSearch;

  /**
   * Binding of the included view_area_search layout, built in bind from the view found under that
   * id.
   */
  @NonNull
  public final ComponentSearchAreaBinding viewAreaSearch;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first.
   */
  private SearchFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout addressesContainer, @NonNull RecyclerView addressesRecycler,
      @NonNull TextView addressesTitle, @NonNull PeyaButton buttonSearch,
      @NonNull ImageView closeNotificationView, @NonNull TextView locationActiveButton,
      @NonNull TextView locationActiveMessage, @NonNull TextView locationActiveTitle,
      @NonNull ConstraintLayout notificationContainer, @NonNull ImageView notificationIcon,
      @NonNull LinearLayout searchContainer, @NonNull LinearLayout searchFormContainer,
      @NonNull TextView subtitleSearchAddress, @NonNull LinearLayout viewAddressSearch,
      @NonNull ComponentSearchAreaBinding viewAreaSearch) {
    this.rootView = rootView;
    this.addressesContainer = addressesContainer;
    this.addressesRecycler = addressesRecycler;
    this.addressesTitle = addressesTitle;
    this.buttonSearch = buttonSearch;
    this.closeNotificationView = closeNotificationView;
    this.locationActiveButton = locationActiveButton;
    this.locationActiveMessage = locationActiveMessage;
    this.locationActiveTitle = locationActiveTitle;
    this.notificationContainer = notificationContainer;
    this.notificationIcon = notificationIcon;
    this.searchContainer = searchContainer;
    this.searchFormContainer = searchFormContainer;
    this.subtitleSearchAddress = subtitleSearchAddress;
    this.viewAddressSearch = viewAddressSearch;
    this.viewAreaSearch = viewAreaSearch;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view itself afterwards; passing parent still lets the
    // inflater build layout parameters that suit it.
    View root = inflater.inflate(R.layout.search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind both finds the children and checks them, so a layout that lacks any required id fails
    // here.
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the id that was not
    // found.
    int id;
    // Each lookup breaks out of the block on null, so reaching the return means all fifteen
    // children were found. If notification_icon is absent, the nine earlier lookups succeed, id is
    // left as R.id.notification_icon, and the code after the block throws.
    missingId: {
      id = R.id.addresses_container;
      // findChildViewById searches below rootView, not rootView itself; the order of lookups
      // decides only which missing id gets reported.
      LinearLayout addressesContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressesContainer == null) {
        break missingId;
      }

      id = R.id.addresses_recycler;
      RecyclerView addressesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (addressesRecycler == null) {
        break missingId;
      }

      id = R.id.addresses_title;
      TextView addressesTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressesTitle == null) {
        break missingId;
      }

      id = R.id.button_search;
      PeyaButton buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.close_notification_view;
      ImageView closeNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (closeNotificationView == null) {
        break missingId;
      }

      id = R.id.location_active_button;
      TextView locationActiveButton = ViewBindings.findChildViewById(rootView, id);
      if (locationActiveButton == null) {
        break missingId;
      }

      id = R.id.location_active_message;
      TextView locationActiveMessage = ViewBindings.findChildViewById(rootView, id);
      if (locationActiveMessage == null) {
        break missingId;
      }

      id = R.id.location_active_title;
      TextView locationActiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationActiveTitle == null) {
        break missingId;
      }

      id = R.id.notification_container;
      ConstraintLayout notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.search_container;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.search_form_container;
      LinearLayout searchFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchFormContainer == null) {
        break missingId;
      }

      id = R.id.subtitle_search_address;
      TextView subtitleSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSearchAddress == null) {
        break missingId;
      }

      id = R.id.view_address_search;
      LinearLayout viewAddressSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressSearch == null) {
        break missingId;
      }

      id = R.id.view_area_search;
      // Looked up as a plain View because it is the root of an included layout that gets its own
      // binding below.
      View viewAreaSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewAreaSearch == null) {
        break missingId;
      }
      // Wraps the included root in its own binding, so callers reach its children through
      // viewAreaSearch.
      ComponentSearchAreaBinding binding_viewAreaSearch = ComponentSearchAreaBinding.bind(viewAreaSearch);

      // The cast assumes the layout root is a NestedScrollView; any other root type would throw
      // ClassCastException here.
      return new SearchFragmentBinding((NestedScrollView) rootView, addressesContainer,
          addressesRecycler, addressesTitle, buttonSearch, closeNotificationView,
          locationActiveButton, locationActiveMessage, locationActiveTitle, notificationContainer,
          notificationIcon, searchContainer, searchFormContainer, subtitleSearchAddress,
          viewAddressSearch, binding_viewAreaSearch);
    }
    // Reports the resource name of the first missing id, e.g.
    // "com.renretix:id/notification_icon", rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // This line can only be reached through a break, so it always reports the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
