package com.renretix.home_bdui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.home_bdui.R;

/**
 * Binding for R.layout.layout_horizontal_list: title, recyclerView; it binds no variables.
 */
public abstract class LayoutHorizontalListBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView recyclerView;

  protected LayoutHorizontalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.recyclerView = recyclerView;
  }

  public static LayoutHorizontalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHorizontalListBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHorizontalListBinding)bind(component, view, R.layout.layout_horizontal_list);
  }

  @Deprecated
  @NonNull
  public static LayoutHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutHorizontalListBinding)inflateInternal(inflater, R.layout.layout_horizontal_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutHorizontalListBinding)inflateInternal(inflater, R.layout.layout_horizontal_list, null, false, component);
  }
}
