/*
 * Abstract binding for the item_pill_cuisine_view layout. It exposes the layout's single
 * PeyaButton and a bindable click listener, which a subclass stores through setOnClick. The static
 * inflate and bind overloads create this binding from the layout or attach it to an inflated view.
 */
package com.renretix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.home.R;

public abstract class ItemPillCuisineViewBinding extends ViewDataBinding {
  @NonNull
  public final PeyaButton buttonCuisinePill;

  /**
   * Null until setOnClick runs; getOnClick returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The button is assigned once and stays the same for the life of the binding.
   */
  protected ItemPillCuisineViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PeyaButton buttonCuisinePill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCuisinePill = buttonCuisinePill;
  }

  /**
   * Abstract, so the subclass decides how the listener reaches the button.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ItemPillCuisineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPillCuisineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPillCuisineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is returned detached.
    return ViewDataBinding.<ItemPillCuisineViewBinding>inflateInternal(inflater, R.layout.item_pill_cuisine_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemPillCuisineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPillCuisineViewBinding>inflateInternal(inflater, R.layout.item_pill_cuisine_view, root, attachToRoot, component);
  }

  public static ItemPillCuisineViewBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_pill_cuisine_view layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPillCuisineViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPillCuisineViewBinding)bind(component, view, R.layout.item_pill_cuisine_view);
  }
}
