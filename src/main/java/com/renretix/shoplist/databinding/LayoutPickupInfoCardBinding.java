/*
 * Holds typed references to the fourteen views of the pickup info card layout: seven TextViews,
 * three ImageViews, a RoundedImageView, a PeyaRatingView, a PeyaCard and a LinearLayout. It also
 * provides static factories that wrap an inflated view tree or inflate the layout. No bindable
 * variables are declared, so the class only carries view references plus entry points that resolve
 * the concrete binding through the layout id. The overloads without a component forward to the
 * ones that take DataBindingUtil's default component.
 */
package com.renretix.shoplist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.views.imageview.RoundedImageView;
import com.renretix.baseui.components.views.ratingview.PeyaRatingView;
import com.renretix.baseui.views.PeyaCard;
import com.renretix.shoplist.R;

public abstract class LayoutPickupInfoCardBinding extends ViewDataBinding {
  /**
   * Fields are public and final, so callers read views directly instead of calling findViewById,
   * and they cannot swap a view after construction.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imageCreditCardPickup;

  @NonNull
  public final ImageView imageDistancePickup;

  @NonNull
  public final ImageView imagePreparationTimePickup;

  @NonNull
  public final RoundedImageView imageViewLogo;

  @NonNull
  public final PeyaCard infoCardContainer;

  @NonNull
  public final PeyaRatingView ratingView;

  @NonNull
  public final TextView textDeliveryTimePickup;

  @NonNull
  public final TextView textDistancePickup;

  @NonNull
  public final TextView textDotSeparatorPickup;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textOnlinePayment;

  @NonNull
  public final TextView textPreparationTime;

  @NonNull
  public final TextView textStatusInfo;

  /**
   * The argument order must match the order in which the concrete subclass passes views from its
   * mapped array. A mismatch compiles only when the types line up, and it would bind a field to
   * the wrong view. Each view is expected to be present, as the NonNull field annotations declare.
   */
  protected LayoutPickupInfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, ImageView imageCreditCardPickup, ImageView imageDistancePickup,
      ImageView imagePreparationTimePickup, RoundedImageView imageViewLogo,
      PeyaCard infoCardContainer, PeyaRatingView ratingView, TextView textDeliveryTimePickup,
      TextView textDistancePickup, TextView textDotSeparatorPickup, TextView textName,
      TextView textOnlinePayment, TextView textPreparationTime, TextView textStatusInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.imageCreditCardPickup = imageCreditCardPickup;
    this.imageDistancePickup = imageDistancePickup;
    this.imagePreparationTimePickup = imagePreparationTimePickup;
    this.imageViewLogo = imageViewLogo;
    this.infoCardContainer = infoCardContainer;
    this.ratingView = ratingView;
    this.textDeliveryTimePickup = textDeliveryTimePickup;
    this.textDistancePickup = textDistancePickup;
    this.textDotSeparatorPickup = textDotSeparatorPickup;
    this.textName = textName;
    this.textOnlinePayment = textOnlinePayment;
    this.textPreparationTime = textPreparationTime;
    this.textStatusInfo = textStatusInfo;
  }

  /**
   * Wraps an already inflated tree. The view must be the root of this layout, because the lookup
   * is keyed by its layout id.
   */
  public static LayoutPickupInfoCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPickupInfoCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Marked deprecated. It passes the component through and casts the library's result to this
    // type.
    return (LayoutPickupInfoCardBinding)bind(component, view, R.layout.layout_pickup_info_card);
  }

  @NonNull
  public static LayoutPickupInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only provides layout params and the caller must add
    // the root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPickupInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant below, each with the same
    // layout id.
    return (LayoutPickupInfoCardBinding)inflateInternal(inflater, R.layout.layout_pickup_info_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPickupInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPickupInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout params from XML are not applied
    // to any container until the caller adds the view.
    return (LayoutPickupInfoCardBinding)inflateInternal(inflater, R.layout.layout_pickup_info_card, null, false, component);
  }
}
