/*
 * Binds the location_flow_view_form_fields layout: address, complement and notes inputs with their
 * TextInputLayouts, the content ConstraintLayout, and a bindable SearchViewModel. That
 * SearchViewModel is the one from address_search.delivery.viewmodels.v2, not the map
 * SearchViewModel used by LocationFlowFragmentSearchV2Binding. The field set matches
 * LocationFlowViewAddressFormBinding plus the notes pair. Instances come from the static inflate
 * or bind factories, whose component-free overloads pass DataBindingUtil.getDefaultComponent().
 */
package com.renretix.location_flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renretix.location_flows.R;
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.SearchViewModel;

public abstract class LocationFlowViewFormFieldsBinding extends ViewDataBinding {
  /**
   * Typed as a plain EditText, unlike complement and notes, which are TextInputEditText.
   */
  @NonNull
  public final EditText addressBox;

  @NonNull
  public final TextInputLayout addressInputLayout;

  @NonNull
  public final TextInputEditText complement;

  @NonNull
  public final TextInputLayout complementInputLayout;

  @NonNull
  public final ConstraintLayout content;

  /**
   * The notes input and its layout below are the two fields LocationFlowViewAddressFormBinding
   * lacks.
   */
  @NonNull
  public final TextInputEditText notes;

  @NonNull
  public final TextInputLayout notesInputLayout;

  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * Stores the views the subclass found in the inflated tree, in the order the parameters list
   * them.
   */
  protected LocationFlowViewFormFieldsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText addressBox, TextInputLayout addressInputLayout,
      TextInputEditText complement, TextInputLayout complementInputLayout,
      ConstraintLayout content, TextInputEditText notes, TextInputLayout notesInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBox = addressBox;
    this.addressInputLayout = addressInputLayout;
    this.complement = complement;
    this.complementInputLayout = complementInputLayout;
    this.content = content;
    this.notes = notes;
    this.notesInputLayout = notesInputLayout;
  }

  /**
   * Subclasses implement this to store the model in mViewModel; this class declares only the
   * contract.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    // Null until a model is set, or after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static LocationFlowViewFormFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationFlowViewFormFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated root even when attachToRoot is
    // false.
    return ViewDataBinding.<LocationFlowViewFormFieldsBinding>inflateInternal(inflater, R.layout.location_flow_view_form_fields, root, attachToRoot, component);
  }

  @NonNull
  public static LocationFlowViewFormFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationFlowViewFormFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root gets no container layout params.
    return ViewDataBinding.<LocationFlowViewFormFieldsBinding>inflateInternal(inflater, R.layout.location_flow_view_form_fields, null, false, component);
  }

  public static LocationFlowViewFormFieldsBinding bind(@NonNull View view) {
    // The view must have been inflated from location_flow_view_form_fields, since bind is called
    // with that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationFlowViewFormFieldsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding result to this type.
    return (LocationFlowViewFormFieldsBinding)bind(component, view, R.layout.location_flow_view_form_fields);
  }
}
