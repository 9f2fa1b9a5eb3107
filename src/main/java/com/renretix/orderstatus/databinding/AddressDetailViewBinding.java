/*
 * Gives typed access to the views of the address detail layout, either by wrapping an already
 * inflated view tree or by inflating the layout fresh. Each static entry point that takes no
 * component argument fills in the data binding default component and forwards to the overload that
 * does take one. That overload calls a ViewDataBinding base helper with
 * R.layout.address_detail_view. The concrete subclass supplies every view to the constructor, so
 * the public fields are set once and never reassigned.
 */
package com.renretix.orderstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.orderstatus.R;

public abstract class AddressDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addressContainer;

  @NonNull
  public final Barrier barrierLeft;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final LinearLayout contentAction;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Subclasses pass in the views they located in the inflated tree. _localFieldCount tells the
   * base class how many observable fields it has to track.
   */
  protected AddressDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addressContainer, Barrier barrierLeft, Guideline centerGuideline,
      LinearLayout contentAction, ImageView image, Guideline leftGuideline, TextView subtitleText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressContainer = addressContainer;
    this.barrierLeft = barrierLeft;
    this.centerGuideline = centerGuideline;
    this.contentAction = contentAction;
    this.image = image;
    this.leftGuideline = leftGuideline;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public static AddressDetailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressDetailViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from address_detail_view, because the base bind is
    // asked for exactly that layout.
    return (AddressDetailViewBinding)bind(component, view, R.layout.address_detail_view);
  }

  @Deprecated
  @NonNull
  public static AddressDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressDetailViewBinding>inflateInternal(inflater, R.layout.address_detail_view, root, attachToRoot, component);
  }

  @NonNull
  public static AddressDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddressDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached, so the caller has to add
    // it to a hierarchy.
    return ViewDataBinding.<AddressDetailViewBinding>inflateInternal(inflater, R.layout.address_detail_view, null, false, component);
  }
}
