/*
 * Declares the typed view fields for the partner swimlane card layout on top of the data binding
 * library's ViewDataBinding. Its static bind and inflate methods never build the object
 * themselves: they hand the layout id to the library's bind or inflateInternal, which create the
 * concrete subclass and fill these fields from the view tree. Overloads without a component
 * argument pass DataBindingUtil's default component, so all entry points end in the deprecated
 * methods that take one.
 */
package com.renretix.databinding;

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

import com.renretix.R;
import com.renretix.baseui.components.views.imageview.RoundedImageView;
import com.renretix.activities.customviews.ratingview.RatingView;
import com.renretix.baseui.views.PeyaTag;

public abstract class PartnerSwimlaneItemBinding extends ViewDataBinding {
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
   * Protected so only subclasses construct it; subclasses such as PartnerSwimlaneItemBindingImpl
   * pass the view references in this exact parameter order, and the local field count goes
   * straight to ViewDataBinding.
   */
  protected PartnerSwimlaneItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public static PartnerSwimlaneItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartnerSwimlaneItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library pick the binding class for that layout; the cast
    // narrows the generic ViewDataBinding it returns.
    return (PartnerSwimlaneItemBinding)bind(component, view, R.layout.partner_swimlane_item);
  }

  @NonNull
  public static PartnerSwimlaneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartnerSwimlaneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnerSwimlaneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attach false: the root is returned detached, with no layout params from a
    // container.
    return (PartnerSwimlaneItemBinding)inflateInternal(inflater, R.layout.partner_swimlane_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PartnerSwimlaneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, honouring attachToRoot, and then binds the
    // resulting views, so the returned binding's fields already reference the new tree.
    return (PartnerSwimlaneItemBinding)inflateInternal(inflater, R.layout.partner_swimlane_item, root, attachToRoot, component);
  }
}
