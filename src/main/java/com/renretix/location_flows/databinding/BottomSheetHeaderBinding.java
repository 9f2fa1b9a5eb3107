package com.renretix.location_flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.location_flows.R;

/**
 * Binding for location_flow_bottom_sheet_header. The fields are non-null views taken from the
 * inflated layout.
 */
public abstract class BottomSheetHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bsTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvLocationHeader;

  @NonNull
  public final View viewDrag;

  protected BottomSheetHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bsTitle, ProgressBar progressBar, RecyclerView rvLocationHeader,
      View viewDrag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bsTitle = bsTitle;
    this.progressBar = progressBar;
    this.rvLocationHeader = rvLocationHeader;
    this.viewDrag = viewDrag;
  }

  @NonNull
  public static BottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so layouts with custom adapters pick
    // them up without the caller passing a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns null when the view was not inflated from this layout.
   */
  @Nullable
  public static BottomSheetHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper. LayoutBinders in the
   * app module are also generated with the provided DataBindingComponent and the DataBindingComponent passed by
   * the user in {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #inflate(LayoutInflater, Object)}
   * will be passed on correctly.
   */
  @Deprecated
  @NonNull
  public static BottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates by layout id. The cast is valid only because the binding mapper maps this layout to
    // BottomSheetHeaderBinding.
    return ViewDataBinding.<BottomSheetHeaderBinding>inflateInternal(inflater, R.layout.location_flow_bottom_sheet_header, root, attachToRoot, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper. LayoutBinders in the
   * app module are also generated with the provided DataBindingComponent and the DataBindingComponent passed by
   * the user in {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #inflate(LayoutInflater, Object)}
   * will be passed on correctly.
   */
  @Deprecated
  @NonNull
  public static BottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and never attaches; the caller adds the root to a hierarchy itself.
    return ViewDataBinding.<BottomSheetHeaderBinding>inflateInternal(inflater, R.layout.location_flow_bottom_sheet_header, null, false, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper. LayoutBinders in the
   * app module are also generated with the provided DataBindingComponent and the DataBindingComponent passed by
   * the user in {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #inflate(LayoutInflater, Object)}
   * will be passed on correctly.
   */
  @Deprecated
  @Nullable
  public static BottomSheetHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view's root tag identifying this layout; a mismatched view yields
    // null or fails.
    return (BottomSheetHeaderBinding)bind(bindingComponent, view, R.layout.location_flow_bottom_sheet_header);
  }
}
