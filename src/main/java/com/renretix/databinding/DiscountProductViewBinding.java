/*
 * Declares the typed data-binding holder for the discount product cell: eight views from the
 * layout plus a bindable DiscountProductViewModel. The convenience inflate and bind methods pass
 * DataBindingUtil's default component to the deprecated overloads. Those call ViewDataBinding to
 * inflate or bind R.layout.discount_product_view and cast the result to this type. The class is
 * abstract, with setDiscountViewModel left to subclasses, while getDiscountViewModel returns
 * whatever mDiscountViewModel holds.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.renretix.R;
import com.renretix.baseui.components.views.imageview.RoundedImageView;
import com.renretix.shopdetail.cells.discountproducts.DiscountProductViewModel;

public abstract class DiscountProductViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton bookmarkButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RoundedImageView imageDiscProduct;

  @NonNull
  public final MaterialCardView productRootContainer;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvProdDescription;

  @NonNull
  public final TextView tvProdName;

  @Bindable
  protected DiscountProductViewModel mDiscountViewModel;

  protected DiscountProductViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton bookmarkButton, ConstraintLayout container, RoundedImageView imageDiscProduct,
      MaterialCardView productRootContainer, TextView tvDiscountPrice, TextView tvOriginalPrice,
      TextView tvProdDescription, TextView tvProdName) {
    // _localFieldCount tells ViewDataBinding how many local observable fields this binding tracks;
    // the view fields below are simply stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkButton = bookmarkButton;
    this.container = container;
    this.imageDiscProduct = imageDiscProduct;
    this.productRootContainer = productRootContainer;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvProdDescription = tvProdDescription;
    this.tvProdName = tvProdName;
  }

  /**
   * Abstract: a subclass decides how the model is stored and how the views are refreshed.
   */
  public abstract void setDiscountViewModel(
      @Nullable DiscountProductViewModel discountViewModel);

  @Nullable
  public DiscountProductViewModel getDiscountViewModel() {
    return mDiscountViewModel;
  }

  @NonNull
  public static DiscountProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiscountProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DiscountProductViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscountProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passes attachToParent through to inflateInternal, so ViewDataBinding does any attaching
    // rather than an addView call here.
    return ViewDataBinding.<DiscountProductViewBinding>inflateInternal(inflater, R.layout.discount_product_view, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DiscountProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<DiscountProductViewBinding>inflateInternal(inflater, R.layout.discount_product_view, null, false, component);
  }

  @Deprecated
  public static DiscountProductViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a general binding for the layout id, so it is cast
    // to this type.
    return (DiscountProductViewBinding)bind(component, view, R.layout.discount_product_view);
  }
}
