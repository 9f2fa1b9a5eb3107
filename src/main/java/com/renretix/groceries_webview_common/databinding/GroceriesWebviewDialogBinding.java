/*
 * Binds the views of a simple dialog layout: a root container, a title and subtitle text, and two
 * custom button views. There is no bindable state, only final references filled once by a
 * subclass, plus static methods that either inflate the layout or attach to a view already
 * inflated from it. Each method without a component resolves the default one and delegates to its
 * deprecated counterpart.
 */
package com.renretix.groceries_webview_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.groceries_webview_common.R;

public abstract class GroceriesWebviewDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout groceriesWebviewDialogRootContainer;

  @NonNull
  public final TextView groceriesWebviewDialogSubtitle;

  @NonNull
  public final TextView groceriesWebviewDialogTitle;

  @NonNull
  public final PeyaButton groceriesWebviewFirstButton;

  @NonNull
  public final PeyaButton groceriesWebviewSecondButton;

  /**
   * Protected because the class is abstract; the subclass passes views already found in the tree
   * and each field is set exactly once.
   */
  protected GroceriesWebviewDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout groceriesWebviewDialogRootContainer,
      TextView groceriesWebviewDialogSubtitle, TextView groceriesWebviewDialogTitle,
      PeyaButton groceriesWebviewFirstButton, PeyaButton groceriesWebviewSecondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groceriesWebviewDialogRootContainer = groceriesWebviewDialogRootContainer;
    this.groceriesWebviewDialogSubtitle = groceriesWebviewDialogSubtitle;
    this.groceriesWebviewDialogTitle = groceriesWebviewDialogTitle;
    this.groceriesWebviewFirstButton = groceriesWebviewFirstButton;
    this.groceriesWebviewSecondButton = groceriesWebviewSecondButton;
  }

  @NonNull
  public static GroceriesWebviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroceriesWebviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation with a parent runs through this call with the dialog layout id; root and
    // attachToRoot keep their usual LayoutInflater meaning.
    return ViewDataBinding.<GroceriesWebviewDialogBinding>inflateInternal(inflater, R.layout.groceries_webview_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GroceriesWebviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroceriesWebviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the result stands alone with no layout parameters, for callers
    // that attach it somewhere themselves.
    return ViewDataBinding.<GroceriesWebviewDialogBinding>inflateInternal(inflater, R.layout.groceries_webview_dialog, null, false, component);
  }

  public static GroceriesWebviewDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroceriesWebviewDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind reuses a binding already stored on the view's root tag or makes one for this
    // layout id; the cast is only valid for views inflated from this layout.
    return (GroceriesWebviewDialogBinding)bind(component, view, R.layout.groceries_webview_dialog);
  }
}
