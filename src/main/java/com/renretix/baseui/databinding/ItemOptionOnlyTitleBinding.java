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
import com.renretix.baseui.components.adapters.Option;

/**
 * Binding for item_option_only_title: an option row with just its title and radio button.
 */
public abstract class ItemOptionOnlyTitleBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView textTitle;

  @Bindable
  protected View.OnClickListener mOnItemClick;

  @Bindable
  protected Option mOption;

  protected ItemOptionOnlyTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.textTitle = textTitle;
  }

  public abstract void setOnItemClick(@Nullable View.OnClickListener onItemClick);

  @Nullable
  public View.OnClickListener getOnItemClick() {
    return mOnItemClick;
  }

  public abstract void setOption(@Nullable Option option);

  @Nullable
  public Option getOption() {
    return mOption;
  }

  @NonNull
  public static ItemOptionOnlyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOptionOnlyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOptionOnlyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOptionOnlyTitleBinding>inflateInternal(inflater, R.layout.item_option_only_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOptionOnlyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOptionOnlyTitleBinding>inflateInternal(inflater, R.layout.item_option_only_title, null, false, component);
  }

  public static ItemOptionOnlyTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOptionOnlyTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOptionOnlyTitleBinding)bind(component, view, R.layout.item_option_only_title);
  }
}
