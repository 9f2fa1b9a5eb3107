package com.renretix.groceries_webview_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.renretix.groceries_webview_common.R;

/**
 * The categories page of the groceries categories sheet (fragment_groceries_second_layer_categories_fragment): its list; no binding variables.
 */
public abstract class FragmentGroceriesSecondLayerCategoriesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listMenuOptions;

  protected FragmentGroceriesSecondLayerCategoriesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listMenuOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listMenuOptions = listMenuOptions;
  }

  @NonNull
  public static FragmentGroceriesSecondLayerCategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroceriesSecondLayerCategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroceriesSecondLayerCategoriesFragmentBinding>inflateInternal(inflater, R.layout.fragment_groceries_second_layer_categories_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroceriesSecondLayerCategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroceriesSecondLayerCategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroceriesSecondLayerCategoriesFragmentBinding>inflateInternal(inflater, R.layout.fragment_groceries_second_layer_categories_fragment, null, false, component);
  }

  public static FragmentGroceriesSecondLayerCategoriesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroceriesSecondLayerCategoriesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGroceriesSecondLayerCategoriesFragmentBinding)bind(component, view, R.layout.fragment_groceries_second_layer_categories_fragment);
  }
}
