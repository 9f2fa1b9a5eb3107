package com.renretix.user_checkin_flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;

/**
 * Typed view reference for R.layout.user_checkin_flows_compose: the check-in flows' Compose host (one ComposeView).
 */
public abstract class UserCheckinFlowsComposeBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  protected UserCheckinFlowsComposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  public static UserCheckinFlowsComposeBinding bind(@NonNull View view) {
    return (UserCheckinFlowsComposeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_checkin_flows_compose);
  }

  @NonNull
  public static UserCheckinFlowsComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (UserCheckinFlowsComposeBinding)inflateInternal(inflater, R.layout.user_checkin_flows_compose, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
