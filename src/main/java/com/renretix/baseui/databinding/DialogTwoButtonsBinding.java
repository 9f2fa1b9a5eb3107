/*
 * Declares the typed handle for the two-button dialog layout: four view references (title,
 * description, negative button and positive button) and three bindable variables, one model that
 * supplies the texts and two click listeners. Callers get an instance from the static inflate or
 * bind methods, which pass DataBindingUtil's default component and the dialog_two_buttons layout
 * id to ViewDataBinding, and then pass values to the abstract setters. The getters only read back
 * the protected fields that the subclass's setters write.
 */
package com.renretix.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.R;
import com.renretix.baseui.dialogs.uimodel.TwoButtonDialogUiModel;
import com.renretix.baseui.views.PeyaButton;

public abstract class DialogTwoButtonsBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final PeyaButton negativeButton;

  @NonNull
  public final PeyaButton positiveButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only the subclass setter writes this field. It stays null until setModel runs, and getModel
   * returns that null.
   */
  @Bindable
  protected TwoButtonDialogUiModel mModel;

  @Bindable
  protected View.OnClickListener mOnNegativeClick;

  @Bindable
  protected View.OnClickListener mOnPositiveClick;

  /**
   * The views arrive already resolved. _localFieldCount is the number of observable fields the
   * binding tracks, and it goes to ViewDataBinding unchanged.
   */
  protected DialogTwoButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionTextView, PeyaButton negativeButton, PeyaButton positiveButton,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.titleTextView = titleTextView;
  }

  public abstract void setModel(@Nullable TwoButtonDialogUiModel model);

  @Nullable
  public TwoButtonDialogUiModel getModel() {
    return mModel;
  }

  public abstract void setOnNegativeClick(@Nullable View.OnClickListener onNegativeClick);

  @Nullable
  public View.OnClickListener getOnNegativeClick() {
    return mOnNegativeClick;
  }

  public abstract void setOnPositiveClick(@Nullable View.OnClickListener onPositiveClick);

  @Nullable
  public View.OnClickListener getOnPositiveClick() {
    return mOnPositiveClick;
  }

  /**
   * These convenience overloads fill in DataBindingUtil's default component so callers need not
   * pass one. Every path ends in inflateInternal with the dialog_two_buttons layout.
   */
  @NonNull
  public static DialogTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTwoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTwoButtonsBinding>inflateInternal(inflater, R.layout.dialog_two_buttons, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attach is false, so the inflated view has no parent and the caller must
    // place it.
    return ViewDataBinding.<DialogTwoButtonsBinding>inflateInternal(inflater, R.layout.dialog_two_buttons, null, false, component);
  }

  public static DialogTwoButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTwoButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from dialog_two_buttons. The layout id tells the
    // library which binding type to create.
    return (DialogTwoButtonsBinding)bind(component, view, R.layout.dialog_two_buttons);
  }
}
