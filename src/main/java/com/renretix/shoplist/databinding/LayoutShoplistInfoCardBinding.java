/*
 * Holds typed references to the views of the shop list info card layout and provides static
 * factories that inflate or bind that layout through the AndroidX data binding library. The short
 * overloads fetch DataBindingUtil's default component and pass it to the deprecated overloads.
 * Those overloads call the ViewDataBinding helpers with R.layout.layout_shoplist_info_card and
 * cast the result to this type. The class itself only stores the views handed to its protected
 * constructor; a subclass such as LayoutShoplistInfoCardBindingImpl resolves the views and runs
 * rebinding. The shipping block is exposed as a nested binding rather than as a plain view.
 */
package com.renretix.shoplist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.views.imageview.RoundedImageView;
import com.renretix.baseui.components.views.ratingview.PeyaRatingView;
import com.renretix.baseui.views.PeyaCard;
import com.renretix.baseui.views.PeyaTag;
import com.renretix.shoplist.R;
import com.renretix.shoplist.view.customviews.CuisinesRowView;
import com.renretix.shoplist.view.customviews.TagInfoView;

/**
 * Abstract so that a concrete subclass decides how the view references are found and how pending
 * bindings are executed.
 */
public abstract class LayoutShoplistInfoCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerInfoCard;

  @NonNull
  public final RelativeLayout contentInfoCard;

  @NonNull
  public final ConstraintLayout contentInfoCardTitle;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imageFavorite;

  @NonNull
  public final ImageView imageFavoriteVariation;

  @NonNull
  public final RoundedImageView imageViewClosedAlpha;

  @NonNull
  public final FrameLayout imageViewContainer;

  @NonNull
  public final RoundedImageView imageViewLogo;

  @NonNull
  public final RoundedImageView imageViewLogoVariation;

  /**
   * In LayoutShoplistInfoCardBindingImpl this is slot 0 of the resolved bindings array, the root
   * of the inflated card.
   */
  @NonNull
  public final PeyaCard infoCardRootContainer;

  @NonNull
  public final PeyaRatingView ratingView;

  @NonNull
  public final TextView reviewsCount;

  @NonNull
  public final ConstraintLayout scoreSection;

  @NonNull
  public final TagInfoView shopTagsContainer;

  @NonNull
  public final PeyaTag tagNew;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final CuisinesRowView textOfCategories;

  @NonNull
  public final AppCompatTextView textViewName;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewVip;

  /**
   * A child binding for the included shipping info layout, not a View; its views are reached
   * through its own fields, and its rebinding is driven by this binding.
   */
  @NonNull
  public final LayoutShoplistInfoCardShippingInfoBinding timeContainer;

  /**
   * _localFieldCount is the number of observable slots the superclass tracks for this binding; the
   * Impl passes 1. Every view argument is stored unchanged in the matching final field, with no
   * null check.
   */
  protected LayoutShoplistInfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerInfoCard, RelativeLayout contentInfoCard,
      ConstraintLayout contentInfoCardTitle, LinearLayout contentLayout, ImageView imageFavorite,
      ImageView imageFavoriteVariation, RoundedImageView imageViewClosedAlpha,
      FrameLayout imageViewContainer, RoundedImageView imageViewLogo,
      RoundedImageView imageViewLogoVariation, PeyaCard infoCardRootContainer,
      PeyaRatingView ratingView, TextView reviewsCount, ConstraintLayout scoreSection,
      TagInfoView shopTagsContainer, PeyaTag tagNew, TextView textCategory,
      CuisinesRowView textOfCategories, AppCompatTextView textViewName, TextView textViewStatus,
      TextView textViewVip, LayoutShoplistInfoCardShippingInfoBinding timeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerInfoCard = containerInfoCard;
    this.contentInfoCard = contentInfoCard;
    this.contentInfoCardTitle = contentInfoCardTitle;
    this.contentLayout = contentLayout;
    this.imageFavorite = imageFavorite;
    this.imageFavoriteVariation = imageFavoriteVariation;
    this.imageViewClosedAlpha = imageViewClosedAlpha;
    this.imageViewContainer = imageViewContainer;
    this.imageViewLogo = imageViewLogo;
    this.imageViewLogoVariation = imageViewLogoVariation;
    this.infoCardRootContainer = infoCardRootContainer;
    this.ratingView = ratingView;
    this.reviewsCount = reviewsCount;
    this.scoreSection = scoreSection;
    this.shopTagsContainer = shopTagsContainer;
    this.tagNew = tagNew;
    this.textCategory = textCategory;
    this.textOfCategories = textOfCategories;
    this.textViewName = textViewName;
    this.textViewStatus = textViewStatus;
    this.textViewVip = textViewVip;
    this.timeContainer = timeContainer;
  }

  /**
   * The view is expected to be the root of an inflated layout_shoplist_info_card, because the
   * delegated call binds against that layout id.
   */
  public static LayoutShoplistInfoCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot follows LayoutInflater: when true the card is added to root; when false root only
   * supplies layout parameters and may be null.
   */
  @NonNull
  public static LayoutShoplistInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShoplistInfoCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only while this layout id maps to a subclass of this type.
    return (LayoutShoplistInfoCardBinding)bind(component, view, R.layout.layout_shoplist_info_card);
  }

  @Deprecated
  @NonNull
  public static LayoutShoplistInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutShoplistInfoCardBinding)inflateInternal(inflater, R.layout.layout_shoplist_info_card, root, attachToRoot, component);
  }

  /**
   * Passes no parent and no attachment, so the card's root layout attributes are not resolved
   * against any container.
   */
  @NonNull
  public static LayoutShoplistInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShoplistInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutShoplistInfoCardBinding)inflateInternal(inflater, R.layout.layout_shoplist_info_card, null, false, component);
  }
}
