/*
 * Abstract binding for the shop card layout that exposes six child views as public final fields: a
 * logo image, a rating view, shipping information, tags, a status text and a title. The fields are
 * set once by the protected constructor from views a subclass has already resolved. The static
 * factories pick DataBindingUtil's default component when none is given and hand the layout id to
 * ViewDataBinding, which inflates or binds and returns the concrete instance.
 */
package com.renretix.shop_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.views.imageview.RoundedImageView;
import com.renretix.baseui.components.views.ratingview.PeyaRatingView;
import com.renretix.shop_map.R;
import com.renretix.shop_map.view.customviews.ShopShippingInformationView;
import com.renretix.shop_map.view.customviews.ShopTagsView;

public abstract class ViewShopCardBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView logo;

  @NonNull
  public final PeyaRatingView rating;

  @NonNull
  public final ShopShippingInformationView shippingInformation;

  @NonNull
  public final ShopTagsView shopTags;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the views must already
   * be found, as nothing here looks them up.
   */
  protected ViewShopCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView logo, PeyaRatingView rating, ShopShippingInformationView shippingInformation,
      ShopTagsView shopTags, TextView status, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.rating = rating;
    this.shippingInformation = shippingInformation;
    this.shopTags = shopTags;
    this.status = status;
    this.title = title;
  }

  @NonNull
  public static ViewShopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShopCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewShopCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params; attachToRoot then decides whether the card is
    // added to it.
    return ViewDataBinding.<ViewShopCardBinding>inflateInternal(inflater, R.layout.view_shop_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewShopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewShopCardBinding>inflateInternal(inflater, R.layout.view_shop_card, null, false, component);
  }

  @Deprecated
  public static ViewShopCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from view_shop_card.
    return (ViewShopCardBinding)bind(component, view, R.layout.view_shop_card);
  }
}
