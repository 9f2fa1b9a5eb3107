package com.renretix.home_bdui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renretix.home_bdui.R;

/**
 * Binding for R.layout.swimlane_card_small: cardTitle, avatar, horizontalStack; it binds no variables.
 */
public abstract class SwimlaneCardSmallBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout horizontalStack;

  protected SwimlaneCardSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardTitle,
      ImageView avatar,
      LinearLayout horizontalStack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTitle = cardTitle;
    this.avatar = avatar;
    this.horizontalStack = horizontalStack;
  }

  public static SwimlaneCardSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SwimlaneCardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SwimlaneCardSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwimlaneCardSmallBinding bind(@NonNull View view, @Nullable Object component) {
    return (SwimlaneCardSmallBinding)bind(component, view, R.layout.swimlane_card_small);
  }

  @Deprecated
  @NonNull
  public static SwimlaneCardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SwimlaneCardSmallBinding)inflateInternal(inflater, R.layout.swimlane_card_small, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SwimlaneCardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SwimlaneCardSmallBinding)inflateInternal(inflater, R.layout.swimlane_card_small, null, false, component);
  }
}
