/*
 * Declares the data-binding contract for a dialog with a title, a description, and primary and
 * secondary actions. Only the two text views are public fields; the card and both buttons are left
 * to the implementing subclass. Three bindable variables are declared: the model and two click
 * listeners. Their setters are abstract and their getters return the stored fields. The static
 * `inflate` and `bind` overloads without a component fill in the default component and use the
 * `dialog_generic_with_title_description_and_secondary_action` layout.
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
import com.renretix.baseui.dialogs.uimodel.GenericDialogSecondaryActionUiModel;

public abstract class DialogGenericWithTitleDescriptionAndSecondaryActionBinding extends
    ViewDataBinding {
  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  /**
   * Supplies the title, description and both action labels; it may be null, and it changes only
   * through `setModel`.
   */
  @Bindable
  protected GenericDialogSecondaryActionUiModel mModel;

  /**
   * Listener for the secondary action button; it is stored only through `setOnSecondaryClick`.
   */
  @Bindable
  protected View.OnClickListener mOnSecondaryClick;

  /**
   * Listener for the primary action button; it is stored only through `setOnPrimaryClick`.
   */
  @Bindable
  protected View.OnClickListener mOnPrimaryClick;

  /**
   * Receives just the two text views; the subclass keeps the card and the buttons in private
   * fields of its own.
   */
  protected DialogGenericWithTitleDescriptionAndSecondaryActionBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView textDescription, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  /**
   * Implementations must store the model and schedule a rebind that copies its four strings into
   * the views.
   */
  public abstract void setModel(@Nullable GenericDialogSecondaryActionUiModel Model);

  @Nullable
  public GenericDialogSecondaryActionUiModel getModel() {
    return mModel;
  }

  public abstract void setOnSecondaryClick(@Nullable View.OnClickListener OnSecondaryClick);

  @Nullable
  public View.OnClickListener getOnSecondaryClick() {
    return mOnSecondaryClick;
  }

  public abstract void setOnPrimaryClick(@Nullable View.OnClickListener OnPrimaryClick);

  @Nullable
  public View.OnClickListener getOnPrimaryClick() {
    return mOnPrimaryClick;
  }

  /**
   * Supplies the default component and defers to the overload that takes one explicitly.
   */
  @NonNull
  public static DialogGenericWithTitleDescriptionAndSecondaryActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGenericWithTitleDescriptionAndSecondaryActionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogGenericWithTitleDescriptionAndSecondaryActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGenericWithTitleDescriptionAndSecondaryActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout into `root` (attaching it only when `attachToRoot` is true) and returns
    // the binding typed by the explicit type argument.
    return ViewDataBinding.<DialogGenericWithTitleDescriptionAndSecondaryActionBinding>inflateInternal(inflater, R.layout.dialog_generic_with_title_description_and_secondary_action, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogGenericWithTitleDescriptionAndSecondaryActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogGenericWithTitleDescriptionAndSecondaryActionBinding>inflateInternal(inflater, R.layout.dialog_generic_with_title_description_and_secondary_action, null, false, component);
  }

  @Deprecated
  public static DialogGenericWithTitleDescriptionAndSecondaryActionBinding bind(
      @NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (DialogGenericWithTitleDescriptionAndSecondaryActionBinding)bind(component, view, R.layout.dialog_generic_with_title_description_and_secondary_action);
  }
}
