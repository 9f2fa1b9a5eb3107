/*
 * Abstract holder for the campaign product-detail cell, exposing its description text view and tag
 * view as public fields that a subclass constructor fills in. The inflate and bind factories pass
 * this layout's id to the data binding library, which creates the concrete binding. Overloads
 * without a component use DataBindingUtil's default one.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;
import com.renretix.baseui.views.PeyaTag;

public abstract class LayoutNcrCampaignProductdetailCellBinding extends ViewDataBinding {
  @NonNull
  public final TextView textDescription;

  @NonNull
  public final PeyaTag textTag;

  /**
   * Views are taken positionally, description first and tag second; _localFieldCount goes to the
   * base class as the number of observable fields to track.
   */
  protected LayoutNcrCampaignProductdetailCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textDescription, PeyaTag textTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textDescription = textDescription;
    this.textTag = textTag;
  }

  @NonNull
  public static LayoutNcrCampaignProductdetailCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNcrCampaignProductdetailCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNcrCampaignProductdetailCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding class the library has for this
    // layout id; root and attachToRoot follow LayoutInflater.inflate.
    return ViewDataBinding.<LayoutNcrCampaignProductdetailCellBinding>inflateInternal(inflater, R.layout.layout_ncr_campaign_productdetail_cell, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutNcrCampaignProductdetailCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNcrCampaignProductdetailCellBinding>inflateInternal(inflater, R.layout.layout_ncr_campaign_productdetail_cell, null, false, component);
  }

  public static LayoutNcrCampaignProductdetailCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNcrCampaignProductdetailCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's result is typed as ViewDataBinding, so the cast assumes the view was laid out
    // from this layout.
    return (LayoutNcrCampaignProductdetailCellBinding)bind(component, view, R.layout.layout_ncr_campaign_productdetail_cell);
  }
}
