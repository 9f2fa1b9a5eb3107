/*
 * Gives typed access to the three views of the credit-card info-card item layout: a container, a
 * tag image and a tag text. Callers either inflate the layout with one of the inflate overloads or
 * attach to a view that already holds it with bind. Each overload without a component argument
 * forwards to its deprecated twin with DataBindingUtil's default component. That twin asks
 * ViewDataBinding to build the binding for layout_shoplist_infocard_credit_card_item and casts the
 * result to this type. The concrete subclass supplies the view references through the protected
 * constructor.
 */
package com.renretix.shoplist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.shoplist.R;

public abstract class LayoutShoplistInfocardCreditCardItemBinding extends ViewDataBinding {
    /**
     * Outer container of the item; final like the other view fields, so it keeps pointing at the
     * view handed in at construction.
     */
    @NonNull
    public final LinearLayout contentInfocardContainer;
    @NonNull
    public final AppCompatImageView contentInfocardImageTags;
    @NonNull
    public final TextView contentInfocardTextTags;

    /**
     * The int goes to ViewDataBinding unchanged, and the three views are stored in the order
     * container, image, text, so a subclass must pass them in that order.
     */
    protected LayoutShoplistInfocardCreditCardItemBinding(Object object, View view, int i, LinearLayout linearLayout, AppCompatImageView appCompatImageView, TextView textView) {
        super(object, view, i);
        this.contentInfocardContainer = linearLayout;
        this.contentInfocardImageTags = appCompatImageView;
        this.contentInfocardTextTags = textView;
    }

    /**
     * Binds to a view that already holds this layout and uses the default component rather than an
     * explicit one.
     */
    public static LayoutShoplistInfocardCreditCardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutShoplistInfocardCreditCardItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutShoplistInfocardCreditCardItemBinding bind(@NonNull View view, @Nullable Object obj) {
        return (LayoutShoplistInfocardCreditCardItemBinding) ViewDataBinding.bind(obj, view, R.layout.layout_shoplist_infocard_credit_card_item);
    }

    @Deprecated
    @NonNull
    public static LayoutShoplistInfocardCreditCardItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (LayoutShoplistInfocardCreditCardItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_shoplist_infocard_credit_card_item, viewGroup, z, obj);
    }

    @NonNull
    public static LayoutShoplistInfocardCreditCardItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutShoplistInfocardCreditCardItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (LayoutShoplistInfocardCreditCardItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_shoplist_infocard_credit_card_item, null, false, obj);
    }
}
