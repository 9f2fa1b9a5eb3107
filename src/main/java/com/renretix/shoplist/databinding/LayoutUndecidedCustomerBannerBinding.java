/*
 * Gives typed access to the undecided-customer banner layout: an icon, a PeyaCard and a title
 * text. Callers either inflate layout_undecided_customer_banner with one of the inflate overloads
 * or attach to a view that already holds it with bind. The overloads without a component argument
 * supply DataBindingUtil's default component to their deprecated siblings. Those call
 * ViewDataBinding and cast its result to this type. A subclass hands in the three views through
 * the protected constructor, in the order icon, card, title.
 */
package com.renretix.shoplist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaCard;
import com.renretix.shoplist.R;

public abstract class LayoutUndecidedCustomerBannerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView bannerIcon;
    /**
     * The card view; in the concrete binding it is also the layout root.
     */
    @NonNull
    public final PeyaCard card;
    @NonNull
    public final TextView title;

    /**
     * The int goes to ViewDataBinding unchanged, and the views are stored in the order icon, card,
     * title whatever their position in the layout.
     */
    protected LayoutUndecidedCustomerBannerBinding(Object object, View view, int i, AppCompatImageView appCompatImageView, PeyaCard peyaCard, TextView textView) {
        super(object, view, i);
        this.bannerIcon = appCompatImageView;
        this.card = peyaCard;
        this.title = textView;
    }

    /**
     * Binds a view that already holds this layout, using the default component.
     */
    public static LayoutUndecidedCustomerBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutUndecidedCustomerBannerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutUndecidedCustomerBannerBinding bind(@NonNull View view, @Nullable Object obj) {
        return (LayoutUndecidedCustomerBannerBinding) ViewDataBinding.bind(obj, view, R.layout.layout_undecided_customer_banner);
    }

    @Deprecated
    @NonNull
    public static LayoutUndecidedCustomerBannerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (LayoutUndecidedCustomerBannerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_undecided_customer_banner, viewGroup, z, obj);
    }

    @NonNull
    public static LayoutUndecidedCustomerBannerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutUndecidedCustomerBannerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (LayoutUndecidedCustomerBannerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_undecided_customer_banner, null, false, obj);
    }
}
