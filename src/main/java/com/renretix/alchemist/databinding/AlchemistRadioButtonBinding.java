/*
 * Gives typed access to a layout whose only bound view is an AlchemistRadioButton, exposed as
 * radioButton. Callers either inflate the alchemist_radio_button layout through a static inflate
 * overload or wrap an existing view with bind. Overloads without a component supply
 * DataBindingUtil's default and forward to the deprecated overloads, which do the inflating or
 * binding. The single field is final and set by the constructor alone.
 */
package com.renretix.alchemist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.alchemist.R;
import com.renretix.alchemist.ui.view.custom.AlchemistRadioButton;

public abstract class AlchemistRadioButtonBinding extends ViewDataBinding {
  @NonNull
  public final AlchemistRadioButton radioButton;

  protected AlchemistRadioButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AlchemistRadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

  @NonNull
  public static AlchemistRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the button is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlchemistRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout params; the caller still has to
    // add the button to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlchemistRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates alchemist_radio_button and hands back its binding.
    return ViewDataBinding.<AlchemistRadioButtonBinding>inflateInternal(inflater, R.layout.alchemist_radio_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlchemistRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent and attachToRoot false to the four-argument overload.
    return ViewDataBinding.<AlchemistRadioButtonBinding>inflateInternal(inflater, R.layout.alchemist_radio_button, null, false, component);
  }

  public static AlchemistRadioButtonBinding bind(@NonNull View view) {
    // Wraps a button already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlchemistRadioButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from alchemist_radio_button.
    return (AlchemistRadioButtonBinding)bind(component, view, R.layout.alchemist_radio_button);
  }
}
