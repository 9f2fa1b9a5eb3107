/*
 * Declares the abstract data-binding class for a checkout layout with an info card, a partner info
 * card view and a recycler view. It has no bindable variables, so its only state is the three view
 * references set once in the constructor. Every overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent(). It then forwards to a deprecated overload that passes the
 * fragment_checkout layout id to ViewDataBinding.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.R;
import com.renretix.baseui.views.PeyaCard;
import com.renretix.orderui.view.customviews.PartnerInfoCard;

public abstract class FragmentCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final PeyaCard infoCardLayout;

  @NonNull
  public final PartnerInfoCard infoCardView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views arrive already found by the subclass; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FragmentCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PeyaCard infoCardLayout, PartnerInfoCard infoCardView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoCardLayout = infoCardLayout;
    this.infoCardView = infoCardView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handled inside inflateInternal; the returned binding's root is the inflated
    // layout either way.
    return ViewDataBinding.<FragmentCheckoutBinding>inflateInternal(inflater, R.layout.fragment_checkout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckoutBinding>inflateInternal(inflater, R.layout.fragment_checkout, null, false, component);
  }

  @Deprecated
  public static FragmentCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding's static bind returns the base type.
    return (FragmentCheckoutBinding)bind(component, view, R.layout.fragment_checkout);
  }
}
