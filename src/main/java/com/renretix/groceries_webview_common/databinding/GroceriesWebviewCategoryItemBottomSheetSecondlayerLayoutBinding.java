/*
 * Describes the binding for a row layout holding a title, a tick image and a container. Unlike the
 * other bindings here, it carries one bindable value, a click listener kept in mOnClick. The
 * subclass's setter records it and schedules a rebind, and the pending rebind installs it on the
 * row container. The static inflate and bind overloads resolve the default component when none is
 * given and work from this layout's id.
 */
package com.renretix.groceries_webview_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.groceries_webview_common.R;

public abstract class GroceriesWebviewCategoryItemBottomSheetSecondlayerLayoutBinding extends ViewDataBinding {
  /**
   * Holds whatever listener was last set, including null; only the subclass writes it, and outside
   * readers go through getOnClick.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  @NonNull
  public final ImageView imageTick;

  @NonNull
  public final ConstraintLayout relativeLayoutMenuProductOptionRow;

  @NonNull
  public final TextView title;

  /**
   * The three views come from the subclass's lookup array; the constructor stores them unchecked
   * and passes the field count straight on.
   */
  protected GroceriesWebviewCategoryItemBottomSheetSecondlayerLayoutBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView imageTick,
      ConstraintLayout relativeLayoutMenuProductOptionRow, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTick = imageTick;
    this.relativeLayoutMenuProductOptionRow = relativeLayoutMenuProductOptionRow;
    this.title = title;
  }

  @NonNull
  public static GroceriesWebviewCategoryItemBottomSheetSecondlayerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroceriesWebviewCategoryItemBottomSheetSecondlayerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<GroceriesWebviewCategoryItemBottomSheetSecondlayerLayoutBinding>inflateInternal(inflater, R.layout.groceries_webview_category_item_bottom_sheet_secondlayer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GroceriesWebviewCategoryItemBottomSheetSecondlayerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroceriesWebviewCategoryItemBottomSheetSecondlayerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GroceriesWebviewCategoryItemBottomSheetSecondlayerLayoutBinding>inflateInternal(inflater, R.layout.groceries_webview_category_item_bottom_sheet_secondlayer_layout, null, false, component);
  }

  public static GroceriesWebviewCategoryItemBottomSheetSecondlayerLayoutBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroceriesWebviewCategoryItemBottomSheetSecondlayerLayoutBinding bind(
      @NonNull View view, @Nullable Object component) {
    return (GroceriesWebviewCategoryItemBottomSheetSecondlayerLayoutBinding)bind(component, view, R.layout.groceries_webview_category_item_bottom_sheet_secondlayer_layout);
  }

  /**
   * Implementations store the listener and request a rebind; the listener reaches the row only
   * when bindings are next executed, not at this call.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Returns the stored listener even if it has not yet been applied to the row.
    return mOnClick;
  }
}
