/*
 * Gives typed, final access to the seven views of the second-layer bottom sheet layout, among them
 * two image views, a title text and a frame layout. Callers obtain an instance either by inflating
 * the layout, with or without a parent, or by binding to a view already inflated from it.
 * Overloads without a component argument pull the default component and delegate to the deprecated
 * variant, which calls the base class with this layout's id.
 */
package com.renretix.groceries_webview_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.groceries_webview_common.R;

public abstract class GroceriesWebviewBottomSheetSecondlayerDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CoordinatorLayout bottomSheetLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewDecorator;

  /**
   * Called only from a subclass, which passes views already cast from its lookup array; each is
   * stored once and the local field count is passed to the base class as given.
   */
  protected GroceriesWebviewBottomSheetSecondlayerDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, CoordinatorLayout bottomSheetLayout,
      ImageView closeButton, FrameLayout fragmentContainer, ConstraintLayout nameLayout,
      TextView title, View viewDecorator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomSheetLayout = bottomSheetLayout;
    this.closeButton = closeButton;
    this.fragmentContainer = fragmentContainer;
    this.nameLayout = nameLayout;
    this.title = title;
    this.viewDecorator = viewDecorator;
  }

  @NonNull
  public static GroceriesWebviewBottomSheetSecondlayerDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroceriesWebviewBottomSheetSecondlayerDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the returned root is detached and has no layout parameters
    // until the caller places it.
    return ViewDataBinding.<GroceriesWebviewBottomSheetSecondlayerDialogBinding>inflateInternal(inflater, R.layout.groceries_webview_bottom_sheet_secondlayer_dialog, null, false, component);
  }

  @NonNull
  public static GroceriesWebviewBottomSheetSecondlayerDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroceriesWebviewBottomSheetSecondlayerDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id selects which XML is inflated; when attachToRoot is true the tree becomes a
    // child of root.
    return ViewDataBinding.<GroceriesWebviewBottomSheetSecondlayerDialogBinding>inflateInternal(inflater, R.layout.groceries_webview_bottom_sheet_secondlayer_dialog, root, attachToRoot, component);
  }

  public static GroceriesWebviewBottomSheetSecondlayerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroceriesWebviewBottomSheetSecondlayerDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds or creates the binding for this view by layout id; the cast assumes the
    // view came from this layout.
    return (GroceriesWebviewBottomSheetSecondlayerDialogBinding)bind(component, view, R.layout.groceries_webview_bottom_sheet_secondlayer_dialog);
  }
}
