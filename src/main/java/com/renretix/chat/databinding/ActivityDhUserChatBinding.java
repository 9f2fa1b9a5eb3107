/*
 * Abstract data binding for the activity_dh_user_chat layout, exposing its FrameLayout container,
 * its ProgressBar and a bindable DHChatViewModel. The static inflate and bind overloads all end in
 * ViewDataBinding's inflateInternal or bind with that layout, and the short forms supply
 * DataBindingUtil's default component. setViewModel is abstract, so a concrete subclass decides
 * how a new model triggers rebinding.
 */
package com.renretix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.chat.R;
import com.renretix.chat.businesslogic.viewmodels.chat.DHChatViewModel;

public abstract class ActivityDhUserChatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ProgressBar pgChat;

  @Bindable
  protected DHChatViewModel mViewModel;

  protected ActivityDhUserChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ProgressBar pgChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.pgChat = pgChat;
  }

  public abstract void setViewModel(@Nullable DHChatViewModel viewModel);

  @Nullable
  public DHChatViewModel getViewModel() {
    // Returns the stored model as is, null while none has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityDhUserChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form: the same inflation with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDhUserChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDhUserChatBinding>inflateInternal(inflater, R.layout.activity_dh_user_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDhUserChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDhUserChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the view is inflated standalone, so layout params
    // a parent would supply are not applied.
    return ViewDataBinding.<ActivityDhUserChatBinding>inflateInternal(inflater, R.layout.activity_dh_user_chat, null, false, component);
  }

  public static ActivityDhUserChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDhUserChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the base
    // result is cast to this type.
    return (ActivityDhUserChatBinding)bind(component, view, R.layout.activity_dh_user_chat);
  }
}
