package com.renretix.alchemist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.alchemist.R;

/**
 * Binding of alchemist_view: holds the views of the layout that have an id, set once in the constructor.
 */
public abstract class AlchemistViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageEmptyShoplist;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listButtonComponent;

  @NonNull
  public final android.widget.TextView textMessageEmptyShoplist;

  @NonNull
  public final android.widget.TextView textTitleEmptyShoplist;

  protected AlchemistViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageEmptyShoplist,
      androidx.recyclerview.widget.RecyclerView listButtonComponent,
      android.widget.TextView textMessageEmptyShoplist,
      android.widget.TextView textTitleEmptyShoplist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageEmptyShoplist = imageEmptyShoplist;
    this.listButtonComponent = listButtonComponent;
    this.textMessageEmptyShoplist = textMessageEmptyShoplist;
    this.textTitleEmptyShoplist = textTitleEmptyShoplist;
  }

  @NonNull
  public static AlchemistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlchemistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlchemistViewBinding>inflateInternal(inflater, R.layout.alchemist_view, root, attachToRoot, component);
  }

  @NonNull
  public static AlchemistViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlchemistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlchemistViewBinding>inflateInternal(inflater, R.layout.alchemist_view, null, false, component);
  }

  public static AlchemistViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlchemistViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlchemistViewBinding)bind(component, view, R.layout.alchemist_view);
  }
}
