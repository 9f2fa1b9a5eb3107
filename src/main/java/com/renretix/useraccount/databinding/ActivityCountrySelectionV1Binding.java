package com.renretix.useraccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.useraccount.R;

/**
 * Base binding for activity_country_selection_v1, the v1 phone validation's country picker (CountrySelectionActivity). The fields are the
 * layout's views with ids; the layout declares no variables.
 */
public abstract class ActivityCountrySelectionV1Binding extends ViewDataBinding {
  @NonNull
  public final ListView countryList;

  @NonNull
  public final LinearLayout countrySelectionContainer;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityCountrySelectionV1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView countryList, LinearLayout countrySelectionContainer,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryList = countryList;
    this.countrySelectionContainer = countrySelectionContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCountrySelectionV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCountrySelectionV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountrySelectionV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCountrySelectionV1Binding>inflateInternal(inflater, R.layout.activity_country_selection_v1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCountrySelectionV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCountrySelectionV1Binding>inflateInternal(inflater, R.layout.activity_country_selection_v1, null, false, component);
  }

  public static ActivityCountrySelectionV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountrySelectionV1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCountrySelectionV1Binding)bind(component, view, R.layout.activity_country_selection_v1);
  }
}
