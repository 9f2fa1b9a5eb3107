/*
 * Binds the view tree of R.layout.restaurant_channel, rooted at a CoordinatorLayout whose
 * descendants include an AppBarLayout, a CollapsingToolbarLayout, a Toolbar, channel title and
 * image views, an empty-list container and a list container. inflate leads to bind, which resolves
 * ten ids in a fixed order, wraps the list container view in its own
 * HomeInfocardRecyclerviewBinding, and only then builds the instance. Any missing view ends
 * binding with a NullPointerException naming its resource id.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renretix.R;

/**
 * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} method to create
 * an instance of this class.
 */
public final class RestaurantChannelBinding implements ViewBinding {

  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final ImageView channelBackgroundImage;

  @NonNull
  public final TextView channelBigTitle;

  @NonNull
  public final ImageView channelIcon;

  @NonNull
  public final LinearLayout channelTitleContainer;

  @NonNull
  public final LinearLayout collapsingContentLayout;

  @NonNull
  public final RelativeLayout emptyRestaurantListContainer;

  @NonNull
  public final CollapsingToolbarLayout launcherCollapsingToolbar;

  @NonNull
  public final HomeInfocardRecyclerviewBinding restaurantListContainer;

  @NonNull
  public final Toolbar toolbar;

  private RestaurantChannelBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull ImageView channelBackgroundImage,
      @NonNull TextView channelBigTitle, @NonNull ImageView channelIcon,
      @NonNull LinearLayout channelTitleContainer, @NonNull LinearLayout collapsingContentLayout,
      @NonNull RelativeLayout emptyRestaurantListContainer,
      @NonNull CollapsingToolbarLayout launcherCollapsingToolbar,
      @NonNull HomeInfocardRecyclerviewBinding restaurantListContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.channelBackgroundImage = channelBackgroundImage;
    this.channelBigTitle = channelBigTitle;
    this.channelIcon = channelIcon;
    this.channelTitleContainer = channelTitleContainer;
    this.collapsingContentLayout = collapsingContentLayout;
    this.emptyRestaurantListContainer = emptyRestaurantListContainer;
    this.launcherCollapsingToolbar = launcherCollapsingToolbar;
    this.restaurantListContainer = restaurantListContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the CoordinatorLayout itself for bind; a
    // non-null parent is still used to build layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.restaurant_channel, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantChannelBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its id.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null, so the exception names only one
      // missing view even when several are absent.
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.channel_background_image;
      ImageView channelBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (channelBackgroundImage == null) {
        break missingId;
      }

      id = R.id.channel_big_title;
      TextView channelBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (channelBigTitle == null) {
        break missingId;
      }

      id = R.id.channel_icon;
      ImageView channelIcon = ViewBindings.findChildViewById(rootView, id);
      if (channelIcon == null) {
        break missingId;
      }

      id = R.id.channel_title_container;
      LinearLayout channelTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (channelTitleContainer == null) {
        break missingId;
      }

      id = R.id.collapsing_content_layout;
      LinearLayout collapsingContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingContentLayout == null) {
        break missingId;
      }

      id = R.id.empty_restaurant_list_container;
      RelativeLayout emptyRestaurantListContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyRestaurantListContainer == null) {
        break missingId;
      }

      id = R.id.launcher_collapsing_toolbar;
      CollapsingToolbarLayout launcherCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (launcherCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.restaurant_list_container;
      // Held as a plain View because it is handed to another binding's bind method on the next
      // step rather than stored here.
      View restaurantListContainer = ViewBindings.findChildViewById(rootView, id);
      if (restaurantListContainer == null) {
        break missingId;
      }
      // This nested bind runs before the toolbar check, so any exception it throws surfaces ahead
      // of a missing toolbar in this layout.
      HomeInfocardRecyclerviewBinding binding_restaurantListContainer = HomeInfocardRecyclerviewBinding.bind(restaurantListContainer);

      // The toolbar id comes from the com.renretix.fwf resource class, not this module's R;
      // renaming it there breaks this lookup.
      id = com.renretix.fwf.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached after every lookup succeeded; the cast throws ClassCastException when bind is
      // given a tree whose root is not a CoordinatorLayout.
      return new RestaurantChannelBinding((CoordinatorLayout) rootView, appbarlayout,
          channelBackgroundImage, channelBigTitle, channelIcon, channelTitleContainer,
          collapsingContentLayout, emptyRestaurantListContainer, launcherCollapsingToolbar,
          binding_restaurantListContainer, toolbar);
    }
    // For a missing toolbar, id holds the value from com.renretix.fwf.R, so the name reported is
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
