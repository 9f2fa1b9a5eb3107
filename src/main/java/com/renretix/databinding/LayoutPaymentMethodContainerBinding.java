/*
 * Declares the binding contract for layout_payment_method_container. It holds four bindable
 * values: a content description, a list of IconUiModel, a nullable onlyText flag and a text
 * string. It also holds two views fixed at construction and static factories that inflate or bind
 * the layout. Values change only through abstract setters implemented by a subclass. Each getter
 * returns the last stored value, or null before any setter runs.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;
import com.renretix.shoplist.cells.shopcategory.grocerieslist.model.IconUiModel;

import java.util.List;

public abstract class LayoutPaymentMethodContainerBinding extends ViewDataBinding {

    /**
     * Each value stays null until its subclass setter assigns it.
     */
    @Bindable
    protected String mContentDescription;

    @Bindable
    protected List<IconUiModel> mIcons;

    /**
     * The flag is boxed, so null is a possible state separate from true and false.
     */
    @Bindable
    protected Boolean mOnlyText;

    @Bindable
    protected String mText;

    /**
     * Both views are final and must exist in the inflated layout.
     */
    @NonNull
    public final LinearLayout cardContainer;

    @NonNull
    public final TextView textDeliveryTime;

    /**
     * Stores the two views and passes the component, root and local field count straight to
     * ViewDataBinding.
     */
    protected LayoutPaymentMethodContainerBinding(Object _bindingComponent, View _root,
          int _localFieldCount, LinearLayout cardContainer, TextView textDeliveryTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardContainer;
        this.textDeliveryTime = textDeliveryTime;
    }

    public abstract void setContentDescription(@Nullable String ContentDescription);

    @Nullable
    public String getContentDescription() {
        return mContentDescription;
    }

    /**
     * How the icons reach the views is decided by the subclass implementation; this class only
     * exposes the stored list.
     */
    public abstract void setIcons(@Nullable List<IconUiModel> Icons);

    @Nullable
    public List<IconUiModel> getIcons() {
        return mIcons;
    }

    public abstract void setOnlyText(@Nullable Boolean OnlyText);

    @Nullable
    public Boolean getOnlyText() {
        return mOnlyText;
    }

    public abstract void setText(@Nullable String Text);

    @Nullable
    public String getText() {
        return mText;
    }

    /**
     * Supplies DataBindingUtil's default component and forwards to the four-argument overload.
     */
    @NonNull
    public static LayoutPaymentMethodContainerBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with no parent.
     */
    @NonNull
    public static LayoutPaymentMethodContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static LayoutPaymentMethodContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPaymentMethodContainerBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding.inflateInternal inflates layout_payment_method_container into root,
        // attaching only when attachToRoot is true.
        return ViewDataBinding.<LayoutPaymentMethodContainerBinding>inflateInternal(inflater, R.layout.layout_payment_method_container, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutPaymentMethodContainerBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        return ViewDataBinding.<LayoutPaymentMethodContainerBinding>inflateInternal(inflater, R.layout.layout_payment_method_container, null, false, component);
    }

    @Deprecated
    public static LayoutPaymentMethodContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's resource ID to ViewDataBinding.bind and casts the result to this
        // type.
        return (LayoutPaymentMethodContainerBinding)bind(component, view, R.layout.layout_payment_method_container);
    }
}
