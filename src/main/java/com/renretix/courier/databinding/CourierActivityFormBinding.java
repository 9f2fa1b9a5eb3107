/*
 * Abstract binding for the courier form layout. Its public fields hold the layout's views,
 * supplied once by the implementation subclass through the protected constructor. The static bind
 * and inflate overloads all resolve to ViewDataBinding calls that use
 * R.layout.courier_activity_form. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.renretix.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.courier.R;
import com.renretix.courier.view.customviews.FormRow;

public abstract class CourierActivityFormBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set only in the constructor, so it stays the same view for the
   * binding's lifetime.
   */
  @NonNull
  public final Button btnSendOrder;

  @NonNull
  public final FormRow frDropOff;

  @NonNull
  public final FormRow frPaymentType;

  @NonNull
  public final FormRow frPickup;

  @NonNull
  public final FormRow frTime;

  @NonNull
  public final FormRow frWhat;

  @NonNull
  public final ImageView ivTicket;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView price;

  @NonNull
  public final CustomPrimaryToolbar toolbar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final View viewLine;

  /**
   * Called by the implementation subclass with views cast from its mapped bindings array.
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected CourierActivityFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSendOrder, FormRow frDropOff, FormRow frPaymentType, FormRow frPickup,
      FormRow frTime, FormRow frWhat, ImageView ivTicket, LinearLayout llButton, TextView price,
      CustomPrimaryToolbar toolbar, TextView tvSubtitle, TextView tvTotal, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendOrder = btnSendOrder;
    this.frDropOff = frDropOff;
    this.frPaymentType = frPaymentType;
    this.frPickup = frPickup;
    this.frTime = frTime;
    this.frWhat = frWhat;
    this.ivTicket = ivTicket;
    this.llButton = llButton;
    this.price = price;
    this.toolbar = toolbar;
    this.tvSubtitle = tvSubtitle;
    this.tvTotal = tvTotal;
    this.viewLine = viewLine;
  }

  /**
   * Binds to a view already inflated from this layout rather than inflating a new one.
   */
  public static CourierActivityFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourierActivityFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourierActivityFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created, and the result is cast to this type.
    return (CourierActivityFormBinding)bind(component, view, R.layout.courier_activity_form);
  }

  @Deprecated
  @NonNull
  public static CourierActivityFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater: with attachToRoot false, root only
    // supplies layout parameters.
    return (CourierActivityFormBinding)inflateInternal(inflater, R.layout.courier_activity_form, root, attachToRoot, component);
  }

  @NonNull
  public static CourierActivityFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourierActivityFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root view gets no layout parameters from a
    // container and stays unattached.
    return (CourierActivityFormBinding)inflateInternal(inflater, R.layout.courier_activity_form, null, false, component);
  }
}
