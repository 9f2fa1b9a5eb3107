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
 * Binding for layout_cuisine_view: the cuisines section title over its horizontal list.
 */
public abstract class LayoutCuisineViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textCuisineTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listCuisineItem;

  @Bindable
  protected java.lang.String mTitle;

  @Bindable
  protected boolean mIsCategoryPills;

  protected LayoutCuisineViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textCuisineTitle, androidx.recyclerview.widget.RecyclerView listCuisineItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textCuisineTitle = textCuisineTitle;
    this.listCuisineItem = listCuisineItem;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setIsCategoryPills(@Nullable boolean isCategoryPills);

  @Nullable
  public boolean getIsCategoryPills() {
    return mIsCategoryPills;
  }

  @NonNull
  public static LayoutCuisineViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCuisineViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutCuisineViewBinding)inflateInternal(inflater, R.layout.layout_cuisine_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCuisineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCuisineViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutCuisineViewBinding)inflateInternal(inflater, R.layout.layout_cuisine_view, null, false, component);
  }

  public static LayoutCuisineViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCuisineViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCuisineViewBinding)bind(component, view, R.layout.layout_cuisine_view);
  }
}
