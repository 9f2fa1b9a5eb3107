package com.renretix.groceries_webview_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.groceries_webview_common.R;

/**
 * The groceries web error screen (groceries_webview_error_fragment): its message and the button that closes the screen; no binding variables.
 */
public abstract class GroceriesWebviewErrorFragmentBinding extends ViewDataBinding {
  @NonNull
  public final PeyaButton restoreButton;

  protected GroceriesWebviewErrorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, PeyaButton restoreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.restoreButton = restoreButton;
  }

  @NonNull
  public static GroceriesWebviewErrorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroceriesWebviewErrorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroceriesWebviewErrorFragmentBinding>inflateInternal(inflater, R.layout.groceries_webview_error_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GroceriesWebviewErrorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroceriesWebviewErrorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GroceriesWebviewErrorFragmentBinding>inflateInternal(inflater, R.layout.groceries_webview_error_fragment, null, false, component);
  }

  public static GroceriesWebviewErrorFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroceriesWebviewErrorFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (GroceriesWebviewErrorFragmentBinding)bind(component, view, R.layout.groceries_webview_error_fragment);
  }
}
