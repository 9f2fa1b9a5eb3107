package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renretix.detail.views.component.missingproduct.MissingProductOptionUiModel;

import com.renretix.detail.R;

/**
 * Binding for the missing_product_option layout: one option row of the missing product bottom sheet, bound to its option and click listener.
 */
public abstract class MissingProductOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView choiceName;

  @Bindable
  protected MissingProductOptionUiModel mOption;

  @Bindable
  protected OnClickListener mOnClick;

  protected MissingProductOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView choiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choiceName = choiceName;
  }

  public abstract void setOption(@Nullable MissingProductOptionUiModel option);

  @Nullable
  public MissingProductOptionUiModel getOption() {
    return mOption;
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static MissingProductOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MissingProductOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MissingProductOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MissingProductOptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.missing_product_option, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MissingProductOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MissingProductOptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.missing_product_option, root, attachToRoot, component);
  }

  public static MissingProductOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MissingProductOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from missing_product_option, or the cast fails.
    return (MissingProductOptionBinding)bind(component, view, R.layout.missing_product_option);
  }
}
