package com.renretix.shop_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renretix.shop_map.R;

/**
 * Binding for dialog_shop_map_error: the message that the shops could not be loaded, with its back button.
 */
public abstract class DialogShopMapErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  protected DialogShopMapErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, Button backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
  }

  @NonNull
  public static DialogShopMapErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShopMapErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogShopMapErrorBinding)inflateInternal(inflater, R.layout.dialog_shop_map_error, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShopMapErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShopMapErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogShopMapErrorBinding)inflateInternal(inflater, R.layout.dialog_shop_map_error, null, false, component);
  }

  public static DialogShopMapErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShopMapErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShopMapErrorBinding)bind(component, view, R.layout.dialog_shop_map_error);
  }
}
