/*
 * Declares the binding for the prescription card layout: five view references and six bindable
 * values, namely title, description, two button labels and two click listeners. The static inflate
 * overloads create instances by inflating R.layout.item_prescription_card, and bind attaches to a
 * view that is already inflated. Overloads without a component argument pass DataBindingUtil's
 * default component. The setters are abstract, so the concrete class can record which values
 * changed, and the getters return whatever a setter last stored.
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

public abstract class ItemPrescriptionCardBinding extends ViewDataBinding {
    @NonNull
    public final PeyaCard layoutContainer;
    @NonNull
    public final PeyaButton primaryButton;
    @NonNull
    public final PeyaButton secondaryButton;
    @NonNull
    public final TextView subtitleTextView;
    @NonNull
    public final TextView titleTextView;
    /**
     * The bindable fields are protected so the concrete subclass can read them while binding. Each
     * is null until its setter is called.
     */
    @Bindable
    protected String mDescription;
    @Bindable
    protected View.OnClickListener mOnPrimaryActionClick;
    @Bindable
    protected View.OnClickListener mOnSecondaryActionClick;
    @Bindable
    protected String mPrimaryActionText;
    @Bindable
    protected String mSecondaryActionText;
    @Bindable
    protected String mTitle;

    /**
     * The view references are assigned once here and are final. _localFieldCount is passed
     * straight to ViewDataBinding.
     */
    protected ItemPrescriptionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PeyaCard layoutContainer, PeyaButton primaryButton, PeyaButton secondaryButton, TextView subtitleTextView,
            TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainer = layoutContainer;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

    /**
     * Each setter accepts null, and the concrete class applies the value on its next binding pass.
     */
    public abstract void setDescription(@Nullable String Description);

    public abstract void setOnPrimaryActionClick(@Nullable View.OnClickListener OnPrimaryActionClick);

    public abstract void setOnSecondaryActionClick(@Nullable View.OnClickListener OnSecondaryActionClick);

    public abstract void setPrimaryActionText(@Nullable String PrimaryActionText);

    public abstract void setSecondaryActionText(@Nullable String SecondaryActionText);

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getDescription() {
        return mDescription;
    }

    @Nullable
    public View.OnClickListener getOnPrimaryActionClick() {
        return mOnPrimaryActionClick;
    }

    @Nullable
    public View.OnClickListener getOnSecondaryActionClick() {
        return mOnSecondaryActionClick;
    }

    @Nullable
    public String getPrimaryActionText() {
        return mPrimaryActionText;
    }

    @Nullable
    public String getSecondaryActionText() {
        return mSecondaryActionText;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ItemPrescriptionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent(), so a component set as the default
        // applies to this overload as well.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPrescriptionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching only when attachToRoot is
        // true, and returns the binding for it.
        return ViewDataBinding.<ItemPrescriptionCardBinding>inflateInternal(inflater, R.layout.item_prescription_card, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPrescriptionCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPrescriptionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return ViewDataBinding.<ItemPrescriptionCardBinding>inflateInternal(inflater, R.layout.item_prescription_card, null, false, component);
    }

    public static ItemPrescriptionCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPrescriptionCardBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an item_prescription_card layout for the cast to the returned
        // binding to hold.
        return (ItemPrescriptionCardBinding)bind(component, view, R.layout.item_prescription_card);
    }
}
