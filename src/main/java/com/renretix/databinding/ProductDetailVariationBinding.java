/*
 * Declares the typed data binding for the product detail variation screen. It exposes public
 * fields for its plain views and for the bindings of its included layouts. Its static factories
 * route inflation and binding through the data-binding framework under the
 * product_detail_variation layout id. A concrete subclass fills these fields through the protected
 * constructor, and overloads without a component argument fall back to DataBindingUtil's default
 * component.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;
import com.renretix.baseui.views.PeyaCard;

public abstract class ProductDetailVariationBinding extends ViewDataBinding {
  /**
   * Included layouts are exposed as their own binding objects rather than as views, so their
   * children are reached through these fields.
   */
  @NonNull
  public final ProductDetailAppBarBinding appBarContainer;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final ContentProductDetailBinding contentProductDetailContainer;

  @NonNull
  public final CoordinatorLayout coordinatorProductDetailContainer;

  @NonNull
  public final ProductDetailFoodShimmerFullBinding foodProductDetailShimmer;

  @NonNull
  public final PeyaCard footerCardView;

  @NonNull
  public final BottomContentProductDetailBinding footerContainer;

  @NonNull
  public final RelativeLayout relativeLayoutProductDetailContainer;

  /**
   * The first three arguments go to ViewDataBinding; _localFieldCount is the number of observable
   * local fields the subclass tracks.
   */
  protected ProductDetailVariationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProductDetailAppBarBinding appBarContainer, View bottomShadow,
      ContentProductDetailBinding contentProductDetailContainer,
      CoordinatorLayout coordinatorProductDetailContainer,
      ProductDetailFoodShimmerFullBinding foodProductDetailShimmer, PeyaCard footerCardView,
      BottomContentProductDetailBinding footerContainer,
      RelativeLayout relativeLayoutProductDetailContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarContainer = appBarContainer;
    this.bottomShadow = bottomShadow;
    this.contentProductDetailContainer = contentProductDetailContainer;
    this.coordinatorProductDetailContainer = coordinatorProductDetailContainer;
    this.foodProductDetailShimmer = foodProductDetailShimmer;
    this.footerCardView = footerCardView;
    this.footerContainer = footerContainer;
    this.relativeLayoutProductDetailContainer = relativeLayoutProductDetailContainer;
  }

  @NonNull
  public static ProductDetailVariationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductDetailVariationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailVariationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding mapped to this layout id,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ProductDetailVariationBinding>inflateInternal(inflater, R.layout.product_detail_variation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProductDetailVariationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductDetailVariationBinding>inflateInternal(inflater, R.layout.product_detail_variation, null, false, component);
  }

  public static ProductDetailVariationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetailVariationBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework resolves the binding class from the layout id, and the cast assumes the view
    // was inflated from product_detail_variation.
    return (ProductDetailVariationBinding)bind(component, view, R.layout.product_detail_variation);
  }
}
