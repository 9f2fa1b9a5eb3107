/*
 * Gives typed access to the six views of the user address form screen: a primary toolbar, the form
 * body, two frame containers for autocomplete and country selection, and a save button inside its
 * container. Inflating and binding both tie a view tree to a single layout resource, and then the
 * subclass constructor fills the final fields. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that do.
 */
package com.renretix.location_flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.location_flows.R;

public abstract class LocationFlowActivityUserAddressFormBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout autocompleteContent;

  @NonNull
  public final PeyaButton btnDone;

  @NonNull
  public final RelativeLayout buttonSaveContainer;

  @NonNull
  public final FrameLayout countrySelectionContent;

  @NonNull
  public final CustomPrimaryToolbar customToolbarPrimary;

  @NonNull
  public final LinearLayout formContent;

  /**
   * Each view is stored exactly as found. The two FrameLayout parameters are told apart only by
   * their order, so callers must pass autocomplete first and country selection second.
   */
  protected LocationFlowActivityUserAddressFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout autocompleteContent, PeyaButton btnDone,
      RelativeLayout buttonSaveContainer, FrameLayout countrySelectionContent,
      CustomPrimaryToolbar customToolbarPrimary, LinearLayout formContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autocompleteContent = autocompleteContent;
    this.btnDone = btnDone;
    this.buttonSaveContainer = buttonSaveContainer;
    this.countrySelectionContent = countrySelectionContent;
    this.customToolbarPrimary = customToolbarPrimary;
    this.formContent = formContent;
  }

  @NonNull
  public static LocationFlowActivityUserAddressFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here, so callers only choose the parent and whether to
    // attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationFlowActivityUserAddressFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent, but the binding still
    // wraps the layout's own root view.
    return ViewDataBinding.<LocationFlowActivityUserAddressFormBinding>inflateInternal(inflater, R.layout.location_flow_activity_user_address_form, root, attachToRoot, component);
  }

  @NonNull
  public static LocationFlowActivityUserAddressFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationFlowActivityUserAddressFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and has no parent layout params.
    return ViewDataBinding.<LocationFlowActivityUserAddressFormBinding>inflateInternal(inflater, R.layout.location_flow_activity_user_address_form, null, false, component);
  }

  public static LocationFlowActivityUserAddressFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationFlowActivityUserAddressFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view tree coming from this form layout, which is the resource id
    // handed to bind.
    return (LocationFlowActivityUserAddressFormBinding)bind(component, view, R.layout.location_flow_activity_user_address_form);
  }
}
