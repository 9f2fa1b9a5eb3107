package com.renretix.location_flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.renretix.location_flows.R;

/**
 * The data-binding class of item_call_to_action_change_country.xml: the search list's change-country row (the click target and the selected country's disclaimer).
 */
public abstract class ItemCallToActionChangeCountryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentItem;

  @NonNull
  public final TextView tvCountryName;


  protected ItemCallToActionChangeCountryBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentItem, TextView tvCountryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentItem = contentItem;
    this.tvCountryName = tvCountryName;
  }

  @NonNull
  public static ItemCallToActionChangeCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallToActionChangeCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCallToActionChangeCountryBinding>inflateInternal(inflater, R.layout.item_call_to_action_change_country, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCallToActionChangeCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallToActionChangeCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCallToActionChangeCountryBinding>inflateInternal(inflater, R.layout.item_call_to_action_change_country, null, false, component);
  }

  public static ItemCallToActionChangeCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCallToActionChangeCountryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCallToActionChangeCountryBinding)bind(component, view, R.layout.item_call_to_action_change_country);
  }
}
