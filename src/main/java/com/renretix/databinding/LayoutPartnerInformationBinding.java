/*
 * Declares the data-binding contract for layout_partner_information. It holds six bindable values
 * in protected fields: four strings and two nullable Boolean flags. It also holds twelve view
 * references fixed at construction, and static factories that inflate or bind the layout.
 * Subclasses implement the abstract setters, which are the only way to change the values. Each
 * getter returns whatever the last setter stored, or null before any setter call. Callers get an
 * instance through inflate or bind, then push data in through the setters.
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

public abstract class LayoutPartnerInformationBinding extends ViewDataBinding {

    /**
     * Backing values for the setters below stay null until a subclass setter assigns them. Both
     * flags are boxed Booleans, so null is a separate, unset state and not false.
     */
    @Bindable
    protected String mAddress;

    @Bindable
    protected String mBromatologyNumber;

    @Bindable
    protected String mCompanyName;

    @Bindable
    protected String mCompanyNumber;

    @Bindable
    protected Boolean mRequired;

    @Bindable
    protected Boolean mRequiredAddress;

    /**
     * Views are captured once by the constructor. Being final and marked non-null, every one of
     * them must exist in the inflated layout.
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
    public final TextView textCompanyName;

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
     * Stores the views the subclass has already resolved. It passes the binding component, root
     * view and local field count to ViewDataBinding unchanged.
     */
    protected LayoutPartnerInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ConstraintLayout bromatologyNumberContainer, ConstraintLayout companyNameContainer,
          ConstraintLayout companyNumberContainer, ConstraintLayout pickupInfoContainer,
          TextView textBromatologyNumber, TextView textCompanyName, TextView textCompanyNumber,
          TextView textInfoAddress, TextView textLabelAddress, TextView textLabelBromatologyNumber,
          TextView textLabelCompanyName, TextView textLabelCompanyNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bromatologyNumberContainer = bromatologyNumberContainer;
        this.companyNameContainer = companyNameContainer;
        this.companyNumberContainer = companyNumberContainer;
        this.pickupInfoContainer = pickupInfoContainer;
        this.textBromatologyNumber = textBromatologyNumber;
        this.textCompanyName = textCompanyName;
        this.textCompanyNumber = textCompanyNumber;
        this.textInfoAddress = textInfoAddress;
        this.textLabelAddress = textLabelAddress;
        this.textLabelBromatologyNumber = textLabelBromatologyNumber;
        this.textLabelCompanyName = textLabelCompanyName;
        this.textLabelCompanyNumber = textLabelCompanyNumber;
    }

    /**
     * Abstract so the implementing subclass can record the change along with the value; getAddress
     * only reads the field that the subclass assigns.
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
     * Accepts null; how a null flag is treated is left to the implementing subclass.
     */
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
     * Supplies DataBindingUtil's default component and forwards to the deprecated four-argument
     * overload.
     */
    @NonNull
    public static LayoutPartnerInformationBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, by way of the two-argument overload.
     */
    @NonNull
    public static LayoutPartnerInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view hierarchy already inflated from this layout, using the default component.
     */
    public static LayoutPartnerInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPartnerInformationBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here. ViewDataBinding.inflateInternal inflates
        // layout_partner_information into root, attaching only when attachToRoot is true, and
        // returns the binding.
        return ViewDataBinding.<LayoutPartnerInformationBinding>inflateInternal(inflater, R.layout.layout_partner_information, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutPartnerInformationBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        return ViewDataBinding.<LayoutPartnerInformationBinding>inflateInternal(inflater, R.layout.layout_partner_information, null, false, component);
    }

    @Deprecated
    public static LayoutPartnerInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands this layout's resource ID to ViewDataBinding.bind and casts the result to this
        // type.
        return (LayoutPartnerInformationBinding)bind(component, view, R.layout.layout_partner_information);
    }
}
