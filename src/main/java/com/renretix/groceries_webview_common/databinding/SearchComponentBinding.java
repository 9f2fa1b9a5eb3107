package com.renretix.groceries_webview_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.renretix.baseui.views.PeyaSearchView;
import com.renretix.groceries_webview_common.R;

/**
 * The groceries web screen's search bar (search_component): the search field in its input layout; no binding variables.
 */
public abstract class SearchComponentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout searchInputLayout;

  @NonNull
  public final PeyaSearchView searchView;

  protected SearchComponentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout searchInputLayout, PeyaSearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInputLayout = searchInputLayout;
    this.searchView = searchView;
  }

  @NonNull
  public static SearchComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchComponentBinding>inflateInternal(inflater, R.layout.search_component, root, attachToRoot, component);
  }

  @NonNull
  public static SearchComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SearchComponentBinding>inflateInternal(inflater, R.layout.search_component, null, false, component);
  }

  public static SearchComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchComponentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchComponentBinding)bind(component, view, R.layout.search_component);
  }
}
