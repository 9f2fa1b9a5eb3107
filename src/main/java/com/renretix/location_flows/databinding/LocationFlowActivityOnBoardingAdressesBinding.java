/*
 * Gives typed access to the four views of the address onboarding screen: a button, a tab indicator
 * strip, a ViewPager2 and a text view. Every inflate overload ends in inflateInternal with the one
 * layout resource, and every bind overload passes an existing view tree to ViewDataBinding.bind
 * with that same resource. Either route returns an instance whose constructor has already filled
 * these final fields. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), so callers usually need only an inflater or a view.
 */
package com.renretix.location_flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.location_flows.R;

public abstract class LocationFlowActivityOnBoardingAdressesBinding extends ViewDataBinding {

  @NonNull
  public final PeyaButton btnUnderstand;

  @NonNull
  public final TabLayout indicators;

  @NonNull
  public final ViewPager2 onBoardingPager;

  @NonNull
  public final AppCompatTextView txtNext;

  /**
   * The local field count goes straight to ViewDataBinding. The views arrive already found by the
   * subclass and are stored once, so these fields never change after construction.
   */
  protected LocationFlowActivityOnBoardingAdressesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PeyaButton btnUnderstand, TabLayout indicators, ViewPager2 onBoardingPager,
      AppCompatTextView txtNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnderstand = btnUnderstand;
    this.indicators = indicators;
    this.onBoardingPager = onBoardingPager;
    this.txtNext = txtNext;
  }

  @NonNull
  public static LocationFlowActivityOnBoardingAdressesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates detached, so the returned root has no
    // parent until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationFlowActivityOnBoardingAdressesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout params are applied. Use the
    // three-argument overload when inflating into a container.
    return ViewDataBinding.<LocationFlowActivityOnBoardingAdressesBinding>inflateInternal(inflater, R.layout.location_flow_activity_on_boarding_adresses, null, false, component);
  }

  @NonNull
  public static LocationFlowActivityOnBoardingAdressesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationFlowActivityOnBoardingAdressesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the root is added to the given parent, but the binding still wraps
    // the inflated layout's own root.
    return ViewDataBinding.<LocationFlowActivityOnBoardingAdressesBinding>inflateInternal(inflater, R.layout.location_flow_activity_on_boarding_adresses, root, attachToRoot, component);
  }

  public static LocationFlowActivityOnBoardingAdressesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationFlowActivityOnBoardingAdressesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view tree inflated from this layout, whose resource id is the one
    // passed to bind.
    return (LocationFlowActivityOnBoardingAdressesBinding)bind(component, view, R.layout.location_flow_activity_on_boarding_adresses);
  }
}
