/*
 * Abstract binding for the enter_number_fragment_v1 layout. It holds the scroll container, two
 * send-code buttons and two text views, plus a bindable slot for a PhoneValidationViewModel. The
 * static bind and inflate helpers resolve or inflate that layout through the ViewDataBinding base
 * class and cast the result to this type. The concrete subclass implements setVm, which is what
 * moves the view model into the views.
 */
package com.renretix.useraccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.useraccount.R;
import com.renretix.useraccount.v1.delivery.phoneValidation.PhoneValidationViewModel;

public abstract class EnterNumberFragmentV1Binding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PeyaButton sendCodePrimaryBtn;

  @NonNull
  public final TextView sendCodeSecondaryBtn;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Written only by the subclass's setVm, and null until that is called; getVm returns it
   * unchanged.
   */
  @Bindable
  protected PhoneValidationViewModel mVm;

  protected EnterNumberFragmentV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, PeyaButton sendCodePrimaryBtn, TextView sendCodeSecondaryBtn,
      TextView text, TextView title) {
    // The local field count sizes the base class's table of observed fields; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.sendCodePrimaryBtn = sendCodePrimaryBtn;
    this.sendCodeSecondaryBtn = sendCodeSecondaryBtn;
    this.text = text;
    this.title = title;
  }

  public abstract void setVm(@Nullable PhoneValidationViewModel vm);

  @Nullable
  public PhoneValidationViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component and delegates to the deprecated overload.
   */
  public static EnterNumberFragmentV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnterNumberFragmentV1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind returned the binding for this layout id; a view from another
    // layout cannot be turned into this type.
    return (EnterNumberFragmentV1Binding)bind(component, view, R.layout.enter_number_fragment_v1);
  }

  @NonNull
  public static EnterNumberFragmentV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnterNumberFragmentV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnterNumberFragmentV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EnterNumberFragmentV1Binding)inflateInternal(inflater, R.layout.enter_number_fragment_v1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EnterNumberFragmentV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the root view itself.
    return (EnterNumberFragmentV1Binding)inflateInternal(inflater, R.layout.enter_number_fragment_v1, null, false, component);
  }
}
