/*
 * Exposes the views of the bottom sheet dialog layout as typed final fields and offers two routes
 * to them: inflating the layout resource fresh, or wrapping a view tree already inflated from it.
 * Each overload that takes no component fetches the default binding component and forwards to its
 * deprecated partner, which does the work through the base class. The concrete subclass supplies
 * all six views once, through the protected constructor, so a binding never swaps views after
 * creation.
 */
package com.renretix.groceries_webview_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.groceries_webview_common.R;

public abstract class GroceriesWebviewBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout bottomSheetLayout;

  @NonNull
  public final TextView btCancelBottomSheet;

  @NonNull
  public final RecyclerView listMenuOptions;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final TextView tvHeaderBottomSheet;

  @NonNull
  public final View viewDecorator;

  /**
   * Only a subclass can call this; it hands over views already located in the tree, and
   * _localFieldCount goes to the base class untouched.
   */
  protected GroceriesWebviewBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout bottomSheetLayout, TextView btCancelBottomSheet,
      RecyclerView listMenuOptions, ConstraintLayout nameLayout, TextView tvHeaderBottomSheet,
      View viewDecorator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLayout = bottomSheetLayout;
    this.btCancelBottomSheet = btCancelBottomSheet;
    this.listMenuOptions = listMenuOptions;
    this.nameLayout = nameLayout;
    this.tvHeaderBottomSheet = tvHeaderBottomSheet;
    this.viewDecorator = viewDecorator;
  }

  @NonNull
  public static GroceriesWebviewBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroceriesWebviewBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and a null root yields none.
    return ViewDataBinding.<GroceriesWebviewBottomSheetDialogBinding>inflateInternal(inflater, R.layout.groceries_webview_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GroceriesWebviewBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroceriesWebviewBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroceriesWebviewBottomSheetDialogBinding>inflateInternal(inflater, R.layout.groceries_webview_bottom_sheet_dialog, null, false, component);
  }

  public static GroceriesWebviewBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroceriesWebviewBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout, since the layout id is
    // what the base bind works from.
    return (GroceriesWebviewBottomSheetDialogBinding)bind(component, view, R.layout.groceries_webview_bottom_sheet_dialog);
  }
}
