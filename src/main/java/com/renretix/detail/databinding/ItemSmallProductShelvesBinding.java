/*
 * Declares the views and bindable variables of the item_small_product_shelves layout, together
 * with the static entry points that inflate or bind it. The constructor receives every view
 * already resolved by a subclass and stores each one in a public final field. setModel,
 * setOnItemClick and setUnitPriceText are left abstract for that subclass, and the getters return
 * the protected fields the subclass writes. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_small_product_shelves.
 */
package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaTag;
import com.renretix.detail.R;
import com.renretix.detail.entities.ui.ProductUiModel;
import com.renretix.detail.views.component.oneclick.OneClickToAddView;

@SuppressWarnings("all")
public abstract class ItemSmallProductShelvesBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final View ageValidationCover;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final ImageView imageStart;

  /**
   * This field is written by the subclass's setModel, and getModel returns it unchanged, so it
   * stays null until a model is set.
   */
  @Bindable
  protected ProductUiModel mModel;

  @Bindable
  protected View.OnClickListener mOnItemClick;

  @Bindable
  protected String mUnitPriceText;

  /**
   * This is the binding of an included layout rather than a plain view, and that layout's own
   * views, such as its clickable view, are reached through it.
   */
  @NonNull
  public final LayoutClickableViewBinding include;

  @NonNull
  public final OneClickToAddView oneClickToAddView;

  @NonNull
  public final CardView overlay;

  @NonNull
  public final PeyaTag tagBottom;

  @NonNull
  public final PeyaTag tagMiddle;

  @NonNull
  public final PeyaTag tagTop;

  @NonNull
  public final TextView textOldPrice;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textTitleProduct;

  @NonNull
  public final TextView textViewPricePerUnit;

  @NonNull
  public final ConstraintLayout titleContainer;

  protected ItemSmallProductShelvesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ageValidationCover, ImageView imageProduct, ImageView imageStart,
      LayoutClickableViewBinding include, OneClickToAddView oneClickToAddView, CardView overlay,
      PeyaTag tagBottom, PeyaTag tagMiddle, PeyaTag tagTop, TextView textOldPrice, TextView textPrice,
      TextView textTitleProduct, TextView textViewPricePerUnit, ConstraintLayout titleContainer) {
    // _localFieldCount tells the base class how many observable slots the subclass watches and
    // reports through onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.ageValidationCover = ageValidationCover;
    this.imageProduct = imageProduct;
    this.imageStart = imageStart;
    this.include = include;
    this.oneClickToAddView = oneClickToAddView;
    this.overlay = overlay;
    this.tagBottom = tagBottom;
    this.tagMiddle = tagMiddle;
    this.tagTop = tagTop;
    this.textOldPrice = textOldPrice;
    this.textPrice = textPrice;
    this.textTitleProduct = textTitleProduct;
    this.textViewPricePerUnit = textViewPricePerUnit;
    this.titleContainer = titleContainer;
  }

  public abstract void setModel(@Nullable ProductUiModel model);

  @Nullable
  public ProductUiModel getModel() {
    return mModel;
  }

  public abstract void setOnItemClick(@Nullable View.OnClickListener onItemClick);

  @Nullable
  public View.OnClickListener getOnItemClick() {
    return mOnItemClick;
  }

  public abstract void setUnitPriceText(@Nullable String unitPriceText);

  @Nullable
  public String getUnitPriceText() {
    return mUnitPriceText;
  }

  @NonNull
  public static ItemSmallProductShelvesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. When attachToRoot is true, the inflated
    // root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSmallProductShelvesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSmallProductShelvesBinding>inflateInternal(inflater, R.layout.item_small_product_shelves, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmallProductShelvesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSmallProductShelvesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means no parent's layout parameters are
    // applied, and the caller must add the returned root to a parent itself.
    return ViewDataBinding.<ItemSmallProductShelvesBinding>inflateInternal(inflater, R.layout.item_small_product_shelves, null, false, component);
  }

  @NonNull
  public static ItemSmallProductShelvesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSmallProductShelvesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout, using the layout id, and casts the result to
    // this type.
    return (ItemSmallProductShelvesBinding)bind(component, view, R.layout.item_small_product_shelves);
  }
}
