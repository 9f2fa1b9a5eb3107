package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.detail.R;
import com.renretix.detail.entities.ui.header.tabs.HeaderTabsUiModel;

/**
 * Typed view references for item_tab_header, one of the search header's section tabs (its button), driven by option
 * and the click listener.
 */
public abstract class ItemTabHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton button;

  @Bindable
  protected HeaderTabsUiModel mOption;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected ItemTabHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setOption(@Nullable HeaderTabsUiModel option);

  @Nullable
  public HeaderTabsUiModel getOption() {
    return mOption;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ItemTabHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTabHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTabHeaderBinding>inflateInternal(inflater, R.layout.item_tab_header, root, attachToRoot, component);
  }
}
