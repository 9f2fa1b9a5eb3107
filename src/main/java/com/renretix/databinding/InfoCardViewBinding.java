/*
 * Declares the data-binding type for the info_card_view layout: an abstract ViewDataBinding
 * subclass exposing the card's containers, logo and favourite images, rating, tags, text views and
 * a nested LayoutInfoCardShippingInfoBinding. Instances are not built with new here. inflate and
 * bind delegate to ViewDataBinding, which inflates or wraps the view for R.layout.info_card_view
 * and returns the binding registered for it, cast to this type. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(), so every path ends in either
 * inflateInternal or ViewDataBinding.bind.
 */
package com.renretix.databinding;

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

import com.renretix.R;
import com.renretix.baseui.components.views.imageview.RoundedImageView;
import com.renretix.baseui.components.views.ratingview.PeyaRatingView;
import com.renretix.baseui.views.PeyaCard;
import com.renretix.baseui.views.PeyaTag;
import com.renretix.shoplist.view.customviews.CuisinesRowView;
import com.renretix.shoplist.view.customviews.TagInfoView;

public abstract class InfoCardViewBinding extends ViewDataBinding {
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

  @NonNull
  public final PeyaCard infoCardRootContainer;

  @NonNull
  public final PeyaRatingView ratingView;

  @NonNull
  public final TextView reviewsCount;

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
   * Holds the nested binding for the shipping-info layout rather than a single view, so its
   * children are reached through this object.
   */
  @NonNull
  public final LayoutInfoCardShippingInfoBinding timeContainer;

  /**
   * Protected, so only subclasses call it. _bindingComponent, _root and _localFieldCount go
   * straight to ViewDataBinding, and every other argument is stored in the matching final field.
   */
  protected InfoCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerInfoCard, RelativeLayout contentInfoCard,
      ConstraintLayout contentInfoCardTitle, LinearLayout contentLayout, ImageView imageFavorite,
      ImageView imageFavoriteVariation, RoundedImageView imageViewClosedAlpha,
      FrameLayout imageViewContainer, RoundedImageView imageViewLogo,
      RoundedImageView imageViewLogoVariation, PeyaCard infoCardRootContainer,
      PeyaRatingView ratingView, TextView reviewsCount, TagInfoView shopTagsContainer,
      PeyaTag tagNew, TextView textCategory, CuisinesRowView textOfCategories,
      AppCompatTextView textViewName, TextView textViewStatus, TextView textViewVip,
      LayoutInfoCardShippingInfoBinding timeContainer) {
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
    this.shopTagsContainer = shopTagsContainer;
    this.tagNew = tagNew;
    this.textCategory = textCategory;
    this.textOfCategories = textOfCategories;
    this.textViewName = textViewName;
    this.textViewStatus = textViewStatus;
    this.textViewVip = textViewVip;
    this.timeContainer = timeContainer;
  }

  @NonNull
  public static InfoCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument inflate with the default component, giving no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InfoCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates info_card_view under parent with the given attach flag and returns
    // the binding for that layout; the type argument fixes the result type.
    return ViewDataBinding.<InfoCardViewBinding>inflateInternal(inflater, R.layout.info_card_view, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static InfoCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the root is inflated standalone and left unattached.
    return ViewDataBinding.<InfoCardViewBinding>inflateInternal(inflater, R.layout.info_card_view, null, false, component);
  }

  public static InfoCardViewBinding bind(@NonNull View view) {
    // For a view already inflated from info_card_view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for this layout id and root view. The cast relies on
    // info_card_view mapping to an InfoCardViewBinding.
    return (InfoCardViewBinding)bind(component, view, R.layout.info_card_view);
  }
}
