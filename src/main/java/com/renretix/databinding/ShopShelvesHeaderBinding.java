/*
 * Binds the shop_shelves_header layout, whose root is a CollapsingToolbarLayout, to typed fields
 * for a header image, custom header info, navigation and search views, a toolbar, two gradient
 * views and containers. inflate creates the view tree and passes it to bind. bind checks eleven
 * child ids in a fixed order and throws with the resource name of the first one it cannot find.
 * Unlike the two shop detail headers, it has no search button field and adds viewGradientBack. The
 * root fills both rootView and collapsingLayout.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.renretix.shopdetail.navigationsection.CustomViewHeaderInfo;
import com.renretix.shopdetail.navigationsection.CustomViewNavigationSection;
import com.renretix.shopdetail.navigationsection.CustomViewShopSearchBar;

public final class ShopShelvesHeaderBinding implements ViewBinding {
  @NonNull
  private final CollapsingToolbarLayout rootView;

  @NonNull
  public final RelativeLayout backgroundShopClosed;

  @NonNull
  public final RelativeLayout collapsingContent;

  /**
   * Holds the root view, cast in bind, not a child, so it and getRoot() refer to the same
   * CollapsingToolbarLayout.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final CustomViewHeaderInfo customViewHeaderInfo;

  @NonNull
  public final CustomViewNavigationSection customViewNavigationSection;

  @NonNull
  public final CustomViewShopSearchBar customViewShopSearchBar;

  @NonNull
  public final ImageView imageViewHeader;

  @NonNull
  public final LinearLayout jokerContainer;

  @NonNull
  public final LinearLayout linearLayoutBottomContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewBottomGradientBack;

  @NonNull
  public final View viewGradientBack;

  /**
   * Private; bind calls it only after every child lookup has returned non-null.
   */
  private ShopShelvesHeaderBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull RelativeLayout backgroundShopClosed, @NonNull RelativeLayout collapsingContent,
      @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull CustomViewHeaderInfo customViewHeaderInfo,
      @NonNull CustomViewNavigationSection customViewNavigationSection,
      @NonNull CustomViewShopSearchBar customViewShopSearchBar, @NonNull ImageView imageViewHeader,
      @NonNull LinearLayout jokerContainer, @NonNull LinearLayout linearLayoutBottomContent,
      @NonNull Toolbar toolbar, @NonNull View viewBottomGradientBack,
      @NonNull View viewGradientBack) {
    this.rootView = rootView;
    this.backgroundShopClosed = backgroundShopClosed;
    this.collapsingContent = collapsingContent;
    this.collapsingLayout = collapsingLayout;
    this.customViewHeaderInfo = customViewHeaderInfo;
    this.customViewNavigationSection = customViewNavigationSection;
    this.customViewShopSearchBar = customViewShopSearchBar;
    this.imageViewHeader = imageViewHeader;
    this.jokerContainer = jokerContainer;
    this.linearLayoutBottomContent = linearLayoutBottomContent;
    this.toolbar = toolbar;
    this.viewBottomGradientBack = viewBottomGradientBack;
    this.viewGradientBack = viewGradientBack;
  }

  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopShelvesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from XML are discarded until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopShelvesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the line below, so the returned view is always the layout root, which
    // bind then needs.
    View root = inflater.inflate(R.layout.shop_shelves_header, parent, false);
    // Callers passing true must also pass a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopShelvesHeaderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    // The lookup order decides which id is reported. For example, if customViewHeaderInfo and
    // viewGradientBack are both missing, the message names customViewHeaderInfo, because the
    // method stops at the first failure.
    missingId: {
      id = R.id.background_shop_closed;
      RelativeLayout backgroundShopClosed = ViewBindings.findChildViewById(rootView, id);
      if (backgroundShopClosed == null) {
        break missingId;
      }

      id = R.id.collapsingContent;
      RelativeLayout collapsingContent = ViewBindings.findChildViewById(rootView, id);
      if (collapsingContent == null) {
        break missingId;
      }

      // The root type is checked only by this cast, which throws ClassCastException for any other
      // root view before the remaining ids are searched.
      CollapsingToolbarLayout collapsingLayout = (CollapsingToolbarLayout) rootView;

      id = R.id.customViewHeaderInfo;
      CustomViewHeaderInfo customViewHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (customViewHeaderInfo == null) {
        break missingId;
      }

      id = R.id.customViewNavigationSection;
      CustomViewNavigationSection customViewNavigationSection = ViewBindings.findChildViewById(rootView, id);
      if (customViewNavigationSection == null) {
        break missingId;
      }

      id = R.id.customViewShopSearchBar;
      CustomViewShopSearchBar customViewShopSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (customViewShopSearchBar == null) {
        break missingId;
      }

      id = R.id.imageViewHeader;
      ImageView imageViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeader == null) {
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

      // This gradient view is required only in this binding, and checked last, so it is reported
      // only when every earlier view is present.
      id = R.id.viewGradientBack;
      View viewGradientBack = ViewBindings.findChildViewById(rootView, id);
      if (viewGradientBack == null) {
        break missingId;
      }

      // Reaching this line means all eleven lookups returned views. The same root is passed twice,
      // as rootView and as collapsingLayout.
      return new ShopShelvesHeaderBinding((CollapsingToolbarLayout) rootView, backgroundShopClosed,
          collapsingContent, collapsingLayout, customViewHeaderInfo, customViewNavigationSection,
          customViewShopSearchBar, imageViewHeader, jokerContainer, linearLayoutBottomContent,
          toolbar, viewBottomGradientBack, viewGradientBack);
    }
    // Only a break reaches this line, so id names the absent view. getResourceName gives it in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
