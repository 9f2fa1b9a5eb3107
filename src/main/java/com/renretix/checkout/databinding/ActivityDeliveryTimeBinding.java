/*
 * Abstract data binding for the activity_delivery_time layout. It exposes the included red-button
 * and delivery-time content bindings, the coordinator layout and the toolbar as final fields. It
 * also declares four bindable variables: a click listener, a button visibility flag, the view
 * model and the button text. The concrete subclass implements the setters so that each change
 * marks bindings dirty, while the getters here only read the protected fields. The static inflate
 * and bind methods fix the layout resource and delegate to ViewDataBinding, using
 * DataBindingUtil's default component when none is passed.
 */
package com.renretix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.checkout.R;
import com.renretix.checkout.businesslogic.viewmodels.DeliveryTimeViewModel;

public abstract class ActivityDeliveryTimeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutRedButtonBinding buttonsContainer;

  @NonNull
  public final ContentDeliveryTimeBinding container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CustomPrimaryToolbar customToolbarPrimary;

  @Bindable
  protected View.OnClickListener mOnClickButtonSelect;

  @Bindable
  protected Boolean mShowButtonSelect;

  @Bindable
  protected DeliveryTimeViewModel mViewModel;

  @Bindable
  protected String mTextButtonSelect;

  /**
   * _localFieldCount sets how many observable slots ViewDataBinding tracks for this layout; the
   * concrete binding passes 3.
   */
  protected ActivityDeliveryTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutRedButtonBinding buttonsContainer, ContentDeliveryTimeBinding container,
      CoordinatorLayout coordinatorLayout, CustomPrimaryToolbar customToolbarPrimary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsContainer = buttonsContainer;
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.customToolbarPrimary = customToolbarPrimary;
  }

  /**
   * The setters are abstract because the subclass must record a dirty flag and request a rebind;
   * writing the protected field alone would not refresh any view.
   */
  public abstract void setOnClickButtonSelect(@Nullable View.OnClickListener onClickButtonSelect);

  @Nullable
  public View.OnClickListener getOnClickButtonSelect() {
    return mOnClickButtonSelect;
  }

  public abstract void setShowButtonSelect(@Nullable Boolean showButtonSelect);

  @Nullable
  public Boolean getShowButtonSelect() {
    // Returns null until a value is set, because the field is a boxed Boolean with no default.
    return mShowButtonSelect;
  }

  public abstract void setViewModel(@Nullable DeliveryTimeViewModel viewModel);

  @Nullable
  public DeliveryTimeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTextButtonSelect(@Nullable String textButtonSelect);

  @Nullable
  public String getTextButtonSelect() {
    return mTextButtonSelect;
  }

  @NonNull
  public static ActivityDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app registered one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; with false,
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityDeliveryTimeBinding>inflateInternal(inflater, R.layout.activity_delivery_time, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<ActivityDeliveryTimeBinding>inflateInternal(inflater, R.layout.activity_delivery_time, null, false, component);
  }

  public static ActivityDeliveryTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeliveryTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view that is already inflated, the layout id selects this layout's binding class, and
    // the result is cast to the abstract type.
    return (ActivityDeliveryTimeBinding)bind(component, view, R.layout.activity_delivery_time);
  }
}
