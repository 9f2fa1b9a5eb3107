/*
 * Declares the binding for a layout with three controls: a call Button, a send-SMS TextView and a
 * send PeyaButton. It also holds the PhoneValidationViewModel field that a concrete subclass fills
 * through setVm. Every static inflate and bind entry point passes this layout's id,
 * component_buttons_whatsapp_v1, to the data binding library. Because this type is abstract, the
 * instance they return is always a concrete subclass.
 */
package com.renretix.useraccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.useraccount.R;
import com.renretix.useraccount.v1.delivery.phoneValidation.PhoneValidationViewModel;

public abstract class ComponentButtonsWhatsappV1Binding extends ViewDataBinding {
  @NonNull
  public final Button makeCallBtn;

  @NonNull
  public final TextView sendSmsBtn;

  @NonNull
  public final PeyaButton sendWhatsappBtn;

  /**
   * Protected so the subclass's setVm can store it. getVm only reads it back, so it stays null
   * until setVm runs.
   */
  @Bindable
  protected PhoneValidationViewModel mVm;

  /**
   * Receives views the subclass has already located in the inflated layout. _localFieldCount is
   * the number of observable slots the subclass watches, and it is passed unchanged to
   * ViewDataBinding.
   */
  protected ComponentButtonsWhatsappV1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button makeCallBtn, TextView sendSmsBtn, PeyaButton sendWhatsappBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.makeCallBtn = makeCallBtn;
    this.sendSmsBtn = sendSmsBtn;
    this.sendWhatsappBtn = sendWhatsappBtn;
  }

  public abstract void setVm(@Nullable PhoneValidationViewModel vm);

  @Nullable
  public PhoneValidationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ComponentButtonsWhatsappV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component. With attachToRoot true, the inflated layout
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentButtonsWhatsappV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and builds the matching binding, which is then
    // typed as this abstract class.
    return ViewDataBinding.<ComponentButtonsWhatsappV1Binding>inflateInternal(inflater, R.layout.component_buttons_whatsapp_v1, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentButtonsWhatsappV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload with no parent, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentButtonsWhatsappV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout's root keeps no layout params from any
    // parent.
    return ViewDataBinding.<ComponentButtonsWhatsappV1Binding>inflateInternal(inflater, R.layout.component_buttons_whatsapp_v1, null, false, component);
  }

  public static ComponentButtonsWhatsappV1Binding bind(@NonNull View view) {
    // Goes through the default component, so every bind call shares the same component as the
    // inflate paths.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentButtonsWhatsappV1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id along with the view. The result is cast to this type, so the view is
    // expected to have been inflated from component_buttons_whatsapp_v1.
    return (ComponentButtonsWhatsappV1Binding)bind(component, view, R.layout.component_buttons_whatsapp_v1);
  }
}
