/*
 * Declares the binding for campaign_tag_layout, exposing its CardView container and TextView text
 * as final fields fixed at construction. Static factories either bind a view that already exists
 * or inflate the layout. Overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which make the actual bind or inflateInternal call and cast the result
 * to this type.
 */
package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.detail.R;

public abstract class CampaignTagLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView container;

  @NonNull
  public final TextView text;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the implementing class passes 0 because it
   * observes no fields.
   */
  protected CampaignTagLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView container, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.text = text;
  }

  public static CampaignTagLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CampaignTagLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view; the cast relies on
    // that binding being of this type.
    return (CampaignTagLayoutBinding)bind(component, view, R.layout.campaign_tag_layout);
  }

  @NonNull
  public static CampaignTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CampaignTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CampaignTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated view with no parent.
    return (CampaignTagLayoutBinding)inflateInternal(inflater, R.layout.campaign_tag_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CampaignTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CampaignTagLayoutBinding)inflateInternal(inflater, R.layout.campaign_tag_layout, root, attachToRoot, component);
  }
}
