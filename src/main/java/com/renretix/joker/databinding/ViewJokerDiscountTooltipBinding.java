/*
 * Gives typed access to the three text views of the discount tooltip layout and offers two ways to
 * obtain a binding. The inflate overloads build a new view hierarchy from
 * view_joker_discount_tooltip, and the bind overloads wrap a hierarchy that is already inflated.
 * The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one. Inflating ends in ViewDataBinding.inflateInternal, and
 * binding ends in the base bind call, both keyed by the same layout resource.
 */
package com.renretix.joker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.joker.R;

public abstract class ViewJokerDiscountTooltipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView endToolTip;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView mediumToolTip;

  /**
   * The subclass has already located the three views before this runs, so no lookup happens here,
   * and each final field is assigned exactly once.
   */
  protected ViewJokerDiscountTooltipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView endToolTip, AppCompatTextView label, AppCompatTextView mediumToolTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endToolTip = endToolTip;
    this.label = label;
    this.mediumToolTip = mediumToolTip;
  }

  @NonNull
  public static ViewJokerDiscountTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater rules, attachToRoot true adds the new view to root, while false
    // uses root, if given, only to shape the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewJokerDiscountTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and nothing is attached, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewJokerDiscountTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewJokerDiscountTooltipBinding>inflateInternal(inflater, R.layout.view_joker_discount_tooltip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewJokerDiscountTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewJokerDiscountTooltipBinding>inflateInternal(inflater, R.layout.view_joker_discount_tooltip, null, false, component);
  }

  public static ViewJokerDiscountTooltipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewJokerDiscountTooltipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding for the tooltip layout id being this type, so the view
    // passed in should come from that same layout.
    return (ViewJokerDiscountTooltipBinding)bind(component, view, R.layout.view_joker_discount_tooltip);
  }
}
