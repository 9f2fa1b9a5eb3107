package com.renretix.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.R;
import com.renretix.baseui.components.adapters.OptionClickableText;

/**
 * Binding for item_option_clickable_text: an option row whose clickable text has its own click
 * listener.
 */
public abstract class ItemOptionClickableTextBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView textClickable;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  @Bindable
  protected View.OnClickListener mOnItemClick;

  @Bindable
  protected View.OnClickListener mOnTextClick;

  @Bindable
  protected OptionClickableText mOption;

  protected ItemOptionClickableTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton, TextView textClickable, TextView textSubtitle, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.textClickable = textClickable;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  public abstract void setOnItemClick(@Nullable View.OnClickListener onItemClick);

  @Nullable
  public View.OnClickListener getOnItemClick() {
    return mOnItemClick;
  }

  public abstract void setOnTextClick(@Nullable View.OnClickListener onTextClick);

  @Nullable
  public View.OnClickListener getOnTextClick() {
    return mOnTextClick;
  }

  public abstract void setOption(@Nullable OptionClickableText option);

  @Nullable
  public OptionClickableText getOption() {
    return mOption;
  }

  @NonNull
  public static ItemOptionClickableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOptionClickableTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOptionClickableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOptionClickableTextBinding>inflateInternal(inflater, R.layout.item_option_clickable_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOptionClickableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOptionClickableTextBinding>inflateInternal(inflater, R.layout.item_option_clickable_text, null, false, component);
  }

  public static ItemOptionClickableTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOptionClickableTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOptionClickableTextBinding)bind(component, view, R.layout.item_option_clickable_text);
  }
}
