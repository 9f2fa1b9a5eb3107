package com.renretix.useraccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.useraccount.R;

/**
 * Base binding for activity_country_selection_v2, the v2 country picker's screen form (a toolbar over the countries' list of country_item_v2 rows). The fields are the
 * layout's views with ids; the layout declares no variables.
 */
public abstract class ActivityCountrySelectionV2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView countryList;

  @NonNull
  public final LinearLayout countrySelectionContainer;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityCountrySelectionV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView countryList, LinearLayout countrySelectionContainer,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryList = countryList;
    this.countrySelectionContainer = countrySelectionContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCountrySelectionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCountrySelectionV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountrySelectionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCountrySelectionV2Binding>inflateInternal(inflater, R.layout.activity_country_selection_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCountrySelectionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCountrySelectionV2Binding>inflateInternal(inflater, R.layout.activity_country_selection_v2, null, false, component);
  }

  public static ActivityCountrySelectionV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountrySelectionV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCountrySelectionV2Binding)bind(component, view, R.layout.activity_country_selection_v2);
  }
}
