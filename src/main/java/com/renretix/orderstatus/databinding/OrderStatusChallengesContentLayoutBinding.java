/*
 * Gives typed access to the three views of the order_status_challenges_content layout and offers
 * two ways to get the binding: inflating the layout fresh, or binding to a view that already holds
 * it. The inflate and bind overloads without a component fill in DataBindingUtil's default
 * component and call the overloads that take one. Those pass this layout's resource id to
 * ViewDataBinding's inflate or bind routines. Subclasses supply the concrete views through the
 * protected constructor.
 */
package com.renretix.orderstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.orderstatus.R;

public abstract class OrderStatusChallengesContentLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and marked non-null, so callers can use these views without
   * checks.
   */
  @NonNull
  public final FrameLayout challengesContent;

  @NonNull
  public final View challengesContentSeparator;

  @NonNull
  public final LinearLayout content;

  /**
   * _localFieldCount goes up to ViewDataBinding as the number of observable fields the binding
   * tracks.
   */
  protected OrderStatusChallengesContentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout challengesContent, View challengesContentSeparator,
      LinearLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengesContent = challengesContent;
    this.challengesContentSeparator = challengesContentSeparator;
    this.content = content;
  }

  @NonNull
  public static OrderStatusChallengesContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, com.renretix.orderstatus.R.layout.order_status_challenges_content_layout, null, false, dataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static OrderStatusChallengesContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attach, so the returned root view is detached and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<OrderStatusChallengesContentLayoutBinding>inflateInternal(inflater, R.layout.order_status_challenges_content_layout, null, false, component);
  }

  @NonNull
  public static OrderStatusChallengesContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.<OrderStatusChallengesContentLayoutBinding>inflate(inflater, com.renretix.orderstatus.R.layout.order_status_challenges_content_layout, root, attachToRoot, dataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static OrderStatusChallengesContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters, and the caller places the view.
    return ViewDataBinding.<OrderStatusChallengesContentLayoutBinding>inflateInternal(inflater, R.layout.order_status_challenges_content_layout, root, attachToRoot, component);
  }

  public static OrderStatusChallengesContentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.<OrderStatusChallengesContentLayoutBinding>bind(view, dataBindingComponent)
   */
  @Deprecated
  public static OrderStatusChallengesContentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an already inflated view instead of inflating; the cast holds because the layout id
    // selects this binding type.
    return (OrderStatusChallengesContentLayoutBinding)bind(component, view, R.layout.order_status_challenges_content_layout);
  }
}
