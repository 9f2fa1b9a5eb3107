/*
 * Abstract binding for dialog_sort_option. It holds final references to the dialog's views, set
 * once in the constructor, and three bindable values: the accept and cancel click listeners and a
 * title string. The values are read through getters, and their setters are left abstract. Static
 * factories bind an existing view or inflate the layout; the overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated ones, which call into the
 * base class and cast.
 */
package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.detail.R;

public abstract class DialogSortOptionBinding extends ViewDataBinding {
  @NonNull
  public final PeyaButton buttonAccept;

  @NonNull
  public final PeyaButton buttonCancel;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final RecyclerView listOfOptions;

  @NonNull
  public final LinearLayout relativeLayoutElementPickerMultiple;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewElementSeparatorPm;

  /**
   * Stored as a bindable value; attaching it to buttonAccept is left to whichever class implements
   * setOnAccept.
   */
  @Bindable
  protected View.OnClickListener mOnAccept;

  @Bindable
  protected View.OnClickListener mOnCancel;

  @Bindable
  protected String mTitle;

  /**
   * Views arrive in this parameter order from the implementing class's super call, so reordering
   * them here would assign the wrong views to the fields.
   */
  protected DialogSortOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PeyaButton buttonAccept, PeyaButton buttonCancel, LinearLayout buttonContainer,
      RecyclerView listOfOptions, LinearLayout relativeLayoutElementPickerMultiple,
      TextView textTitle, View viewElementSeparatorPm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccept = buttonAccept;
    this.buttonCancel = buttonCancel;
    this.buttonContainer = buttonContainer;
    this.listOfOptions = listOfOptions;
    this.relativeLayoutElementPickerMultiple = relativeLayoutElementPickerMultiple;
    this.textTitle = textTitle;
    this.viewElementSeparatorPm = viewElementSeparatorPm;
  }

  public abstract void setOnAccept(@Nullable View.OnClickListener OnAccept);

  @Nullable
  public View.OnClickListener getOnAccept() {
    return mOnAccept;
  }

  public abstract void setOnCancel(@Nullable View.OnClickListener OnCancel);

  @Nullable
  public View.OnClickListener getOnCancel() {
    return mOnCancel;
  }

  /**
   * Null is allowed, and getTitle then returns null.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public static DialogSortOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSortOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSortOptionBinding)bind(component, view, R.layout.dialog_sort_option);
  }

  @NonNull
  public static DialogSortOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSortOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSortOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated view with no parent.
    return (DialogSortOptionBinding)inflateInternal(inflater, R.layout.dialog_sort_option, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogSortOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the base class building a DialogSortOptionBinding for
    // R.layout.dialog_sort_option.
    return (DialogSortOptionBinding)inflateInternal(inflater, R.layout.dialog_sort_option, root, attachToRoot, component);
  }
}
