/*
 * Declares the data-binding contract for a dialog with a title, a description and one button
 * inside a card. It exposes the four views as fields and two bindable variables, `model` and
 * `onClick`. Their setters are abstract; a subclass stores the values and copies them into the
 * views. The getters return the stored fields. The static `inflate` and `bind` overloads without a
 * component pass `DataBindingUtil.getDefaultComponent()` to the overloads that take one, and those
 * call `ViewDataBinding` with the `dialog_generic_with_title_and_description` layout.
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
import com.renretix.baseui.dialogs.uimodel.GenericDialogUiModel;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.baseui.views.PeyaCard;

public abstract class DialogGenericWithTitleAndDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final PeyaButton button;

  @NonNull
  public final PeyaCard peyaCard;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  /**
   * Source of the title, description and button text; it may be null, and it changes only through
   * `setModel`.
   */
  @Bindable
  protected GenericDialogUiModel mModel;

  /**
   * Listener meant for `button`; it is stored here only through `setOnClick`.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * `_localFieldCount` is the number of observable fields the binding tracks; the implementing
   * subclass passes 0.
   */
  protected DialogGenericWithTitleAndDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PeyaButton button, PeyaCard peyaCard, TextView textDescription,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.peyaCard = peyaCard;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  /**
   * Implementations must store the value in `mModel` and schedule a rebind so that the views pick
   * it up.
   */
  public abstract void setModel(@Nullable GenericDialogUiModel Model);

  @Nullable
  public GenericDialogUiModel getModel() {
    return mModel;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Supplies the default binding component and defers to the four-argument overload.
   */
  @NonNull
  public static DialogGenericWithTitleAndDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGenericWithTitleAndDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogGenericWithTitleAndDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGenericWithTitleAndDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout into `root` (attaching it when `attachToRoot` is true) and returns the
    // binding object created for that layout, typed through the explicit type argument.
    return ViewDataBinding.<DialogGenericWithTitleAndDescriptionBinding>inflateInternal(inflater, R.layout.dialog_generic_with_title_and_description, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogGenericWithTitleAndDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above, but with no parent and no attaching.
    return ViewDataBinding.<DialogGenericWithTitleAndDescriptionBinding>inflateInternal(inflater, R.layout.dialog_generic_with_title_and_description, null, false, component);
  }

  @Deprecated
  public static DialogGenericWithTitleAndDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds or returns the binding for an already inflated view of this layout; the result is
    // cast to this type.
    return (DialogGenericWithTitleAndDescriptionBinding)bind(component, view, R.layout.dialog_generic_with_title_and_description);
  }
}
