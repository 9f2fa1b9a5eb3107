/*
 * Declares the data-binding class for activity_payment_method_selection, exposing the apply
 * button, its card container, toolbar, methods list and scroll view as public final fields. Every
 * static bind and inflate overload routes to ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with that layout id, using DataBindingUtil's default component
 * when none is given, and casts the result to this type. Subclasses pass the views to the
 * protected constructor, which forwards the component, root and observable field count to
 * ViewDataBinding.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;
import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.views.PeyaButton;

public abstract class ActivityPaymentMethodSelectionBinding extends ViewDataBinding {
  @NonNull
  public final PeyaButton btnApply;

  @NonNull
  public final CustomPrimaryToolbar customPrimaryToolbar;

  @NonNull
  public final CardView flApplyButtonContainer;

  @NonNull
  public final LinearLayout paymentMethodsList;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Fields are assigned once here; the subclass decides which inflated view fills each one.
   */
  protected ActivityPaymentMethodSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PeyaButton btnApply, CustomPrimaryToolbar customPrimaryToolbar,
      CardView flApplyButtonContainer, LinearLayout paymentMethodsList, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.customPrimaryToolbar = customPrimaryToolbar;
    this.flApplyButtonContainer = flApplyButtonContainer;
    this.paymentMethodsList = paymentMethodsList;
    this.scrollView = scrollView;
  }

  public static ActivityPaymentMethodSelectionBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component, which is whatever was set through
    // DataBindingUtil.setDefaultComponent, if anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentMethodSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentMethodSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library creating the binding registered for this layout id, so the
    // view must be the root of an inflated activity_payment_method_selection layout.
    return (ActivityPaymentMethodSelectionBinding)ViewDataBinding.bind(component, view, R.layout.activity_payment_method_selection);
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentMethodSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot goes straight to the library, which does the
    // attaching itself.
    return (ActivityPaymentMethodSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_method_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentMethodSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentMethodSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same result as inflate(inflater) with no parent and no attachment, but with the component
    // given explicitly.
    return (ActivityPaymentMethodSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_method_selection, null, false, component);
  }
}
