/*
 * Gives typed access to the views of the order status search layout and holds the
 * SearchActivityViewModel bound to it. A subclass passes in the located check button, checkbox,
 * order id field, logo and root container, and it implements setViewModel so that a new model
 * reaches the views. The static bind and inflate overloads supply the default binding component
 * when none is given. They then call ViewDataBinding's bind or inflateInternal with this layout's
 * resource id and cast the result to this type.
 */
package com.renretix.orderstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.orderstatus.R;
import com.renretix.orderstatus.businesslogic.viewmodels.SearchActivityViewModel;

public abstract class OrderStatusActivityOrderStatusSearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCheck;

  @NonNull
  public final CheckBox cbxUseMapVersion;

  @NonNull
  public final EditText edtOrderId;

  @NonNull
  public final ImageView ivLogo;

  @Bindable
  protected SearchActivityViewModel mViewModel;

  @NonNull
  public final ConstraintLayout viewReveal;

  protected OrderStatusActivityOrderStatusSearchLayoutBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button btnCheck, CheckBox cbxUseMapVersion,
      EditText edtOrderId, ImageView ivLogo, ConstraintLayout viewReveal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.cbxUseMapVersion = cbxUseMapVersion;
    this.edtOrderId = edtOrderId;
    this.ivLogo = ivLogo;
    this.viewReveal = viewReveal;
  }

  public static OrderStatusActivityOrderStatusSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderStatusActivityOrderStatusSearchLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns null until a model has been set, so callers must check the result before using it.
   */
  @Nullable
  public SearchActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract here. The implementing subclass stores the model, marks it dirty and requests a
   * rebind. A null model is accepted.
   */
  public abstract void setViewModel(@Nullable SearchActivityViewModel viewModel);

  @Deprecated
  public static OrderStatusActivityOrderStatusSearchLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view belongs to this layout; a view bound to another binding class
    // would fail here.
    return (OrderStatusActivityOrderStatusSearchLayoutBinding)bind(component, view, R.layout.order_status_activity_order_status_search_layout);
  }

  @Deprecated
  @NonNull
  public static OrderStatusActivityOrderStatusSearchLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (OrderStatusActivityOrderStatusSearchLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_status_activity_order_status_search_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OrderStatusActivityOrderStatusSearchLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderStatusActivityOrderStatusSearchLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return (OrderStatusActivityOrderStatusSearchLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_status_activity_order_status_search_layout, null, false, component);
  }
}
