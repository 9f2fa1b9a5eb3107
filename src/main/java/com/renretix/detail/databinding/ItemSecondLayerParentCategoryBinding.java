/*
 * Base binding type for the item_second_layer_parent_category layout, pairing five bindable
 * variables with eight views taken from that layout. Callers set variables through the abstract
 * setters, which a subclass implements to store the value and schedule view updates, and read them
 * back through getters that return the stored field. Static inflate and bind factories create the
 * binding, each overload without a component forwarding with DataBindingUtil's default component.
 */
package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.baseui.components.expandablelayout.ExpandableLayout;
import com.renretix.detail.R;

public abstract class ItemSecondLayerParentCategoryBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mEnable;

  @Bindable
  protected Boolean mExpand;

  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected View.OnClickListener mOnExpand;

  @Bindable
  protected String mTitle;

  /**
   * The view fields are final and set once in the constructor from the views the subclass located.
   */
  @NonNull
  public final View clickableView;

  @NonNull
  public final View divider;

  @NonNull
  public final ExpandableLayout expandableLayout;

  /**
   * headerCollapse, expandableLayout and recyclerViewChildren are exposed for callers but receive
   * no values from the variables.
   */
  @NonNull
  public final ConstraintLayout headerCollapse;

  @NonNull
  public final ImageView imageCollapseIndicator;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final RecyclerView recyclerViewChildren;

  @NonNull
  public final TextView textTitle;

  /**
   * The parameter order differs from the layout's slot order, so a subclass must cast each slot to
   * the matching parameter.
   */
  protected ItemSecondLayerParentCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View clickableView, View divider, ExpandableLayout expandableLayout,
      ConstraintLayout headerCollapse, ImageView imageCollapseIndicator,
      ProgressBar loadingIndicator, RecyclerView recyclerViewChildren, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickableView = clickableView;
    this.divider = divider;
    this.expandableLayout = expandableLayout;
    this.headerCollapse = headerCollapse;
    this.imageCollapseIndicator = imageCollapseIndicator;
    this.loadingIndicator = loadingIndicator;
    this.recyclerViewChildren = recyclerViewChildren;
    this.textTitle = textTitle;
  }

  /**
   * Implementations decide whether setting a value marks the views for rebinding.
   */
  public abstract void setEnable(@Nullable Boolean enable);

  @Nullable
  public Boolean getEnable() {
    // Returns null until a value has been set, since Boolean fields default to null.
    return mEnable;
  }

  /**
   * The implementation uses this value to show or hide the divider.
   */
  public abstract void setExpand(@Nullable Boolean expand);

  @Nullable
  public Boolean getExpand() {
    return mExpand;
  }

  /**
   * The implementation uses this value to swap the collapse indicator for the progress bar.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  /**
   * The listener is attached to clickableView by the implementation; null is allowed.
   */
  public abstract void setOnExpand(@Nullable View.OnClickListener onExpand);

  @Nullable
  public View.OnClickListener getOnExpand() {
    return mOnExpand;
  }

  /**
   * The implementation writes this value into textTitle.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemSecondLayerParentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSecondLayerParentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSecondLayerParentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it.
    return ViewDataBinding.<ItemSecondLayerParentCategoryBinding>inflateInternal(inflater, R.layout.item_second_layer_parent_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSecondLayerParentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the views start unattached.
    return ViewDataBinding.<ItemSecondLayerParentCategoryBinding>inflateInternal(inflater, R.layout.item_second_layer_parent_category, null, false, component);
  }

  public static ItemSecondLayerParentCategoryBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSecondLayerParentCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding is made for the view, then the result is cast.
    return (ItemSecondLayerParentCategoryBinding)bind(component, view, R.layout.item_second_layer_parent_category);
  }
}
