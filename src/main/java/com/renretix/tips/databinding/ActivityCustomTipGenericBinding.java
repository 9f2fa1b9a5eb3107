/*
 * Declares the abstract binding for the activity_custom_tip_generic layout. It holds final
 * references to the layout's five views and the bindable CustomTipGenericViewModel. Its static
 * factories either inflate the layout or attach to an existing view. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call the
 * base class's inflateInternal or bind with this layout id. Subclasses implement setViewModel.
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
import com.renretix.tips.businesslogic.viewmodels.CustomTipGenericViewModel;

public abstract class ActivityCustomTipGenericBinding extends ViewDataBinding {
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

  /**
   * May be null. ActivityCustomTipGenericBindingImpl stores it in setViewModel and reads it again
   * on each binding pass and on each click.
   */
  @Bindable
  protected CustomTipGenericViewModel mViewModel;

  protected ActivityCustomTipGenericBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabeledEditText amountEditText, PeyaButton buttonAccept, CoordinatorLayout coordinatorContainer,
      CustomPrimaryToolbar customPrimaryToolbar, RelativeLayout customTipRelativeLayout) {
    // _localFieldCount is the number of observable slots a subclass registers;
    // ActivityCustomTipGenericBindingImpl passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEditText = amountEditText;
    this.buttonAccept = buttonAccept;
    this.coordinatorContainer = coordinatorContainer;
    this.customPrimaryToolbar = customPrimaryToolbar;
    this.customTipRelativeLayout = customTipRelativeLayout;
  }

  public abstract void setViewModel(@Nullable CustomTipGenericViewModel viewModel);

  @Nullable
  public CustomTipGenericViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCustomTipGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, also receives the inflated
    // tree as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomTipGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomTipGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomTipGenericBinding>inflateInternal(inflater, R.layout.activity_custom_tip_generic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCustomTipGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates a detached tree that has no parent layout parameters.
    return ViewDataBinding.<ActivityCustomTipGenericBinding>inflateInternal(inflater, R.layout.activity_custom_tip_generic, null, false, component);
  }

  public static ActivityCustomTipGenericBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomTipGenericBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to views already inflated from this layout instead of inflating new ones.
    return (ActivityCustomTipGenericBinding)bind(component, view, R.layout.activity_custom_tip_generic);
  }
}
