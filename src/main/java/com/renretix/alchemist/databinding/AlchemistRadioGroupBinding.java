/*
 * Gives typed access to the radio group layout: two AlchemistRadioGroup views and a
 * HorizontalScrollView. Callers either inflate alchemist_radio_group through a static inflate
 * overload or wrap an existing view with bind. Overloads without a component use DataBindingUtil's
 * default and forward to the deprecated overloads that do the work. All three fields are final and
 * assigned once in the constructor.
 */
package com.renretix.alchemist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.alchemist.R;
import com.renretix.alchemist.ui.view.custom.AlchemistRadioGroup;

public abstract class AlchemistRadioGroupBinding extends ViewDataBinding {
  @NonNull
  public final AlchemistRadioGroup radioGroup;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final AlchemistRadioGroup scrollableRadioGroup;

  /**
   * Parameter order is radioGroup, scrollView, scrollableRadioGroup; the implementation passes
   * slots 3, 1 and 2 in that order, so any new view has to be added in both places.
   */
  protected AlchemistRadioGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AlchemistRadioGroup radioGroup, HorizontalScrollView scrollView,
      AlchemistRadioGroup scrollableRadioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.scrollView = scrollView;
    this.scrollableRadioGroup = scrollableRadioGroup;
  }

  @NonNull
  public static AlchemistRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the layout comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlchemistRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlchemistRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates alchemist_radio_group and returns its binding.
    return ViewDataBinding.<AlchemistRadioGroupBinding>inflateInternal(inflater, R.layout.alchemist_radio_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlchemistRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<AlchemistRadioGroupBinding>inflateInternal(inflater, R.layout.alchemist_radio_group, null, false, component);
  }

  public static AlchemistRadioGroupBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating another.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlchemistRadioGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from alchemist_radio_group.
    return (AlchemistRadioGroupBinding)bind(component, view, R.layout.alchemist_radio_group);
  }
}
