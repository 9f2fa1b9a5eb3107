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
 * Binding for filter_order_view: the five sorting buttons of the shop list filters.
 */
public abstract class FilterOrderViewBinding extends ViewDataBinding {
  @NonNull
  public final com.renretix.home.ui.component.sortbutton.FilterSortButton buttonSortingSuggested;

  @NonNull
  public final com.renretix.home.ui.component.sortbutton.FilterSortButton buttonSortingBestScore;

  @NonNull
  public final com.renretix.home.ui.component.sortbutton.FilterSortButton buttonSortingNearest;

  @NonNull
  public final com.renretix.home.ui.component.sortbutton.FilterSortButton buttonSortingDeliveryTime;

  @NonNull
  public final com.renretix.home.ui.component.sortbutton.FilterSortButton buttonSortingDeliveryCost;

  protected FilterOrderViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.renretix.home.ui.component.sortbutton.FilterSortButton buttonSortingSuggested, com.renretix.home.ui.component.sortbutton.FilterSortButton buttonSortingBestScore, com.renretix.home.ui.component.sortbutton.FilterSortButton buttonSortingNearest, com.renretix.home.ui.component.sortbutton.FilterSortButton buttonSortingDeliveryTime, com.renretix.home.ui.component.sortbutton.FilterSortButton buttonSortingDeliveryCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSortingSuggested = buttonSortingSuggested;
    this.buttonSortingBestScore = buttonSortingBestScore;
    this.buttonSortingNearest = buttonSortingNearest;
    this.buttonSortingDeliveryTime = buttonSortingDeliveryTime;
    this.buttonSortingDeliveryCost = buttonSortingDeliveryCost;
  }

  @NonNull
  public static FilterOrderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterOrderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FilterOrderViewBinding)inflateInternal(inflater, R.layout.filter_order_view, root, attachToRoot, component);
  }

  @NonNull
  public static FilterOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterOrderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FilterOrderViewBinding)inflateInternal(inflater, R.layout.filter_order_view, null, false, component);
  }

  public static FilterOrderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterOrderViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterOrderViewBinding)bind(component, view, R.layout.filter_order_view);
  }
}
