/*
 * Abstract data binding for the fragment_rider_card layout, holding seventeen view references
 * annotated non-null and a bindable RiderCardViewModel. The constructor assigns each view once,
 * and the fields are final, so they never change afterward. The static inflate and bind overloads
 * all reach ViewDataBinding's inflateInternal or bind with that layout, the short forms supplying
 * DataBindingUtil's default component.
 */
package com.renretix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.chat.R;
import com.renretix.chat.businesslogic.viewmodels.ridercard.RiderCardViewModel;
import com.renretix.chat.view.customview.BubbleInfoChat;

public abstract class RiderCardBinding extends ViewDataBinding {
  /**
   * Custom BubbleInfoChat view, unlike the platform and ConstraintLayout types of the other view
   * fields.
   */
  @NonNull
  public final BubbleInfoChat bubbleView;

  @NonNull
  public final LinearLayout contentAction;

  @NonNull
  public final ConstraintLayout contentActionMap;

  @NonNull
  public final ConstraintLayout contentChat;

  @NonNull
  public final ConstraintLayout contentInfo;

  @NonNull
  public final ConstraintLayout contentQrPay;

  @NonNull
  public final LinearLayout contentTexts;

  @NonNull
  public final ImageView imageAction;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView lineSeparator;

  @NonNull
  public final ImageView lineSeparatorThree;

  @NonNull
  public final ImageView lineSeparatorTwo;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final TextView textActionMap;

  @NonNull
  public final TextView textQr;

  @NonNull
  public final TextView tvLocalName;

  @NonNull
  public final TextView tvRiderName;

  /**
   * Protected so a subclass's setViewModel can store the model; getViewModel returns it as is,
   * null until one is stored.
   */
  @Bindable
  protected RiderCardViewModel mViewModel;

  /**
   * Views arrive by position and several share a type (four ConstraintLayouts, six ImageViews,
   * four TextViews), so a swapped argument still compiles but wires the wrong view.
   */
  protected RiderCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BubbleInfoChat bubbleView, LinearLayout contentAction, ConstraintLayout contentActionMap,
      ConstraintLayout contentChat, ConstraintLayout contentInfo, ConstraintLayout contentQrPay,
      LinearLayout contentTexts, ImageView imageAction, ImageView ivUser, ImageView lineSeparator,
      ImageView lineSeparatorThree, ImageView lineSeparatorTwo, ImageView qrImage,
      TextView textActionMap, TextView textQr, TextView tvLocalName, TextView tvRiderName) {
    // _localFieldCount goes to the base class, which sizes its observed-field tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleView = bubbleView;
    this.contentAction = contentAction;
    this.contentActionMap = contentActionMap;
    this.contentChat = contentChat;
    this.contentInfo = contentInfo;
    this.contentQrPay = contentQrPay;
    this.contentTexts = contentTexts;
    this.imageAction = imageAction;
    this.ivUser = ivUser;
    this.lineSeparator = lineSeparator;
    this.lineSeparatorThree = lineSeparatorThree;
    this.lineSeparatorTwo = lineSeparatorTwo;
    this.qrImage = qrImage;
    this.textActionMap = textActionMap;
    this.textQr = textQr;
    this.tvLocalName = tvLocalName;
    this.tvRiderName = tvRiderName;
  }

  /**
   * Abstract: storing the model and any rebinding it causes are left to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable RiderCardViewModel viewModel);

  @Nullable
  public RiderCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RiderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RiderCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout params, and the inflated view is
    // returned unattached.
    return ViewDataBinding.<RiderCardBinding>inflateInternal(inflater, R.layout.fragment_rider_card, root, attachToRoot, component);
  }

  @NonNull
  public static RiderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RiderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach inflate the view standalone, without parent-derived layout
    // params.
    return ViewDataBinding.<RiderCardBinding>inflateInternal(inflater, R.layout.fragment_rider_card, null, false, component);
  }

  public static RiderCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RiderCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_rider_card instead of inflating a new one; the
    // base result is cast to this type.
    return (RiderCardBinding)bind(component, view, R.layout.fragment_rider_card);
  }
}
