/*
 * Exposes the toolbar, form container, save button row, done button and country-selection frame of
 * the additional-address-information screen layout, along with factories that inflate or bind it.
 * All paths reach ViewDataBinding.bind or inflateInternal with
 * location_flow_activity_additional_address_information and cast the result, so the layout id must
 * resolve to a subclass of this type. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component-taking ones.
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

public abstract class LocationFlowActivityAdditionalAddressInformationBinding extends ViewDataBinding {
  /**
   * Done button placed inside buttonSaveContainer in the layout, as both are looked up separately
   * by id.
   */
  @NonNull
  public final PeyaButton btnDone;

  @NonNull
  public final RelativeLayout buttonSaveContainer;

  /**
   * Frame for the country-selection content; its children are not part of this binding and are not
   * tracked by it.
   */
  @NonNull
  public final FrameLayout countrySelectionContent;

  @NonNull
  public final CustomPrimaryToolbar customToolbarPrimary;

  @NonNull
  public final LinearLayout formContent;

  /**
   * All five references are final and filled by the concrete subclass from its mapped view array,
   * so callers can read them right after construction.
   */
  protected LocationFlowActivityAdditionalAddressInformationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, PeyaButton btnDone, RelativeLayout buttonSaveContainer,
      FrameLayout countrySelectionContent, CustomPrimaryToolbar customToolbarPrimary,
      LinearLayout formContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.buttonSaveContainer = buttonSaveContainer;
    this.countrySelectionContent = countrySelectionContent;
    this.customToolbarPrimary = customToolbarPrimary;
    this.formContent = formContent;
  }

  public static LocationFlowActivityAdditionalAddressInformationBinding bind(@NonNull View view) {
    // Binds to an existing view tree with the default component; the view must come from this
    // layout or the later cast fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocationFlowActivityAdditionalAddressInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the screen is added to root; when false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationFlowActivityAdditionalAddressInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException when the layout id maps to another binding type.
    return (LocationFlowActivityAdditionalAddressInformationBinding)bind(component, view, R.layout.location_flow_activity_additional_address_information);
  }

  @Deprecated
  @NonNull
  public static LocationFlowActivityAdditionalAddressInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LocationFlowActivityAdditionalAddressInformationBinding)inflateInternal(inflater, R.layout.location_flow_activity_additional_address_information, root, attachToRoot, component);
  }

  @NonNull
  public static LocationFlowActivityAdditionalAddressInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationFlowActivityAdditionalAddressInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false leaves the inflated screen detached, with no parent layout
    // parameters, which suits a content view set directly on an activity.
    return (LocationFlowActivityAdditionalAddressInformationBinding)inflateInternal(inflater, R.layout.location_flow_activity_additional_address_information, null, false, component);
  }
}
