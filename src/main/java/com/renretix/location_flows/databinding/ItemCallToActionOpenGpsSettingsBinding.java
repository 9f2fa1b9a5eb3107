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
 * The data-binding class of item_call_to_action_open_gps_settings.xml: the search list's open-GPS-settings row (the click target and its title).
 */
public abstract class ItemCallToActionOpenGpsSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentItem;

  @NonNull
  public final TextView title;


  protected ItemCallToActionOpenGpsSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentItem, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentItem = contentItem;
    this.title = title;
  }

  @NonNull
  public static ItemCallToActionOpenGpsSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallToActionOpenGpsSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCallToActionOpenGpsSettingsBinding>inflateInternal(inflater, R.layout.item_call_to_action_open_gps_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCallToActionOpenGpsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallToActionOpenGpsSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCallToActionOpenGpsSettingsBinding>inflateInternal(inflater, R.layout.item_call_to_action_open_gps_settings, null, false, component);
  }

  public static ItemCallToActionOpenGpsSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCallToActionOpenGpsSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCallToActionOpenGpsSettingsBinding)bind(component, view, R.layout.item_call_to_action_open_gps_settings);
  }
}
