/*
 * Gives data-binding access to the activity_drop_off_notes layout: an accept button, a notes
 * field, a subtitle and a toolbar inside a coordinator, plus a view model slot. The class is
 * abstract, and a subclass supplies setViewModel. The static factories obtain that subclass
 * through ViewDataBinding, using DataBindingUtil's default component when none is given.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;
import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.components.views.edittext.LabeledEditText;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.location.checkout.DropOffNotesViewModel;

public abstract class ActivityDropOffNotesBinding extends ViewDataBinding {
  @NonNull
  public final PeyaButton btnAccept;

  @NonNull
  public final CoordinatorLayout coordinatorContainer;

  @NonNull
  public final CustomPrimaryToolbar customPrimaryToolbar;

  @NonNull
  public final LabeledEditText etNotesField;

  @NonNull
  public final TextView tvSubtitle;

  @Bindable
  protected DropOffNotesViewModel mViewModel;

  /**
   * Sets each view once; the fields are final, so the subclass must pass every view already cast
   * to its type.
   */
  protected ActivityDropOffNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PeyaButton btnAccept, CoordinatorLayout coordinatorContainer,
      CustomPrimaryToolbar customPrimaryToolbar, LabeledEditText etNotesField, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.coordinatorContainer = coordinatorContainer;
    this.customPrimaryToolbar = customPrimaryToolbar;
    this.etNotesField = etNotesField;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * Implemented by the concrete binding; null is an accepted value.
   */
  public abstract void setViewModel(@Nullable DropOffNotesViewModel viewModel);

  @Nullable
  public DropOffNotesViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityDropOffNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDropOffNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is true the inflated layout is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDropOffNotesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDropOffNotesBinding)bind(component, view, R.layout.activity_drop_off_notes);
  }

  @Deprecated
  @NonNull
  public static ActivityDropOffNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDropOffNotesBinding)inflateInternal(inflater, R.layout.activity_drop_off_notes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDropOffNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root parameters stay unapplied until the caller attaches
    // the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDropOffNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDropOffNotesBinding)inflateInternal(inflater, R.layout.activity_drop_off_notes, null, false, component);
  }
}
