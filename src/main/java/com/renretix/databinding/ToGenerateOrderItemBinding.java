/*
 * Declares the data-binding type for an order list item, with five child views and a bindable
 * SubscribedAllianceViewModel. Instances come from the static inflate and bind methods, which pass
 * the item's layout id and a binding component to ViewDataBinding. The non-deprecated overloads
 * supply DataBindingUtil.getDefaultComponent() as that component. Filling the view fields and
 * implementing setViewModel are left to a subclass through the protected constructor.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;
import com.renretix.loyalties.viewmodels.SubscribedAllianceViewModel;

public abstract class ToGenerateOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewSideArrow;

  @NonNull
  public final TextView orderDatePrice;

  @NonNull
  public final TextView restaurantName;

  @NonNull
  public final ConstraintLayout toGenerateContainer;

  @NonNull
  public final TextView toGenerateCountDate;

  /**
   * Read through getViewModel; it is written only by a subclass's setViewModel.
   */
  @Bindable
  protected SubscribedAllianceViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and tells it how many observable local
   * fields the binding tracks; the view arguments are stored as given.
   */
  protected ToGenerateOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewSideArrow, TextView orderDatePrice, TextView restaurantName,
      ConstraintLayout toGenerateContainer, TextView toGenerateCountDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewSideArrow = imageViewSideArrow;
    this.orderDatePrice = orderDatePrice;
    this.restaurantName = restaurantName;
    this.toGenerateContainer = toGenerateContainer;
    this.toGenerateCountDate = toGenerateCountDate;
  }

  public abstract void setViewModel(@Nullable SubscribedAllianceViewModel viewModel);

  @Nullable
  public SubscribedAllianceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToGenerateOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot needs a non-null root to have any effect, because the view can only be attached
    // to a parent that exists.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToGenerateOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToGenerateOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate forms end in inflateInternal with the fixed item layout id, and the
    // result is cast to this type.
    return ViewDataBinding.<ToGenerateOrderItemBinding>inflateInternal(inflater, R.layout.to_generate_order_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToGenerateOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The one-argument form passes a null root and attachToRoot false, so the view it returns is
    // never attached.
    return ViewDataBinding.<ToGenerateOrderItemBinding>inflateInternal(inflater, R.layout.to_generate_order_item, null, false, component);
  }

  public static ToGenerateOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToGenerateOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so the view must have been inflated from the item layout for this
    // cast to hold.
    return (ToGenerateOrderItemBinding)bind(component, view, R.layout.to_generate_order_item);
  }
}
