package com.renretix.groceries_webview_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.groceries_webview_common.R;
import com.renretix.groceries_webview_common.view.uimodels.SortOptionUiModel;

/**
 * Row binding for one option of the sorting sheet: the option's name is bound to choiceName and
 * the click listener to the row.
 */
public abstract class GroceriesWebviewItemBottomSheetLayoutBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected SortOptionUiModel mOption;

  @NonNull
  public final TextView choiceName;

  protected GroceriesWebviewItemBottomSheetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView choiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choiceName = choiceName;
  }

  @NonNull
  public static GroceriesWebviewItemBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroceriesWebviewItemBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroceriesWebviewItemBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.groceries_webview_item_bottom_sheet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GroceriesWebviewItemBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroceriesWebviewItemBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroceriesWebviewItemBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.groceries_webview_item_bottom_sheet_layout, null, false, component);
  }

  public static GroceriesWebviewItemBottomSheetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroceriesWebviewItemBottomSheetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (GroceriesWebviewItemBottomSheetLayoutBinding)bind(component, view, R.layout.groceries_webview_item_bottom_sheet_layout);
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setOption(@Nullable SortOptionUiModel option);

  @Nullable
  public SortOptionUiModel getOption() {
    return mOption;
  }
}
