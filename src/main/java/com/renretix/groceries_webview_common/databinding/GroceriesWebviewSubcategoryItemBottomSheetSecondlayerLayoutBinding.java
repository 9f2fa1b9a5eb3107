package com.renretix.groceries_webview_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.groceries_webview_common.R;

/**
 * Row binding for one subcategory in the second-layer list, where only the click listener is bound.
 */
public abstract class GroceriesWebviewSubcategoryItemBottomSheetSecondlayerLayoutBinding extends ViewDataBinding {
  /**
   * The bindable listener; it is read back in executeBindings and applied to the row root.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final ConstraintLayout relativeLayoutMenuProductOptionRow;

  @NonNull
  public final TextView title;

  /**
   * The row root, relativeLayoutMenuProductOptionRow, is the clickable target; title and quantity
   * carry no binding.
   */
  protected GroceriesWebviewSubcategoryItemBottomSheetSecondlayerLayoutBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView quantity,
      ConstraintLayout relativeLayoutMenuProductOptionRow, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quantity = quantity;
    this.relativeLayoutMenuProductOptionRow = relativeLayoutMenuProductOptionRow;
    this.title = title;
  }

  @NonNull
  public static GroceriesWebviewSubcategoryItemBottomSheetSecondlayerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroceriesWebviewSubcategoryItemBottomSheetSecondlayerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // For list rows, pass the parent with attachToRoot false so the row gets correct layout
    // params.
    return ViewDataBinding.<GroceriesWebviewSubcategoryItemBottomSheetSecondlayerLayoutBinding>inflateInternal(inflater, R.layout.groceries_webview_subcategory_item_bottom_sheet_secondlayer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GroceriesWebviewSubcategoryItemBottomSheetSecondlayerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroceriesWebviewSubcategoryItemBottomSheetSecondlayerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GroceriesWebviewSubcategoryItemBottomSheetSecondlayerLayoutBinding>inflateInternal(inflater, R.layout.groceries_webview_subcategory_item_bottom_sheet_secondlayer_layout, null, false, component);
  }

  public static GroceriesWebviewSubcategoryItemBottomSheetSecondlayerLayoutBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroceriesWebviewSubcategoryItemBottomSheetSecondlayerLayoutBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from this row layout.
    return (GroceriesWebviewSubcategoryItemBottomSheetSecondlayerLayoutBinding)bind(component, view, R.layout.groceries_webview_subcategory_item_bottom_sheet_secondlayer_layout);
  }

  /**
   * Setting null leaves the row with no click listener after the next rebind.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  /**
   * Returns the last value passed to setOnClick, or null if none has been set.
   */
  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }
}
