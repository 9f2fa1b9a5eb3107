package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.detail.R;

/**
 * Binding for item_branded_banner: one banner of the shop detail's branded carousel; the onClick
 * variable is the banner's click.
 */
public abstract class ItemBrandedBannerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageBanner;

    @Bindable
    protected View.OnClickListener mOnClick;

    protected ItemBrandedBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBanner = imageBanner;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener onClick);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static ItemBrandedBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBrandedBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates the layout and binds it with this binding's own implementation. */
    @NonNull
    public static ItemBrandedBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        View view = inflater.inflate(R.layout.item_branded_banner, root, false);
        if (root != null && attachToRoot) {
            root.addView(view);
        }
        return bind(view, component);
    }

    public static ItemBrandedBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBrandedBannerBinding bind(@NonNull View view, @Nullable Object component) {
        return new ItemBrandedBannerBindingImpl((androidx.databinding.DataBindingComponent) component, view);
    }
}
