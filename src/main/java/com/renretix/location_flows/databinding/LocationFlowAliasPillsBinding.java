package com.renretix.location_flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.renretix.location_flows.R;

/**
 * Binding for location_flow_alias_pills: the address form's alias field (its title, the row of alias pills, and the
 * custom alias's input with its length counter and placeholder); the layout declares no variables.
 */
public abstract class LocationFlowAliasPillsBinding extends ViewDataBinding {
  @NonNull
  public final TextView aliasTitle;

  @NonNull
  public final RecyclerView aliasPills;

  @NonNull
  public final LinearLayout input;

  @NonNull
  public final TextInputLayout locationFlowInputFieldLayout;

  @NonNull
  public final TextInputEditText locationFlowInputField;

  @NonNull
  public final TextView locationFlowTextInputCounter;

  @NonNull
  public final TextView inputFieldPlaceholder;

  protected LocationFlowAliasPillsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView aliasTitle, RecyclerView aliasPills, LinearLayout input, TextInputLayout locationFlowInputFieldLayout, TextInputEditText locationFlowInputField, TextView locationFlowTextInputCounter, TextView inputFieldPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliasTitle = aliasTitle;
    this.aliasPills = aliasPills;
    this.input = input;
    this.locationFlowInputFieldLayout = locationFlowInputFieldLayout;
    this.locationFlowInputField = locationFlowInputField;
    this.locationFlowTextInputCounter = locationFlowTextInputCounter;
    this.inputFieldPlaceholder = inputFieldPlaceholder;
  }

  @NonNull
  public static LocationFlowAliasPillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationFlowAliasPillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocationFlowAliasPillsBinding>inflateInternal(inflater, R.layout.location_flow_alias_pills, root, attachToRoot, component);
  }

  @NonNull
  public static LocationFlowAliasPillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationFlowAliasPillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LocationFlowAliasPillsBinding>inflateInternal(inflater, R.layout.location_flow_alias_pills, null, false, component);
  }

  public static LocationFlowAliasPillsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationFlowAliasPillsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LocationFlowAliasPillsBinding)bind(component, view, R.layout.location_flow_alias_pills);
  }
}
