/*
 * Binds the notes-to-rider screen layout: the toolbar, the title text, the notes input, the send
 * button and a progress indicator. It also holds the screen's view model as a bindable variable.
 * The static bind and inflate overloads without a component argument fill in the default data
 * binding component and pass R.layout.fragment_order_status_notes_to_rider to the base helpers,
 * which create the concrete subclass. The subclass implements setViewModel and decides what the
 * view model drives on screen.
 */
package com.renretix.orderstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.components.views.edittext.LabeledEditText;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.orderstatus.R;
import com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusNotesToRiderViewModel;

public abstract class FragmentOrderStatusNotesToRiderBinding extends ViewDataBinding {
  @NonNull
  public final PeyaButton btnSendDeliveryNotes;

  @NonNull
  public final CustomPrimaryToolbar customPrimaryToolbar;

  @NonNull
  public final LabeledEditText etDeliveryNotesInput;

  @NonNull
  public final ProgressBar progressOrderStatus;

  @NonNull
  public final TextView tvDeliveryNotesTitle;

  @Bindable
  protected OrderStatusNotesToRiderViewModel mViewModel;

  /**
   * The view fields are final and assigned once. mViewModel stays null until setViewModel is
   * called.
   */
  protected FragmentOrderStatusNotesToRiderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PeyaButton btnSendDeliveryNotes,
      CustomPrimaryToolbar customPrimaryToolbar, LabeledEditText etDeliveryNotesInput,
      ProgressBar progressOrderStatus, TextView tvDeliveryNotesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendDeliveryNotes = btnSendDeliveryNotes;
    this.customPrimaryToolbar = customPrimaryToolbar;
    this.etDeliveryNotesInput = etDeliveryNotesInput;
    this.progressOrderStatus = progressOrderStatus;
    this.tvDeliveryNotesTitle = tvDeliveryNotesTitle;
  }

  /**
   * Implementations must store the value in mViewModel and schedule a rebind so the views reflect
   * it. A null view model is accepted.
   */
  public abstract void setViewModel(@Nullable
      OrderStatusNotesToRiderViewModel viewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public OrderStatusNotesToRiderViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentOrderStatusNotesToRiderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderStatusNotesToRiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderStatusNotesToRiderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_order_status_notes_to_rider.
    return (FragmentOrderStatusNotesToRiderBinding)bind(component, view, R.layout.fragment_order_status_notes_to_rider);
  }

  @Deprecated
  @NonNull
  public static FragmentOrderStatusNotesToRiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderStatusNotesToRiderBinding>inflateInternal(inflater, R.layout.fragment_order_status_notes_to_rider, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderStatusNotesToRiderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderStatusNotesToRiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent and left unattached, so the caller must place the
    // root view.
    return ViewDataBinding.<FragmentOrderStatusNotesToRiderBinding>inflateInternal(inflater, R.layout.fragment_order_status_notes_to_rider, null, false, component);
  }
}
