/*
 * Binds the shop_detail_new_header layout, whose root is a CollapsingToolbarLayout, to typed
 * fields for its header image, search button, toolbar, custom header and navigation views, and
 * containers. Callers either inflate the layout or pass an inflated view to bind. bind checks
 * twelve child ids one by one and stops at the first missing one, throwing with its resource name,
 * so a half-built binding is never returned. The root is used twice, as rootView and as
 * collapsingLayout. All fields are final and set once in the private constructor.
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
import com.renretix.shopdetail.navigationsection.CustomViewNavigationSection;
import com.renretix.shopdetail.navigationsection.CustomViewNewHeaderInfo;
import com.renretix.shopdetail.navigationsection.CustomViewShopSearchBar;

public final class ShopDetailNewHeaderBinding implements ViewBinding {
  @NonNull
  private final CollapsingToolbarLayout rootView;

  @NonNull
  public final RelativeLayout backgroundShopClosed;

  @NonNull
  public final ImageButton btStartSearch;

  @NonNull
  public final RelativeLayout collapsingContent;

  /**
   * Never looked up by id: bind casts the root view into this field, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final ImageView imageViewNewShopHeader;

  @NonNull
  public final LinearLayout jokerContainer;

  @NonNull
  public final LinearLayout linearLayoutBottomContent;

  @NonNull
  public final CustomViewNewHeaderInfo newHeaderInfo;

  @NonNull
  public final CustomViewNavigationSection newNavigationSection;

  @NonNull
  public final CustomViewShopSearchBar newShopSearchBar;

  @NonNull
  public final LinearLayout searchNavigationContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewBottomGradientBack;

  /**
   * Private, so bind is the only place an instance is made, and only after every required view has
   * been found.
   */
  private ShopDetailNewHeaderBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull RelativeLayout backgroundShopClosed, @NonNull ImageButton btStartSearch,
      @NonNull RelativeLayout collapsingContent,
      @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull ImageView imageViewNewShopHeader, @NonNull LinearLayout jokerContainer,
      @NonNull LinearLayout linearLayoutBottomContent, @NonNull CustomViewNewHeaderInfo newHeaderInfo,
      @NonNull CustomViewNavigationSection newNavigationSection,
      @NonNull CustomViewShopSearchBar newShopSearchBar,
      @NonNull LinearLayout searchNavigationContainer, @NonNull Toolbar toolbar,
      @NonNull View viewBottomGradientBack) {
    this.rootView = rootView;
    this.backgroundShopClosed = backgroundShopClosed;
    this.btStartSearch = btStartSearch;
    this.collapsingContent = collapsingContent;
    this.collapsingLayout = collapsingLayout;
    this.imageViewNewShopHeader = imageViewNewShopHeader;
    this.jokerContainer = jokerContainer;
    this.linearLayoutBottomContent = linearLayoutBottomContent;
    this.newHeaderInfo = newHeaderInfo;
    this.newNavigationSection = newNavigationSection;
    this.newShopSearchBar = newShopSearchBar;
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
  public static ShopDetailNewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root's layout_ attributes are dropped
    // until some container sets new parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopDetailNewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout parameters can be built, and attaching is handled below.
    // This way the binding is always built on the inflated root and never on the parent.
    View root = inflater.inflate(R.layout.shop_detail_new_header, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopDetailNewHeaderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    // The checks run in a fixed order, and that order decides which id the error names. For
    // example, if both btStartSearch and toolbar are missing, the message names btStartSearch,
    // because it is checked first and the later lookups never run.
    missingId: {
      id = R.id.background_shop_closed;
      RelativeLayout backgroundShopClosed = ViewBindings.findChildViewById(rootView, id);
      if (backgroundShopClosed == null) {
        break missingId;
      }

      // This layout uses the camel-case id btStartSearch, while the pickup header finds the same
      // field under bt_start_search. Renaming either id in XML means changing it here too.
      id = R.id.btStartSearch;
      ImageButton btStartSearch = ViewBindings.findChildViewById(rootView, id);
      if (btStartSearch == null) {
        break missingId;
      }

      id = R.id.collapsingContent;
      RelativeLayout collapsingContent = ViewBindings.findChildViewById(rootView, id);
      if (collapsingContent == null) {
        break missingId;
      }

      // This cast is the only check that the root type is right. A root of another type throws
      // ClassCastException here, after the first three lookups have passed.
      CollapsingToolbarLayout collapsingLayout = (CollapsingToolbarLayout) rootView;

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

      id = R.id.linearLayoutBottomContent;
      LinearLayout linearLayoutBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBottomContent == null) {
        break missingId;
      }

      id = R.id.newHeaderInfo;
      CustomViewNewHeaderInfo newHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (newHeaderInfo == null) {
        break missingId;
      }

      id = R.id.newNavigationSection;
      CustomViewNavigationSection newNavigationSection = ViewBindings.findChildViewById(rootView, id);
      if (newNavigationSection == null) {
        break missingId;
      }

      id = R.id.newShopSearchBar;
      CustomViewShopSearchBar newShopSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (newShopSearchBar == null) {
        break missingId;
      }

      id = R.id.searchNavigationContainer;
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

      // The root is cast a second time for the private rootView field, so the rootView and
      // collapsingLayout arguments are the same object.
      return new ShopDetailNewHeaderBinding((CollapsingToolbarLayout) rootView,
          backgroundShopClosed, btStartSearch, collapsingContent, collapsingLayout,
          imageViewNewShopHeader, jokerContainer, linearLayoutBottomContent, newHeaderInfo,
          newNavigationSection, newShopSearchBar, searchNavigationContainer, toolbar,
          viewBottomGradientBack);
    }
    // Only a break reaches this line, so id holds the resource that was not found. getResourceName
    // returns its package:type/entry form, so the message shows the full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
