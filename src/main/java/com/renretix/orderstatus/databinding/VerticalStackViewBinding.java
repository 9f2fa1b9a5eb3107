package com.renretix.orderstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.orderstatus.R;

/**
 * Binding for vertical_stack_view: the stack its child components are drawn in (in a ConstraintLayout, which the dividers of a styled component need).
 */
public abstract class VerticalStackViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout verticalStack;

  protected VerticalStackViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout verticalStack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verticalStack = verticalStack;
  }

  public static VerticalStackViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerticalStackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerticalStackViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (VerticalStackViewBinding)bind(component, view, R.layout.vertical_stack_view);
  }

  @Deprecated
  @NonNull
  public static VerticalStackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VerticalStackViewBinding>inflateInternal(inflater, R.layout.vertical_stack_view, root, attachToRoot, component);
  }

  @NonNull
  public static VerticalStackViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerticalStackViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VerticalStackViewBinding>inflateInternal(inflater, R.layout.vertical_stack_view, null, false, component);
  }
}
