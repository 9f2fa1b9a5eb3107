package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renretix.baseui.views.PeyaButton;

import com.renretix.detail.R;

/**
 * Binding for the missing_product_cell layout: the title, the chosen option (subtitle) and the select/edit button of MissingProductComponent.
 */
public abstract class MissingProductCellBinding extends ViewDataBinding {
  @NonNull
  public final PeyaButton button;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  protected MissingProductCellBinding(Object _bindingComponent, View _root, int _localFieldCount, PeyaButton button, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static MissingProductCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MissingProductCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MissingProductCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MissingProductCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.missing_product_cell, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MissingProductCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MissingProductCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.missing_product_cell, root, attachToRoot, component);
  }

  public static MissingProductCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MissingProductCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from missing_product_cell, or the cast fails.
    return (MissingProductCellBinding)bind(component, view, R.layout.missing_product_cell);
  }
}
