package com.renretix.location_flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.location_flows.R;
import com.renretix.location_flows.validation_map.delivery.viewmodels.GpsCheckViewModel;

/**
 * Binding for fragment_gps_dialog. Its title and description text come from GpsCheckViewModel
 * through data binding.
 */
public abstract class FragmentGpsDialogBinding extends ViewDataBinding {
  @NonNull
  public final PeyaButton bActivatedGps;

  @NonNull
  public final PeyaButton bDismissDialog;

  @NonNull
  public final AppCompatImageView ivLocationAlert;

  @NonNull
  public final AppCompatTextView tvLocationAlertDescription;

  @NonNull
  public final AppCompatTextView tvLocationAlertTitle;

  /**
   * Set only through setViewModel, which flags a rebind. Assigning this field directly would not
   * refresh the views.
   */
  @Bindable
  protected GpsCheckViewModel mViewModel;

  protected FragmentGpsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PeyaButton bActivatedGps, PeyaButton bDismissDialog, AppCompatImageView ivLocationAlert,
      AppCompatTextView tvLocationAlertDescription, AppCompatTextView tvLocationAlertTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bActivatedGps = bActivatedGps;
    this.bDismissDialog = bDismissDialog;
    this.ivLocationAlert = ivLocationAlert;
    this.tvLocationAlertDescription = tvLocationAlertDescription;
    this.tvLocationAlertTitle = tvLocationAlertTitle;
  }

  /**
   * Implemented in the Impl class, which also registers the title and description LiveData.
   */
  public abstract void setViewModel(@Nullable GpsCheckViewModel viewModel);

  @Nullable
  public GpsCheckViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGpsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGpsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static FragmentGpsDialogBinding bind(@NonNull View view) {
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
  public static FragmentGpsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast is valid only if the layout id maps to this binding class in the mapper.
    return ViewDataBinding.<FragmentGpsDialogBinding>inflateInternal(inflater, R.layout.fragment_gps_dialog, root, attachToRoot, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper. LayoutBinders in the
   * app module are also generated with the provided DataBindingComponent and the DataBindingComponent passed by
   * the user in {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #inflate(LayoutInflater, Object)}
   * will be passed on correctly.
   */
  @Deprecated
  @NonNull
  public static FragmentGpsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and detached, leaving attachment to the caller.
    return ViewDataBinding.<FragmentGpsDialogBinding>inflateInternal(inflater, R.layout.fragment_gps_dialog, null, false, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper. LayoutBinders in the
   * app module are also generated with the provided DataBindingComponent and the DataBindingComponent passed by
   * the user in {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #inflate(LayoutInflater, Object)}
   * will be passed on correctly.
   */
  @Deprecated
  @Nullable
  public static FragmentGpsDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Yields null when the view's tag does not match fragment_gps_dialog.
    return (FragmentGpsDialogBinding)bind(bindingComponent, view, R.layout.fragment_gps_dialog);
  }
}
