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
 * The subcategories page of the groceries categories sheet (fragment_groceries_second_layer_subcategories_fragment): its list; no binding variables.
 */
public abstract class FragmentGroceriesSecondLayerSubcategoriesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listMenuOptions;

  protected FragmentGroceriesSecondLayerSubcategoriesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listMenuOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listMenuOptions = listMenuOptions;
  }

  @NonNull
  public static FragmentGroceriesSecondLayerSubcategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroceriesSecondLayerSubcategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroceriesSecondLayerSubcategoriesFragmentBinding>inflateInternal(inflater, R.layout.fragment_groceries_second_layer_subcategories_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroceriesSecondLayerSubcategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroceriesSecondLayerSubcategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroceriesSecondLayerSubcategoriesFragmentBinding>inflateInternal(inflater, R.layout.fragment_groceries_second_layer_subcategories_fragment, null, false, component);
  }

  public static FragmentGroceriesSecondLayerSubcategoriesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroceriesSecondLayerSubcategoriesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGroceriesSecondLayerSubcategoriesFragmentBinding)bind(component, view, R.layout.fragment_groceries_second_layer_subcategories_fragment);
  }
}
