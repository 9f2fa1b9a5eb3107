/*
 * Binds the address-form layout to typed references for its sixteen views and holds one bindable
 * AddressFormViewModel. The views are ten LabeledEditText fields, the split-address view, the
 * toolbar, the scroll container, the content and save-button layouts, and the save button.
 * Instances come from the static inflate and bind overloads, which hand R.layout.address_form to
 * the library and return its concrete subclass. Callers then call setViewModel, which that
 * subclass implements, and read the model back through getViewModel.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;
import com.renretix.activities.customviews.splitaddress.SplitAddressView;
import com.renretix.addresses.create.AddressFormViewModel;
import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.components.views.edittext.LabeledEditText;
import com.renretix.baseui.views.PeyaButton;

public abstract class AddressFormBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is set once in the constructor, so it can be read as soon as
   * inflate or bind returns.
   */
  @NonNull
  public final LabeledEditText aliasField;

  @NonNull
  public final LabeledEditText aptField;

  @NonNull
  public final LabeledEditText cityField;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final LabeledEditText cornerField;

  @NonNull
  public final CustomPrimaryToolbar customPrimaryToolbar;

  @NonNull
  public final LabeledEditText neighborhoodField;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final LabeledEditText notesField;

  @NonNull
  public final LabeledEditText numberField;

  @NonNull
  public final LabeledEditText phoneField;

  @NonNull
  public final PeyaButton saveAddressButton;

  @NonNull
  public final RelativeLayout saveAddressButtonContent;

  @NonNull
  public final SplitAddressView splitAddressField;

  @NonNull
  public final LabeledEditText streetField;

  @NonNull
  public final LabeledEditText streetTypeField;

  @Bindable
  protected AddressFormViewModel mViewModel;

  /**
   * Ten parameters share the LabeledEditText type, so swapping two of them still compiles but
   * binds each field to the wrong view. The order here is alphabetical by field name, and the
   * subclass must pass views in that order.
   */
  protected AddressFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabeledEditText aliasField, LabeledEditText aptField, LabeledEditText cityField,
      RelativeLayout content, LabeledEditText cornerField,
      CustomPrimaryToolbar customPrimaryToolbar, LabeledEditText neighborhoodField,
      NestedScrollView nestedScroll, LabeledEditText notesField, LabeledEditText numberField,
      LabeledEditText phoneField, PeyaButton saveAddressButton,
      RelativeLayout saveAddressButtonContent, SplitAddressView splitAddressField,
      LabeledEditText streetField, LabeledEditText streetTypeField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliasField = aliasField;
    this.aptField = aptField;
    this.cityField = cityField;
    this.content = content;
    this.cornerField = cornerField;
    this.customPrimaryToolbar = customPrimaryToolbar;
    this.neighborhoodField = neighborhoodField;
    this.nestedScroll = nestedScroll;
    this.notesField = notesField;
    this.numberField = numberField;
    this.phoneField = phoneField;
    this.saveAddressButton = saveAddressButton;
    this.saveAddressButtonContent = saveAddressButtonContent;
    this.splitAddressField = splitAddressField;
    this.streetField = streetField;
    this.streetTypeField = streetTypeField;
  }

  /**
   * Left to the subclass, which decides how a new model marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable AddressFormViewModel viewModel);

  /**
   * Null until a model has been set, or after null is passed.
   */
  @Nullable
  public AddressFormViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Shortest path: no parent, no attaching, the default binding component.
   */
  @NonNull
  public static AddressFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a root and attachToRoot false, root only supplies layout parameters for the returned root
   * view; with true, the inflated view is added to root.
   */
  @NonNull
  public static AddressFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressFormBinding>inflateInternal(inflater, R.layout.address_form, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddressFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddressFormBinding>inflateInternal(inflater, R.layout.address_form, null, false, component);
  }

  /**
   * The view must be the root of an address_form inflation for the cast to succeed.
   */
  public static AddressFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddressFormBinding)bind(component, view, R.layout.address_form);
  }
}
