/*
 * Holds typed handles and a bindable uiModel property for cross_selling_product_view, the layout
 * for one cross-selling product card. mUiModel holds the CrossSellingProductUIModel the layout
 * reads from. setUiModel is abstract: the concrete binding stores the model, marks itself dirty,
 * and on the next pass writes the name and prices into the text views. The inflate and bind
 * overloads that take no component use DataBindingUtil's default component and reach
 * ViewDataBinding with R.layout.cross_selling_product_view.
 */
package com.renretix.food_cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.renretix.baseui.components.views.imageview.RoundedImageView;
import com.renretix.food_cart.R;
import com.renretix.food_cart.view.customviews.OneClickToAddCustomView;
import com.renretix.food_cart.view.uimodels.CrossSellingProductUIModel;

public abstract class CrossSellingProductViewBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imageProduct;

  /**
   * Not written by any binding expression; callers configure this view themselves.
   */
  @NonNull
  public final OneClickToAddCustomView oneClickToAdd;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final MaterialCardView productRootContainer;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  /**
   * Filled from uiModel's original price and hidden when that price is null.
   */
  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProdName;

  @Bindable
  protected CrossSellingProductUIModel mUiModel;

  /**
   * The eight views must be passed in this parameter order. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected CrossSellingProductViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView imageProduct, OneClickToAddCustomView oneClickToAdd,
      LinearLayout priceContainer, MaterialCardView productRootContainer,
      ConstraintLayout rootConstraintLayout, TextView tvOriginalPrice, TextView tvPrice,
      TextView tvProdName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageProduct = imageProduct;
    this.oneClickToAdd = oneClickToAdd;
    this.priceContainer = priceContainer;
    this.productRootContainer = productRootContainer;
    this.rootConstraintLayout = rootConstraintLayout;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvProdName = tvProdName;
  }

  /**
   * Null is allowed. With a null model the concrete binding clears all three text views and hides
   * the original price.
   */
  public abstract void setUiModel(@Nullable CrossSellingProductUIModel uiModel);

  @Nullable
  public CrossSellingProductUIModel getUiModel() {
    // Returns whatever was last set; it is null until setUiModel is first called.
    return mUiModel;
  }

  @NonNull
  public static CrossSellingProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrossSellingProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the returned card view has no container yet.
    return ViewDataBinding.<CrossSellingProductViewBinding>inflateInternal(inflater, R.layout.cross_selling_product_view, null, false, component);
  }

  @NonNull
  public static CrossSellingProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrossSellingProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<CrossSellingProductViewBinding>inflateInternal(inflater, R.layout.cross_selling_product_view, root, attachToRoot, component);
  }

  public static CrossSellingProductViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrossSellingProductViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated cross_selling_product_view.
    return (CrossSellingProductViewBinding)bind(component, view, R.layout.cross_selling_product_view);
  }
}
