/*
 * Declares the binding contract for layout_partner_information_new: seven bindable values, eleven
 * views captured at construction, and static factories to inflate or bind the layout. Unlike
 * LayoutPartnerInformationBinding, it adds a primitive isVisible flag. It also exposes no text
 * view for the company name, only that name's container and label.
 * LayoutPartnerInformationNewBindingImpl implements the abstract setters, recording each change
 * and scheduling a rebind. The getters return the last stored value.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;

public abstract class LayoutPartnerInformationNewBinding extends ViewDataBinding {

    /**
     * The string values stay null until their setters run.
     */
    @Bindable
    protected String mAddress;

    @Bindable
    protected String mBromatologyNumber;

    @Bindable
    protected String mCompanyName;

    @Bindable
    protected String mCompanyNumber;

    /**
     * This flag is primitive, so it starts false and can never be null, unlike the two boxed flags
     * below.
     */
    @Bindable
    protected boolean mIsVisible;

    @Bindable
    protected Boolean mRequired;

    @Bindable
    protected Boolean mRequiredAddress;

    /**
     * Views are final and fixed by the constructor, so the layout must contain each of them.
     */
    @NonNull
    public final ConstraintLayout bromatologyNumberContainer;

    @NonNull
    public final ConstraintLayout companyNameContainer;

    @NonNull
    public final ConstraintLayout companyNumberContainer;

    @NonNull
    public final ConstraintLayout pickupInfoContainer;

    @NonNull
    public final TextView textBromatologyNumber;

    @NonNull
    public final TextView textCompanyNumber;

    @NonNull
    public final TextView textInfoAddress;

    @NonNull
    public final TextView textLabelAddress;

    @NonNull
    public final TextView textLabelBromatologyNumber;

    @NonNull
    public final TextView textLabelCompanyName;

    @NonNull
    public final TextView textLabelCompanyNumber;

    /**
     * Argument order must match the order in which the subclass passes its cast views. Several
     * arguments share a type, so swapping two would compile but wire the wrong views.
     */
    protected LayoutPartnerInformationNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ConstraintLayout bromatologyNumberContainer, ConstraintLayout companyNameContainer,
          ConstraintLayout companyNumberContainer, ConstraintLayout pickupInfoContainer,
          TextView textBromatologyNumber, TextView textCompanyNumber, TextView textInfoAddress,
          TextView textLabelAddress, TextView textLabelBromatologyNumber,
          TextView textLabelCompanyName, TextView textLabelCompanyNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bromatologyNumberContainer = bromatologyNumberContainer;
        this.companyNameContainer = companyNameContainer;
        this.companyNumberContainer = companyNumberContainer;
        this.pickupInfoContainer = pickupInfoContainer;
        this.textBromatologyNumber = textBromatologyNumber;
        this.textCompanyNumber = textCompanyNumber;
        this.textInfoAddress = textInfoAddress;
        this.textLabelAddress = textLabelAddress;
        this.textLabelBromatologyNumber = textLabelBromatologyNumber;
        this.textLabelCompanyName = textLabelCompanyName;
        this.textLabelCompanyNumber = textLabelCompanyNumber;
    }

    /**
     * The setters are abstract; LayoutPartnerInformationNewBindingImpl stores each value, marks it
     * dirty and schedules a rebind.
     */
    public abstract void setAddress(@Nullable String Address);

    @Nullable
    public String getAddress() {
        return mAddress;
    }

    public abstract void setBromatologyNumber(@Nullable String BromatologyNumber);

    @Nullable
    public String getBromatologyNumber() {
        return mBromatologyNumber;
    }

    public abstract void setCompanyName(@Nullable String CompanyName);

    @Nullable
    public String getCompanyName() {
        return mCompanyName;
    }

    public abstract void setCompanyNumber(@Nullable String CompanyNumber);

    @Nullable
    public String getCompanyNumber() {
        return mCompanyNumber;
    }

    /**
     * Takes a primitive. LayoutPartnerInformationNewBindingImpl turns it into VISIBLE or GONE on
     * the root layout.
     */
    public abstract void setIsVisible(boolean IsVisible);

    public boolean getIsVisible() {
        return mIsVisible;
    }

    public abstract void setRequired(@Nullable Boolean Required);

    @Nullable
    public Boolean getRequired() {
        return mRequired;
    }

    public abstract void setRequiredAddress(@Nullable Boolean RequiredAddress);

    @Nullable
    public Boolean getRequiredAddress() {
        return mRequiredAddress;
    }

    /**
     * Adds DataBindingUtil's default component and forwards to the four-argument overload.
     */
    @NonNull
    public static LayoutPartnerInformationNewBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with a null parent, through the two-argument overload.
     */
    @NonNull
    public static LayoutPartnerInformationNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view inflated from this layout, using the default component.
     */
    public static LayoutPartnerInformationNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPartnerInformationNewBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding.inflateInternal inflates layout_partner_information_new into root,
        // attaching only when attachToRoot is true.
        return ViewDataBinding.<LayoutPartnerInformationNewBinding>inflateInternal(inflater, R.layout.layout_partner_information_new, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutPartnerInformationNewBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        return ViewDataBinding.<LayoutPartnerInformationNewBinding>inflateInternal(inflater, R.layout.layout_partner_information_new, null, false, component);
    }

    @Deprecated
    public static LayoutPartnerInformationNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands the layout's resource ID to ViewDataBinding.bind and casts the returned binding to
        // this type.
        return (LayoutPartnerInformationNewBinding)bind(component, view, R.layout.layout_partner_information_new);
    }
}
