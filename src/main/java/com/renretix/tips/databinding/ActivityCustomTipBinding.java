/*
 * Abstract binding for the activity_custom_tip layout. It exposes the amount field, accept button,
 * coordinator container, toolbar and relative layout as final fields, and holds an optional
 * CustomTipViewModel. Callers get an instance by inflating R.layout.activity_custom_tip through an
 * inflate overload, or by wrapping an existing view with bind. Each path ends in ViewDataBinding,
 * which creates the concrete subclass registered for the layout, and that subclass also implements
 * setViewModel.
 */
package com.renretix.tips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.components.views.edittext.LabeledEditText;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.tips.R;
import com.renretix.tips.businesslogic.viewmodels.CustomTipViewModel;

public abstract class ActivityCustomTipBinding extends ViewDataBinding {
  @NonNull
  public final LabeledEditText amountEditText;

  @NonNull
  public final PeyaButton buttonAccept;

  @NonNull
  public final CoordinatorLayout coordinatorContainer;

  @NonNull
  public final CustomPrimaryToolbar customPrimaryToolbar;

  @NonNull
  public final RelativeLayout customTipRelativeLayout;

  @Bindable
  protected CustomTipViewModel mViewModel;

  protected ActivityCustomTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabeledEditText amountEditText, PeyaButton buttonAccept,
      CoordinatorLayout coordinatorContainer, CustomPrimaryToolbar customPrimaryToolbar,
      RelativeLayout customTipRelativeLayout) {
    // _localFieldCount is the number of observable fields the concrete subclass tracks, and the
    // base class sizes its listeners from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEditText = amountEditText;
    this.buttonAccept = buttonAccept;
    this.coordinatorContainer = coordinatorContainer;
    this.customPrimaryToolbar = customPrimaryToolbar;
    this.customTipRelativeLayout = customTipRelativeLayout;
  }

  public abstract void setViewModel(@Nullable CustomTipViewModel viewModel);

  @Nullable
  public CustomTipViewModel getViewModel() {
    // Returns whatever was last stored, which may be null.
    return mViewModel;
  }

  @NonNull
  public static ActivityCustomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
    // parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomTipBinding>inflateInternal(inflater, R.layout.activity_custom_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes on to the overload that inflates with a null root and attachToRoot false, so the view
    // comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomTipBinding>inflateInternal(inflater, R.layout.activity_custom_tip, null, false, component);
  }

  public static ActivityCustomTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for R.layout.activity_custom_tip. The view must already carry that
    // layout's root tag for the lookup to build a binding.
    return (ActivityCustomTipBinding)bind(component, view, R.layout.activity_custom_tip);
  }
}
