package com.renretix.productlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renretix.productlist.R;

/**
 * Data binding for R.layout.layout_card_shop_information: a product card's shop name and delivery time (written in the form of the module's other bindings, with the views
 * its code reads).
 */
public abstract class LayoutCardShopInformationBinding extends ViewDataBinding {
    @NonNull
    public final TextView textPartnerName;

    @NonNull
    public final TextView textDeliveryTime;

    protected LayoutCardShopInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textPartnerName,
            TextView textDeliveryTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textPartnerName = textPartnerName;
        this.textDeliveryTime = textDeliveryTime;
    }

    @NonNull
    public static LayoutCardShopInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCardShopInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (LayoutCardShopInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_shop_information, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCardShopInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCardShopInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutCardShopInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_shop_information, null, false, component);
    }

    public static LayoutCardShopInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCardShopInformationBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutCardShopInformationBinding) bind(component, view, R.layout.layout_card_shop_information);
    }
}
