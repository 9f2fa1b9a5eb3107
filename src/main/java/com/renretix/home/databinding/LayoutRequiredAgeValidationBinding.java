package com.renretix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renretix.home.R;

/**
 * Binding for layout_required_age_validation: the notice that the list needs the user's age, with its validate button.
 */
public abstract class LayoutRequiredAgeValidationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonValidate;

  protected LayoutRequiredAgeValidationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button buttonValidate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonValidate = buttonValidate;
  }

  @NonNull
  public static LayoutRequiredAgeValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRequiredAgeValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutRequiredAgeValidationBinding)inflateInternal(inflater, R.layout.layout_required_age_validation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRequiredAgeValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRequiredAgeValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutRequiredAgeValidationBinding)inflateInternal(inflater, R.layout.layout_required_age_validation, null, false, component);
  }

  public static LayoutRequiredAgeValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRequiredAgeValidationBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRequiredAgeValidationBinding)bind(component, view, R.layout.layout_required_age_validation);
  }
}
