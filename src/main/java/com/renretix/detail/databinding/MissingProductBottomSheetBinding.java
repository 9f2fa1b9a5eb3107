package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.detail.R;

/**
 * Binding for the missing_product_bottom_sheet layout: the sheet's container, its title and subtitle and the list of options.
 */
public abstract class MissingProductBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  protected MissingProductBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, RecyclerView recycler, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recycler = recycler;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static MissingProductBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MissingProductBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MissingProductBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MissingProductBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.missing_product_bottom_sheet, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MissingProductBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MissingProductBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.missing_product_bottom_sheet, root, attachToRoot, component);
  }

  public static MissingProductBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MissingProductBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from missing_product_bottom_sheet, or the cast fails.
    return (MissingProductBottomSheetBinding)bind(component, view, R.layout.missing_product_bottom_sheet);
  }
}
