/*
 * Abstract binding for the detail module's dni_validation_component layout. It exposes two
 * LabeledEditText inputs, two PeyaButton buttons and a LinearLayout container, and declares no
 * bindable variables. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and uses DataBindingUtil's default
 * component when the caller gives none. A generated subclass finds the views and passes them to
 * the protected constructor.
 */
package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.views.edittext.LabeledEditText;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.detail.R;

public abstract class DniValidationComponentBinding extends ViewDataBinding {
  @NonNull
  public final LabeledEditText DNIEditText;

  @NonNull
  public final PeyaButton confirmButton;

  @NonNull
  public final LabeledEditText dateEditText;

  @NonNull
  public final PeyaButton leaveButton;

  @NonNull
  public final LinearLayout parentContainer;

  /**
   * The views must be passed in this parameter order. The subclass's bindings array uses a
   * different slot order, so its argument list is arranged to match this one.
   */
  protected DniValidationComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabeledEditText DNIEditText, PeyaButton confirmButton, LabeledEditText dateEditText,
      PeyaButton leaveButton, LinearLayout parentContainer) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.DNIEditText = DNIEditText;
    this.confirmButton = confirmButton;
    this.dateEditText = dateEditText;
    this.leaveButton = leaveButton;
    this.parentContainer = parentContainer;
  }

  @NonNull
  public static DniValidationComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DniValidationComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DniValidationComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation uses the detail module's R, so the layout id must come from com.renretix.detail.
    return ViewDataBinding.<DniValidationComponentBinding>inflateInternal(inflater, R.layout.dni_validation_component, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DniValidationComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root gets no layout params from a parent.
    return ViewDataBinding.<DniValidationComponentBinding>inflateInternal(inflater, R.layout.dni_validation_component, null, false, component);
  }

  public static DniValidationComponentBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DniValidationComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of dni_validation_component.
    return (DniValidationComponentBinding)bind(component, view, R.layout.dni_validation_component);
  }
}
