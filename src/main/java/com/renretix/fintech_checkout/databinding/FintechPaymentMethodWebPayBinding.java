/*
 * Declares the data binding for the web payment option layout and exposes its eight views: the
 * outer card, an inner constraint container, a linear row, the radio button, the option title, the
 * description, the loader image and a message box. Instances come from the static inflate
 * overloads or from bind on an already inflated view. Each overload that lacks a component
 * argument supplies DataBindingUtil's default component and forwards to the one that takes it, and
 * those pass the web pay layout id to the base class.
 */
package com.renretix.fintech_checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaCard;
import com.renretix.baseui.views.PeyaMessageBox;
import com.renretix.fintech_checkout.R;

public abstract class FintechPaymentMethodWebPayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutWebpayItem;

  /**
   * The layout root, unlike constraintLayoutWebpayItem, which sits inside it.
   */
  @NonNull
  public final PeyaCard containerWebpayItem;

  @NonNull
  public final ImageView imageLoaderLinearLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RadioButton rbPaymentOptionSelected;

  @NonNull
  public final TextView tvPaymentOptionTitle;

  @NonNull
  public final PeyaMessageBox tvRemember;

  @NonNull
  public final TextView tvWebPayDescription;

  /**
   * Stores the views exactly as passed; the subclass pulls them from its mapped array, so the
   * argument order here must match that call.
   */
  protected FintechPaymentMethodWebPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayoutWebpayItem,
      PeyaCard containerWebpayItem, ImageView imageLoaderLinearLayout,
      LinearLayout linearLayout, RadioButton rbPaymentOptionSelected,
      TextView tvPaymentOptionTitle, PeyaMessageBox tvRemember, TextView tvWebPayDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutWebpayItem = constraintLayoutWebpayItem;
    this.containerWebpayItem = containerWebpayItem;
    this.imageLoaderLinearLayout = imageLoaderLinearLayout;
    this.linearLayout = linearLayout;
    this.rbPaymentOptionSelected = rbPaymentOptionSelected;
    this.tvPaymentOptionTitle = tvPaymentOptionTitle;
    this.tvRemember = tvRemember;
    this.tvWebPayDescription = tvWebPayDescription;
  }

  @NonNull
  public static FintechPaymentMethodWebPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the item is added to root; with false, root is used only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FintechPaymentMethodWebPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FintechPaymentMethodWebPayBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FintechPaymentMethodWebPayBinding bind(@NonNull View root,
      @Nullable Object component) {
    // The cast depends on the web pay layout id yielding a binding of this type.
    return (FintechPaymentMethodWebPayBinding) bind(
        component, root, R.layout.fintech_payment_method_web_pay);
  }

  @Deprecated
  @NonNull
  public static FintechPaymentMethodWebPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FintechPaymentMethodWebPayBinding) inflateInternal(inflater, R.layout.fintech_payment_method_web_pay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FintechPaymentMethodWebPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the item is detached and has no parent layout params until the
    // caller adds it.
    return (FintechPaymentMethodWebPayBinding) inflateInternal(inflater, R.layout.fintech_payment_method_web_pay, null, false, component);
  }
}
