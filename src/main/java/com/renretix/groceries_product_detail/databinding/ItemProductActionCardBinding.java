/*
 * Declares the binding for the product action card layout: a card with a title, a subtitle and a
 * button, plus two bindable values, an ActionCardUiModel and a click listener. Callers get an
 * instance from an inflate overload, which inflates R.layout.item_product_action_card, or from
 * bind on an existing root view. They then supply values through the abstract setters, which the
 * concrete class implements.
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

import com.renretix.baseui.views.PeyaButton;
import com.renretix.baseui.views.PeyaCard;
import com.renretix.groceries_product_detail.R;
import com.renretix.groceries_product_detail.view.uimodels.ActionCardUiModel;

public abstract class ItemProductActionCardBinding extends ViewDataBinding {
    @NonNull
    public final PeyaCard layoutContainer;
    @NonNull
    public final PeyaButton peyaButton;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    /**
     * The fields are protected so the concrete class can read them while binding. The getters
     * return whatever was last set, which is null before any setter call.
     */
    @Bindable
    protected View.OnClickListener mOnClick;
    @Bindable
    protected ActionCardUiModel mUiModel;

    /**
     * The four view references are assigned once here and stay final.
     */
    protected ItemProductActionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PeyaCard layoutContainer, PeyaButton peyaButton, TextView subtitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainer = layoutContainer;
        this.peyaButton = peyaButton;
        this.subtitle = subtitle;
        this.title = title;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

    public abstract void setUiModel(@Nullable ActionCardUiModel UiModel);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Nullable
    public ActionCardUiModel getUiModel() {
        return mUiModel;
    }

    @NonNull
    public static ItemProductActionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProductActionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemProductActionCardBinding>inflateInternal(inflater, R.layout.item_product_action_card, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProductActionCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProductActionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // itself.
        return ViewDataBinding.<ItemProductActionCardBinding>inflateInternal(inflater, R.layout.item_product_action_card, null, false, component);
    }

    public static ItemProductActionCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductActionCardBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an item_product_action_card layout for the cast to hold.
        return (ItemProductActionCardBinding)bind(component, view, R.layout.item_product_action_card);
    }
}
