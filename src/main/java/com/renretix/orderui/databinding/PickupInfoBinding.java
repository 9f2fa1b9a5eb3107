package com.renretix.orderui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.orderui.R;

/**
 * Binding of the pickup part of the partner card (pickup_info, included by info_card): the
 * preparation time, the distance and the walking time. It has no variables; the card sets the views.
 */
public abstract class PickupInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView textViewDistance;

  @NonNull
  public final TextView textViewPrepTime;

  @NonNull
  public final TextView textViewWalkingTime;

  protected PickupInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout infoContainer, TextView textViewDistance, TextView textViewPrepTime,
      TextView textViewWalkingTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoContainer = infoContainer;
    this.textViewDistance = textViewDistance;
    this.textViewPrepTime = textViewPrepTime;
    this.textViewWalkingTime = textViewWalkingTime;
  }

  @NonNull
  public static PickupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PickupInfoBinding>inflateInternal(inflater, R.layout.pickup_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PickupInfoBinding bind(@NonNull View view) {
    return (PickupInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pickup_info);
  }
}
