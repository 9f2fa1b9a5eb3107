/*
 * Declares the view handles and bindable state for the menu item layout with a picture on the
 * right, plus static ways to inflate that layout or attach to it. Each view field is fixed at
 * construction. The four protected fields hold the counter, the loading flag, the one-click
 * listener and the one-click visibility flag, and the subclass turns these into view changes.
 * Setters are abstract so the subclass can mark the matching dirty bit and schedule a rebind.
 * Getters return the stored value, which is null until it is set. All the inflate and bind helpers
 * resolve to the same layout resource.
 */
package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.views.imageview.RoundedImageView;
import com.renretix.baseui.views.PeyaCard;
import com.renretix.baseui.views.PeyaTag;
import com.renretix.detail.R;
import com.renretix.detail.views.component.oneclick.OneClickToAddView;

public abstract class ItemMenuPicturesRightBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton bookmarkButton;

  /**
   * Enabled only while loading is false. Its click listener comes from onOneClickToAdd.
   */
  @NonNull
  public final ImageButton buttonOneClickToAdd;

  @NonNull
  public final RelativeLayout cardImage;

  @NonNull
  public final ConstraintLayout clickableContainer;

  /**
   * Receives the root view of the layout, slot 0 in the implementation's mapping.
   */
  @NonNull
  public final PeyaCard container;

  @NonNull
  public final RelativeLayout detailPriceContainer;

  @NonNull
  public final OneClickToAddView groceriesOneClickToAddView;

  @NonNull
  public final Guideline guidelineBookmark;

  @NonNull
  public final RoundedImageView ivMenuProductImage;

  @NonNull
  public final ConstraintLayout nameLayout;

  /**
   * Shown or hidden as a whole by showOnClickToAdd.
   */
  @NonNull
  public final ConstraintLayout oneClickContainer;

  @NonNull
  public final CardView overlay;

  @NonNull
  public final ConstraintLayout pricesContainer;

  /**
   * Visible while loading is true and gone otherwise.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView readMoreButton;

  @NonNull
  public final PeyaTag tagEnd;

  @NonNull
  public final PeyaTag tagFoodDiscount;

  @NonNull
  public final PeyaTag tagStart;

  @NonNull
  public final LinearLayout tagsContainer;

  /**
   * Shows the counter as text. A null counter is shown as 0.
   */
  @NonNull
  public final TextView textBadge;

  @NonNull
  public final PeyaTag textViewMostPopular;

  @NonNull
  public final TextView textViewSeePrice;

  @NonNull
  public final TextView tvMenuProductAltPrice;

  @NonNull
  public final TextView tvMenuProductDescription;

  @NonNull
  public final TextView tvMenuProductMainPrice;

  @NonNull
  public final TextView tvMenuProductName;

  @NonNull
  public final TextView tvMenuProductPriceFrom;

  @NonNull
  public final TextView tvPricePerUnit;

  /**
   * These fields are written by the subclass setters. Because rebinding is deferred, a value read
   * here may not be on the views yet.
   */
  @Bindable
  protected Integer mCounter;

  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected View.OnClickListener mOnOneClickToAdd;

  @Bindable
  protected Boolean mShowOnClickToAdd;

  /**
   * _localFieldCount is the number of observable fields to track, and the implementation passes 0.
   * The views are stored in the order given, so a subclass must pass them in exactly this
   * parameter order.
   */
  protected ItemMenuPicturesRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton bookmarkButton, ImageButton buttonOneClickToAdd, RelativeLayout cardImage,
      ConstraintLayout clickableContainer, PeyaCard container, RelativeLayout detailPriceContainer,
      OneClickToAddView groceriesOneClickToAddView, Guideline guidelineBookmark,
      RoundedImageView ivMenuProductImage, ConstraintLayout nameLayout, ConstraintLayout oneClickContainer,
      CardView overlay, ConstraintLayout pricesContainer, ProgressBar progressBar, TextView readMoreButton,
      PeyaTag tagEnd, PeyaTag tagFoodDiscount, PeyaTag tagStart, LinearLayout tagsContainer, TextView textBadge,
      PeyaTag textViewMostPopular, TextView textViewSeePrice, TextView tvMenuProductAltPrice,
      TextView tvMenuProductDescription, TextView tvMenuProductMainPrice, TextView tvMenuProductName,
      TextView tvMenuProductPriceFrom, TextView tvPricePerUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkButton = bookmarkButton;
    this.buttonOneClickToAdd = buttonOneClickToAdd;
    this.cardImage = cardImage;
    this.clickableContainer = clickableContainer;
    this.container = container;
    this.detailPriceContainer = detailPriceContainer;
    this.groceriesOneClickToAddView = groceriesOneClickToAddView;
    this.guidelineBookmark = guidelineBookmark;
    this.ivMenuProductImage = ivMenuProductImage;
    this.nameLayout = nameLayout;
    this.oneClickContainer = oneClickContainer;
    this.overlay = overlay;
    this.pricesContainer = pricesContainer;
    this.progressBar = progressBar;
    this.readMoreButton = readMoreButton;
    this.tagEnd = tagEnd;
    this.tagFoodDiscount = tagFoodDiscount;
    this.tagStart = tagStart;
    this.tagsContainer = tagsContainer;
    this.textBadge = textBadge;
    this.textViewMostPopular = textViewMostPopular;
    this.textViewSeePrice = textViewSeePrice;
    this.tvMenuProductAltPrice = tvMenuProductAltPrice;
    this.tvMenuProductDescription = tvMenuProductDescription;
    this.tvMenuProductMainPrice = tvMenuProductMainPrice;
    this.tvMenuProductName = tvMenuProductName;
    this.tvMenuProductPriceFrom = tvMenuProductPriceFrom;
    this.tvPricePerUnit = tvPricePerUnit;
  }

  /**
   * The subclass marks the counter dirty and requests a rebind here. Assigning mCounter directly
   * would leave textBadge unchanged.
   */
  public abstract void setCounter(@Nullable Integer counter);

  @Nullable
  public Integer getCounter() {
    return mCounter;
  }

  /**
   * A null value is treated as false when bound, which shows the progress bar as gone and leaves
   * the button enabled.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setOnOneClickToAdd(@Nullable View.OnClickListener onOneClickToAdd);

  @Nullable
  public View.OnClickListener getOnOneClickToAdd() {
    return mOnOneClickToAdd;
  }

  /**
   * A null value is treated as false when bound, which hides the one-click container.
   */
  public abstract void setShowOnClickToAdd(@Nullable Boolean showOnClickToAdd);

  @Nullable
  public Boolean getShowOnClickToAdd() {
    return mShowOnClickToAdd;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated view is added to
   * root.
   */
  @NonNull
  public static ItemMenuPicturesRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull
  public static ItemMenuPicturesRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuPicturesRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuPicturesRightBinding>inflateInternal(inflater, R.layout.item_menu_pictures_right, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, but with an explicit component in place of the default one.
   */
  @NonNull
  @Deprecated
  public static ItemMenuPicturesRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMenuPicturesRightBinding>inflateInternal(inflater, R.layout.item_menu_pictures_right, null, false, component);
  }

  /**
   * view must be the root of an inflated item_menu_pictures_right layout. The generic bind result
   * is cast to this type.
   */
  public static ItemMenuPicturesRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuPicturesRightBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMenuPicturesRightBinding)bind(component, view, R.layout.item_menu_pictures_right);
  }
}
