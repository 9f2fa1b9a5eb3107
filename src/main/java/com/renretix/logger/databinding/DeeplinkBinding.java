/*
 * Typed handle over the logger_deeplink_fragment layout. It exposes that layout's title TextView,
 * dropdown Spinner and RecyclerView as final fields, plus a slot for a DeeplinkViewModel. Callers
 * get an instance from the static inflate methods, which build the view tree, or from bind, which
 * wraps a view that already exists. The overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads, which do the work through
 * ViewDataBinding. The subclass supplies setViewModel and the binding cycle.
 */
package com.renretix.logger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.logger.R;
import com.renretix.logger.businesslogic.viewmodels.deeplink.DeeplinkViewModel;

public abstract class DeeplinkBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final Spinner dropdown;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds whatever setViewModel stored, and stays null until a view model is set; getViewModel
   * reads it back unchanged.
   */
  @Bindable
  protected DeeplinkViewModel mViewModel;

  /**
   * The three views come in already resolved from the inflated hierarchy, so each field points at
   * the same view for the life of the binding.
   */
  protected DeeplinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryTitle, Spinner dropdown, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTitle = categoryTitle;
    this.dropdown = dropdown;
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass implements this; the base class only stores the field type and reads it back.
   */
  public abstract void setViewModel(@Nullable DeeplinkViewModel viewModel);

  @Nullable
  public DeeplinkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DeeplinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeeplinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the deeplink layout under root when attachToRoot is true; when it is false, a
    // non-null root only supplies layout parameters.
    return ViewDataBinding.<DeeplinkBinding>inflateInternal(inflater, R.layout.logger_deeplink_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DeeplinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeeplinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and the caller must
    // attach it.
    return ViewDataBinding.<DeeplinkBinding>inflateInternal(inflater, R.layout.logger_deeplink_fragment, null, false, component);
  }

  public static DeeplinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeeplinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated, and the cast relies on that view coming from
    // logger_deeplink_fragment.
    return (DeeplinkBinding)bind(component, view, R.layout.logger_deeplink_fragment);
  }
}
