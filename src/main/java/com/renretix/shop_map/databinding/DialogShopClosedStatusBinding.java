package com.renretix.shop_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renretix.shop_map.R;

/**
 * Binding for dialog_shop_closed_status: the closed shop's clock, when it opens, and its close and continue buttons.
 */
public abstract class DialogShopClosedStatusBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button continueButton;

  protected DialogShopClosedStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, Button closeButton, ImageView clock, TextView title, Button continueButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.clock = clock;
    this.title = title;
    this.continueButton = continueButton;
  }

  @NonNull
  public static DialogShopClosedStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShopClosedStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogShopClosedStatusBinding)inflateInternal(inflater, R.layout.dialog_shop_closed_status, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShopClosedStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShopClosedStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogShopClosedStatusBinding)inflateInternal(inflater, R.layout.dialog_shop_closed_status, null, false, component);
  }

  public static DialogShopClosedStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShopClosedStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShopClosedStatusBinding)bind(component, view, R.layout.dialog_shop_closed_status);
  }
}
