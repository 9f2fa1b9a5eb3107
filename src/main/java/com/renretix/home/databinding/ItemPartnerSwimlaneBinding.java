/*
 * Holds the thirteen views of the item_partner_swimlane layout as final public fields: four
 * guidelines, the header image, logo, favourite icon, discount tag, name, rating, separator,
 * delivery time and the main container. The binding declares no bindable variable. The static
 * inflate overloads create it from the layout, and the bind overloads attach it to an already
 * inflated view, with or without an explicit binding component.
 */
package com.renretix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.views.imageview.RoundedImageView;
import com.renretix.baseui.components.views.ratingview.RatingView;
import com.renretix.baseui.views.PeyaTag;
import com.renretix.home.R;

public abstract class ItemPartnerSwimlaneBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineH;

  @NonNull
  public final Guideline guidelineH1;

  @NonNull
  public final Guideline guidelineV;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final AppCompatTextView partnerDeliveryTime;

  @NonNull
  public final PeyaTag partnerDiscount;

  @NonNull
  public final ImageView partnerFavorite;

  @NonNull
  public final ImageView partnerHeaderImage;

  @NonNull
  public final RoundedImageView partnerLogo;

  @NonNull
  public final ConstraintLayout partnerMainContainer;

  @NonNull
  public final RatingView partnerRating;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewSeparator;

  /**
   * The concrete subclass passes views from its bindings array in exactly this parameter order, so
   * a reorder here must be mirrored there.
   */
  protected ItemPartnerSwimlaneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineH, Guideline guidelineH1, Guideline guidelineV, Guideline guidelineV2,
      AppCompatTextView partnerDeliveryTime, PeyaTag partnerDiscount, ImageView partnerFavorite,
      ImageView partnerHeaderImage, RoundedImageView partnerLogo,
      ConstraintLayout partnerMainContainer, RatingView partnerRating, TextView textViewName,
      TextView textViewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineH = guidelineH;
    this.guidelineH1 = guidelineH1;
    this.guidelineV = guidelineV;
    this.guidelineV2 = guidelineV2;
    this.partnerDeliveryTime = partnerDeliveryTime;
    this.partnerDiscount = partnerDiscount;
    this.partnerFavorite = partnerFavorite;
    this.partnerHeaderImage = partnerHeaderImage;
    this.partnerLogo = partnerLogo;
    this.partnerMainContainer = partnerMainContainer;
    this.partnerRating = partnerRating;
    this.textViewName = textViewName;
    this.textViewSeparator = textViewSeparator;
  }

  @NonNull
  public static ItemPartnerSwimlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPartnerSwimlaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPartnerSwimlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching returns a detached view whose root layout_ parameters are
    // ignored.
    return ViewDataBinding.<ItemPartnerSwimlaneBinding>inflateInternal(inflater, R.layout.item_partner_swimlane, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemPartnerSwimlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root, and the returned binding still wraps
    // the inflated layout.
    return ViewDataBinding.<ItemPartnerSwimlaneBinding>inflateInternal(inflater, R.layout.item_partner_swimlane, root, attachToRoot, component);
  }

  public static ItemPartnerSwimlaneBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_partner_swimlane layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPartnerSwimlaneBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result, which is typed as ViewDataBinding.
    return (ItemPartnerSwimlaneBinding)bind(component, view, R.layout.item_partner_swimlane);
  }
}
