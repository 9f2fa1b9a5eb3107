/*
 * Declares the data binding class for the content_product_detail layout and exposes its views as
 * public final fields, two of them nested binding types for the quantity and voucher cells. The
 * class is abstract: every inflate and bind overload hands the layout id and a binding component
 * to ViewDataBinding and returns the instance it creates as this type. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(), while the deprecated ones let the
 * caller pass a component.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;
import com.renretix.baseui.views.PeyaCard;
import com.renretix.detail.views.component.nutritionfacts.NutritionFactsProductConfigurationCellLayout;
import com.renretix.food_cross_selling.view.customviews.PCCrossSellingSectionView;

public abstract class ContentProductDetailBinding extends ViewDataBinding {
  /**
   * Typed as another binding class rather than as a View, as is layoutVoucherProduct.
   */
  @NonNull
  public final ProductDetailQuantityCellBinding buttonProductDetailQuantity;

  @NonNull
  public final LinearLayout cellsContainer;

  @NonNull
  public final PCCrossSellingSectionView crossSellingSection;

  @NonNull
  public final VoucherProductDescriptionCellBinding layoutVoucherProduct;

  @NonNull
  public final LinearLayout linearScrollerProductOptions;

  @NonNull
  public final PeyaCard missingProductCard;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final NutritionFactsProductConfigurationCellLayout nutritionFacts;

  @NonNull
  public final LinearLayout nutritionFactsContainer;

  @NonNull
  public final PeyaCard productQuantityCardContainer;

  @NonNull
  public final LinearLayout restaurantOptionContainer;

  @NonNull
  public final PeyaCard restaurantOptionRoot;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView textViewProductDetailDescription;

  @NonNull
  public final TextView textViewProductDetailName;

  @NonNull
  public final TextView textViewProductDetailPrice;

  @NonNull
  public final TextView textViewProductDetailPriceDiscount;

  @NonNull
  public final TextView textViewProductDetailPum;

  /**
   * Parameters come in the same order as the fields; the first three go unchanged to the
   * ViewDataBinding constructor, and the rest are stored one to one.
   */
  protected ContentProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProductDetailQuantityCellBinding buttonProductDetailQuantity, LinearLayout cellsContainer,
      PCCrossSellingSectionView crossSellingSection,
      VoucherProductDescriptionCellBinding layoutVoucherProduct,
      LinearLayout linearScrollerProductOptions, PeyaCard missingProductCard,
      NestedScrollView nestedScrollView,
      NutritionFactsProductConfigurationCellLayout nutritionFacts,
      LinearLayout nutritionFactsContainer, PeyaCard productQuantityCardContainer,
      LinearLayout restaurantOptionContainer, PeyaCard restaurantOptionRoot, View separator,
      TextView textViewProductDetailDescription, TextView textViewProductDetailName,
      TextView textViewProductDetailPrice, TextView textViewProductDetailPriceDiscount,
      TextView textViewProductDetailPum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonProductDetailQuantity = buttonProductDetailQuantity;
    this.cellsContainer = cellsContainer;
    this.crossSellingSection = crossSellingSection;
    this.layoutVoucherProduct = layoutVoucherProduct;
    this.linearScrollerProductOptions = linearScrollerProductOptions;
    this.missingProductCard = missingProductCard;
    this.nestedScrollView = nestedScrollView;
    this.nutritionFacts = nutritionFacts;
    this.nutritionFactsContainer = nutritionFactsContainer;
    this.productQuantityCardContainer = productQuantityCardContainer;
    this.restaurantOptionContainer = restaurantOptionContainer;
    this.restaurantOptionRoot = restaurantOptionRoot;
    this.separator = separator;
    this.textViewProductDetailDescription = textViewProductDetailDescription;
    this.textViewProductDetailName = textViewProductDetailName;
    this.textViewProductDetailPrice = textViewProductDetailPrice;
    this.textViewProductDetailPriceDiscount = textViewProductDetailPriceDiscount;
    this.textViewProductDetailPum = textViewProductDetailPum;
  }

  @NonNull
  public static ContentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form with the default component, so callers of this
    // overload never choose a component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout to inflate and which binding to create for
    // it; the result is returned as this abstract type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_product_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_product_detail, null, false, component);
  }

  public static ContentProductDetailBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind is ViewDataBinding's, and the layout id picks which binding is
    // created for view; the cast narrows its ViewDataBinding result to this type.
    return (ContentProductDetailBinding)bind(component, view, R.layout.content_product_detail);
  }
}
