/*
 * Gives typed access to the contactless row layout, whose only exposed view is the PeyaCard field
 * contactlessContainer. The binding is built either by wrapping an existing view or by inflating
 * R.layout.checkout_contactless_row. The one- and two-argument entry points forward to the
 * deprecated overloads with DataBindingUtil.getDefaultComponent(). Those overloads hand the layout
 * id to ViewDataBinding and cast the result back.
 */
package com.renretix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaCard;
import com.renretix.checkout.R;

public abstract class CheckoutContactlessRowBinding extends ViewDataBinding {
  @NonNull
  public final PeyaCard contactlessContainer;

  /**
   * Sets the single card reference after the superclass has recorded the root view and component.
   */
  protected CheckoutContactlessRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PeyaCard contactlessContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactlessContainer = contactlessContainer;
  }

  public static CheckoutContactlessRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckoutContactlessRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutContactlessRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CheckoutContactlessRowBinding)bind(component, view, R.layout.checkout_contactless_row);
  }

  @Deprecated
  @NonNull
  public static CheckoutContactlessRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged, so the caller decides whether the inflated row
    // joins root or only borrows its layout parameters.
    return (CheckoutContactlessRowBinding)inflateInternal(inflater, R.layout.checkout_contactless_row, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutContactlessRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutContactlessRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row comes back unattached, and its root
    // layout parameters are not resolved against any parent.
    return (CheckoutContactlessRowBinding)inflateInternal(inflater, R.layout.checkout_contactless_row, null, false, component);
  }
}
