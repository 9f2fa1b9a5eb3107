/*
 * Gives typed access to the rounded partner image and the "new" label of the layout_image_partner
 * layout, along with static factories that inflate or bind that layout. Every bind overload ends
 * in ViewDataBinding.bind with this layout id, and every inflate overload ends in inflateInternal;
 * the overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * concrete subclass finds the views and hands them in through the protected constructor.
 */
package com.renretix.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.views.imageview.RoundedImageView;
import com.renretix.launcher.R;

public abstract class LayoutImagePartnerBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView imagePartner;
    @NonNull
    public final TextView textViewNew;

    /**
     * Called by the concrete subclass with views already found in the inflated hierarchy; the
     * local field count goes to ViewDataBinding, which sizes its observer tracking from it.
     */
    protected LayoutImagePartnerBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView imagePartner, TextView textViewNew) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagePartner = imagePartner;
        this.textViewNew = textViewNew;
    }

    /**
     * Wraps a view that was already inflated from layout_image_partner; the cast assumes the
     * binding found for that view is of this type.
     */
    public static LayoutImagePartnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutImagePartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutImagePartnerBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutImagePartnerBinding)bind(component, view, R.layout.layout_image_partner);
    }

    @Deprecated
    @NonNull
    public static LayoutImagePartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutImagePartnerBinding) inflateInternal(inflater, R.layout.layout_image_partner, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutImagePartnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutImagePartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the root comes back detached and
        // the caller must add it to a container.
        return (LayoutImagePartnerBinding)inflateInternal(inflater, R.layout.layout_image_partner, (ViewGroup)null, false, component);
    }
}
