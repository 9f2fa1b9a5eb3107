/*
 * Gives typed access to the shop_shelves_header layout: a CollapsingToolbarLayout root plus
 * fourteen descendants found by id. inflate builds the tree detached and adds it to the parent
 * when asked. bind then resolves every descendant in a fixed order and builds the binding only
 * when all of them are present. The first absent id aborts the bind with a NullPointerException
 * naming that resource, so a partly filled binding is never returned.
 */
package com.renretix.baseui.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renretix.baseui.R;

public final class ShopShelvesHeaderBinding implements ViewBinding {
  @NonNull
  private final CollapsingToolbarLayout rootView;

  @NonNull
  public final TextView availableStampsTextView;

  @NonNull
  public final RelativeLayout backgroundShopClosed;

  @NonNull
  public final RelativeLayout collapsingContent;

  /**
   * Refers to the root itself, so it is interchangeable with getRoot(); bind fills it by casting
   * rather than searching.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final ImageView icHeaderSearchIcon;

  @NonNull
  public final ImageView imageViewHeader;

  @NonNull
  public final RelativeLayout relativeHeaderInfo;

  @NonNull
  public final RelativeLayout relativeHeaderSearch;

  @NonNull
  public final LinearLayout stampsContainer;

  @NonNull
  public final TextView textViewMaxQuantity;

  @NonNull
  public final TextView textViewRestoInfo;

  @NonNull
  public final TextView textViewRestoName;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed only as View, so a view of any class with this id satisfies the binding; the same holds
   * for viewGradientBack.
   */
  @NonNull
  public final View viewBottomGradientBack;

  @NonNull
  public final View viewGradientBack;

  /**
   * Only stores references; bind has already checked every argument against null, so none of the
   * fields is ever null.
   */
  private ShopShelvesHeaderBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull TextView availableStampsTextView, @NonNull RelativeLayout backgroundShopClosed,
      @NonNull RelativeLayout collapsingContent,
      @NonNull CollapsingToolbarLayout collapsingLayout, @NonNull ImageView icHeaderSearchIcon,
      @NonNull ImageView imageViewHeader, @NonNull RelativeLayout relativeHeaderInfo,
      @NonNull RelativeLayout relativeHeaderSearch, @NonNull LinearLayout stampsContainer,
      @NonNull TextView textViewMaxQuantity, @NonNull TextView textViewRestoInfo,
      @NonNull TextView textViewRestoName, @NonNull Toolbar toolbar,
      @NonNull View viewBottomGradientBack, @NonNull View viewGradientBack) {
    this.rootView = rootView;
    this.availableStampsTextView = availableStampsTextView;
    this.backgroundShopClosed = backgroundShopClosed;
    this.collapsingContent = collapsingContent;
    this.collapsingLayout = collapsingLayout;
    this.icHeaderSearchIcon = icHeaderSearchIcon;
    this.imageViewHeader = imageViewHeader;
    this.relativeHeaderInfo = relativeHeaderInfo;
    this.relativeHeaderSearch = relativeHeaderSearch;
    this.stampsContainer = stampsContainer;
    this.textViewMaxQuantity = textViewMaxQuantity;
    this.textViewRestoInfo = textViewRestoInfo;
    this.textViewRestoName = textViewRestoName;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopShelvesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the view
    // detached, so attaching happens at most once, below.
    View root = inflater.inflate(R.layout.shop_shelves_header, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopShelvesHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and each one first records its id, so a break leaves id naming
    // the first missing view; if both toolbar and viewGradientBack are absent, only the toolbar's
    // id is reported.
    missingId: {
      id = R.id.availableStampsTextView;
      // findChildViewById returns the view cast to the inferred target type, so a view with this
      // id but another class fails with ClassCastException instead of reaching the null check.
      TextView availableStampsTextView = ViewBindings.findChildViewById(rootView, id);
      if (availableStampsTextView == null) {
        break missingId;
      }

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

      // The collapsing layout is the root, which findChildViewById cannot return because it
      // searches only the root's children, so it is cast directly; a root of another class throws
      // ClassCastException.
      CollapsingToolbarLayout collapsingLayout = (CollapsingToolbarLayout) rootView;

      id = R.id.ic_header_search_icon;
      ImageView icHeaderSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (icHeaderSearchIcon == null) {
        break missingId;
      }

      id = R.id.imageViewHeader;
      ImageView imageViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeader == null) {
        break missingId;
      }

      id = R.id.relativeHeaderInfo;
      RelativeLayout relativeHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (relativeHeaderInfo == null) {
        break missingId;
      }

      id = R.id.relativeHeaderSearch;
      RelativeLayout relativeHeaderSearch = ViewBindings.findChildViewById(rootView, id);
      if (relativeHeaderSearch == null) {
        break missingId;
      }

      id = R.id.stampsContainer;
      LinearLayout stampsContainer = ViewBindings.findChildViewById(rootView, id);
      if (stampsContainer == null) {
        break missingId;
      }

      id = R.id.textViewMaxQuantity;
      TextView textViewMaxQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaxQuantity == null) {
        break missingId;
      }

      id = R.id.textViewRestoInfo;
      TextView textViewRestoInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewRestoInfo == null) {
        break missingId;
      }

      id = R.id.textViewRestoName;
      TextView textViewRestoName = ViewBindings.findChildViewById(rootView, id);
      if (textViewRestoName == null) {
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

      id = R.id.viewGradientBack;
      View viewGradientBack = ViewBindings.findChildViewById(rootView, id);
      if (viewGradientBack == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; rootView and collapsingLayout are passed
      // as the same object.
      return new ShopShelvesHeaderBinding((CollapsingToolbarLayout) rootView,
          availableStampsTextView, backgroundShopClosed, collapsingContent, collapsingLayout,
          icHeaderSearchIcon, imageViewHeader, relativeHeaderInfo, relativeHeaderSearch,
          stampsContainer, textViewMaxQuantity, textViewRestoInfo, textViewRestoName, toolbar,
          viewBottomGradientBack, viewGradientBack);
    }
    // Builds a readable name from the id left by the failed lookup; getResourceName returns it in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers never receive a binding with
    // an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
