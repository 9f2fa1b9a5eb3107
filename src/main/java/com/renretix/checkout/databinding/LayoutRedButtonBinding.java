/*
 * Provides the abstract binding for the layout_red_button resource. It keeps typed references to
 * the layout's two views and backing fields for three bindable values: a click listener, a show
 * flag and a text. A subclass supplies the setters that store these values and schedule a rebind.
 * The static inflate methods create an instance by inflating the resource, and the bind methods
 * wrap a view that already holds it.
 */
package com.renretix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.checkout.R;

public abstract class LayoutRedButtonBinding extends ViewDataBinding {
  @NonNull
  public final PeyaButton buttonSelect;

  @NonNull
  public final RelativeLayout buttonsContainer;

  /**
   * These backing fields are written only through the subclass setters, which also mark them
   * dirty. The getters return the last value set, or null before any set.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected Boolean mShow;

  @Bindable
  protected String mText;

  /**
   * The subclass resolves both views out of the inflated tree before calling this constructor, so
   * the final fields are never reassigned afterwards.
   */
  protected LayoutRedButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PeyaButton buttonSelect, RelativeLayout buttonsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSelect = buttonSelect;
    this.buttonsContainer = buttonsContainer;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setShow(@Nullable Boolean show);

  @Nullable
  public Boolean getShow() {
    return mShow;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, the root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static LayoutRedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRedButtonBinding>inflateInternal(inflater, R.layout.layout_red_button, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * into a hierarchy.
   */
  @NonNull
  public static LayoutRedButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRedButtonBinding>inflateInternal(inflater, R.layout.layout_red_button, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this same layout resource.
   */
  public static LayoutRedButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRedButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutRedButtonBinding)bind(component, view, R.layout.layout_red_button);
  }
}
