package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;
import com.renretix.baseui.components.views.edittext.LabeledEditText;
import com.renretix.models.models.plus.BillingInfo;

/**
 * Typed view reference for R.layout.item_form_field: one field of the Plus billing form, bound to its
 * {@link BillingInfo} (the data variable).
 */
public abstract class ItemFormFieldBinding extends ViewDataBinding {
  @NonNull
  public final LabeledEditText fieldEditText;

  @Nullable
  protected BillingInfo mData;

  protected ItemFormFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabeledEditText fieldEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldEditText = fieldEditText;
  }

  public abstract void setData(@Nullable BillingInfo data);

  @Nullable
  public BillingInfo getData() {
    return mData;
  }

  public static ItemFormFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormFieldBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFormFieldBinding)bind(component, view, R.layout.item_form_field);
  }

  @NonNull
  public static ItemFormFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFormFieldBinding)inflateInternal(inflater, R.layout.item_form_field, root, attachToRoot, component);
  }
}
