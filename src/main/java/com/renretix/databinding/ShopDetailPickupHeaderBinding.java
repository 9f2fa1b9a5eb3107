/*
 * Binds the shop_detail_pickup_header layout, whose root is a CollapsingToolbarLayout, to typed
 * fields that include a pickup view, a pickup header info view, navigation and search views, a
 * toolbar and containers. inflate builds the view tree and then hands it to bind. bind checks
 * fourteen child ids in a fixed order and either returns a complete binding or throws with the
 * first missing id's resource name. The root view fills both rootView and collapsingLayout. The
 * ids mix camel case and snake case, so several field names differ from the ids used to find them.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renretix.R;
import com.renretix.detail.views.shopdetail.CustomViewPickup;
import com.renretix.shopdetail.navigationsection.CustomViewNavigationSection;
import com.renretix.shopdetail.navigationsection.CustomViewPickUpHeaderInfo;
import com.renretix.shopdetail.navigationsection.CustomViewShopSearchBar;

public final class ShopDetailPickupHeaderBinding implements ViewBinding {
  @NonNull
  private final CollapsingToolbarLayout rootView;

  @NonNull
  public final RelativeLayout backgroundShopClosed;

  @NonNull
  public final ImageButton btStartSearch;

  @NonNull
  public final RelativeLayout collapsingContent;

  /**
   * Set from the root view itself, not from a child lookup, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final CustomViewPickup customPickupView;

  @NonNull
  public final ImageView imageViewNewShopHeader;

  @NonNull
  public final LinearLayout jokerContainer;

  /**
   * This field is found under the plain id linearLayout, and bind requires it like every other
   * child.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutBottomContent;

  @NonNull
  public final CustomViewNavigationSection newNavigationSection;

  @NonNull
  public final CustomViewShopSearchBar newShopSearchBar;

  @NonNull
  public final CustomViewPickUpHeaderInfo pickupHeaderInfo;

  @NonNull
  public final LinearLayout searchNavigationContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewBottomGradientBack;

  /**
   * Private, so the only way to get an instance is bind, which has already checked that every
   * argument was found.
   */
  private ShopDetailPickupHeaderBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull RelativeLayout backgroundShopClosed, @NonNull ImageButton btStartSearch,
      @NonNull RelativeLayout collapsingContent,
      @NonNull CollapsingToolbarLayout collapsingLayout, @NonNull CustomViewPickup customPickupView,
      @NonNull ImageView imageViewNewShopHeader, @NonNull LinearLayout jokerContainer,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayoutBottomContent,
      @NonNull CustomViewNavigationSection newNavigationSection,
      @NonNull CustomViewShopSearchBar newShopSearchBar,
      @NonNull CustomViewPickUpHeaderInfo pickupHeaderInfo,
      @NonNull LinearLayout searchNavigationContainer, @NonNull Toolbar toolbar,
      @NonNull View viewBottomGradientBack) {
    this.rootView = rootView;
    this.backgroundShopClosed = backgroundShopClosed;
    this.btStartSearch = btStartSearch;
    this.collapsingContent = collapsingContent;
    this.collapsingLayout = collapsingLayout;
    this.customPickupView = customPickupView;
    this.imageViewNewShopHeader = imageViewNewShopHeader;
    this.jokerContainer = jokerContainer;
    this.linearLayout = linearLayout;
    this.linearLayoutBottomContent = linearLayoutBottomContent;
    this.newNavigationSection = newNavigationSection;
    this.newShopSearchBar = newShopSearchBar;
    this.pickupHeaderInfo = pickupHeaderInfo;
    this.searchNavigationContainer = searchNavigationContainer;
    this.toolbar = toolbar;
    this.viewBottomGradientBack = viewBottomGradientBack;
  }

  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopDetailPickupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the layout_ attributes on the root are not applied to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopDetailPickupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, and adding it
    // to the parent stays under this method's control.
    View root = inflater.inflate(R.layout.shop_detail_pickup_header, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopDetailPickupHeaderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    // Each lookup writes id before it searches, so any break leaves id naming the failed lookup.
    // Ids are checked in field order, so when several are missing, only the first of them, for
    // example background_shop_closed ahead of toolbar, is reported.
    missingId: {
      id = R.id.background_shop_closed;
      RelativeLayout backgroundShopClosed = ViewBindings.findChildViewById(rootView, id);
      if (backgroundShopClosed == null) {
        break missingId;
      }

      // The field btStartSearch is found under the snake-case id bt_start_search, not
      // btStartSearch as in the new header binding.
      id = R.id.bt_start_search;
      ImageButton btStartSearch = ViewBindings.findChildViewById(rootView, id);
      if (btStartSearch == null) {
        break missingId;
      }

      id = R.id.collapsingContent;
      RelativeLayout collapsingContent = ViewBindings.findChildViewById(rootView, id);
      if (collapsingContent == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a CollapsingToolbarLayout
      // throws ClassCastException here, and the missing-id message is never reached.
      CollapsingToolbarLayout collapsingLayout = (CollapsingToolbarLayout) rootView;

      id = R.id.customPickupView;
      CustomViewPickup customPickupView = ViewBindings.findChildViewById(rootView, id);
      if (customPickupView == null) {
        break missingId;
      }

      id = R.id.imageViewNewShopHeader;
      ImageView imageViewNewShopHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNewShopHeader == null) {
        break missingId;
      }

      id = R.id.jokerContainer;
      LinearLayout jokerContainer = ViewBindings.findChildViewById(rootView, id);
      if (jokerContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutBottomContent;
      LinearLayout linearLayoutBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBottomContent == null) {
        break missingId;
      }

      // These four lookups use snake-case ids (new_navigation_section, new_shop_search_bar,
      // pickup_header_info, search_navigation_container), while the fields that receive them are
      // camel case.
      id = R.id.new_navigation_section;
      CustomViewNavigationSection newNavigationSection = ViewBindings.findChildViewById(rootView, id);
      if (newNavigationSection == null) {
        break missingId;
      }

      id = R.id.new_shop_search_bar;
      CustomViewShopSearchBar newShopSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (newShopSearchBar == null) {
        break missingId;
      }

      id = R.id.pickup_header_info;
      CustomViewPickUpHeaderInfo pickupHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (pickupHeaderInfo == null) {
        break missingId;
      }

      id = R.id.search_navigation_container;
      LinearLayout searchNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchNavigationContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewBottomGradientBack;
      View viewBottomGradientBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomGradientBack == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast root becomes rootView, and
      // collapsingLayout refers to that same view.
      return new ShopDetailPickupHeaderBinding((CollapsingToolbarLayout) rootView,
          backgroundShopClosed, btStartSearch, collapsingContent, collapsingLayout, customPickupView,
          imageViewNewShopHeader, jokerContainer, linearLayout, linearLayoutBottomContent,
          newNavigationSection, newShopSearchBar, pickupHeaderInfo, searchNavigationContainer, toolbar,
          viewBottomGradientBack);
    }
    // id still holds the failed lookup. getResourceName expands it to package:type/entry, so the
    // exception names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
