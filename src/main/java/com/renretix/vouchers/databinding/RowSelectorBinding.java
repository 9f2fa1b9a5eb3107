/*
 * Gives typed access to the icon and name views of the row_selector layout. This binding holds no
 * variables. The static inflate overloads that take no component fill in DataBindingUtil's default
 * component and end in ViewDataBinding.inflateInternal with this layout id. The bind overloads end
 * in ViewDataBinding's bind with the same id.
 */
package com.renretix.vouchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.vouchers.R;

public abstract class RowSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /**
   * The icon and name references are resolved by the subclass and assigned once.
   */
  protected RowSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
  }

  @NonNull
  public static RowSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false, so the row root gets no parent
   * layout parameters.
   */
  @NonNull
  public static RowSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RowSelectorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_selector, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RowSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RowSelectorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_selector, root, attachToRoot, component);
  }

  /**
   * Binds an existing view that is expected to be the root of row_selector.
   */
  public static RowSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowSelectorBinding)bind(component, view, R.layout.row_selector);
  }
}
