package com.renretix.orderstatus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusViewModel;

/**
 * Binding for the order status' online help row (order_status_online_help_layout): the row, its
 * need-help button (which opens the online help through the view model) and the help center's
 * action view.
 */
public abstract class OrderStatusOnlineHelpLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOnlineHelp;

  @NonNull
  public final PeyaButton needHelpButton;

  @NonNull
  public final View viewActionEnableHelpCenter;

  @Bindable
  protected OrderStatusViewModel mViewModel;

  protected OrderStatusOnlineHelpLayoutBinding(@Nullable Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clOnlineHelp, PeyaButton needHelpButton,
      View viewActionEnableHelpCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOnlineHelp = clOnlineHelp;
    this.needHelpButton = needHelpButton;
    this.viewActionEnableHelpCenter = viewActionEnableHelpCenter;
  }

  public abstract void setViewModel(@Nullable OrderStatusViewModel viewModel);

  @Nullable
  public OrderStatusViewModel getViewModel() {
    return mViewModel;
  }
}
