/*
 * Base binding for the campaign item layout, exposing its tag view, its description view and one
 * campaign model variable. A concrete subclass supplies the view fields through the constructor
 * and implements setUiModel. The static helpers inflate or bind the item_ncr_campaing layout and
 * fall back to the default component on DataBindingUtil.
 */
package com.renretix.groceries_product_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaTag;
import com.renretix.groceries_product_detail.R;
import com.renretix.groceries_product_detail.view.uimodels.CampaignUiModel;

public abstract class ItemNcrCampaingBinding extends ViewDataBinding {

    /**
     * Holds the model last passed to setUiModel; getUiModel returns it as it is, null included.
     */
    @Bindable
    protected CampaignUiModel mUiModel;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final PeyaTag campaignTag;

    /**
     * The views arrive in tag-then-description order, which differs from the order of the field
     * declarations, so a subclass must pass them in this order.
     */
    protected ItemNcrCampaingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     PeyaTag campaignTag, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.campaignTag = campaignTag;
        this.descriptionText = descriptionText;
    }

    @Nullable
    public CampaignUiModel getUiModel() {
        return mUiModel;
    }

    public abstract void setUiModel(@Nullable CampaignUiModel uiModel);

    @NonNull
    public static ItemNcrCampaingBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNcrCampaingBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNcrCampaingBinding>inflateInternal(inflater, R.layout.item_ncr_campaing, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNcrCampaingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNcrCampaingBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Inflates without a parent, so the root view receives no layout parameters from one.
        return ViewDataBinding.<ItemNcrCampaingBinding>inflateInternal(inflater, R.layout.item_ncr_campaing, null, false, component);
    }

    public static ItemNcrCampaingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNcrCampaingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_ncr_campaing.
        return (ItemNcrCampaingBinding)bind(component, view, R.layout.item_ncr_campaing);
    }
}
