/*
 * Typed access to the phone entry layout, location_flow_prefix_country_phone. It exposes ten views
 * as final fields: a Guideline, two ConstraintLayout containers, two EditTexts, two
 * TextInputLayouts and three TextViews. The root view itself is not among them. Instances come
 * from the static inflate and bind overloads, which all pass this layout id to ViewDataBinding.
 * Those without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.renretix.location_flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.renretix.location_flows.R;

public abstract class LocationFlowPrefixCountryPhoneBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guidelineCountry;
    @NonNull
    public final EditText locationFlowInputField;
    @NonNull
    public final TextInputLayout locationFlowInputFieldLayout;
    @NonNull
    public final EditText locationFlowInputPhonePrefix;
    @NonNull
    public final TextInputLayout locationFlowInputPrefixLayout;
    @NonNull
    public final ConstraintLayout phoneNumberContent;
    @NonNull
    public final TextView phoneNumberPlaceholder;
    @NonNull
    public final TextView phonePlaceholderHelper;
    @NonNull
    public final ConstraintLayout phonePrefixContent;
    @NonNull
    public final TextView phonePrefixPlaceholder;

    /**
     * The ten view arguments come in field-name order, not layout order. A subclass must match
     * each one to the right view, since the two EditText and two TextInputLayout parameters share
     * types and a swap would still compile.
     */
    protected LocationFlowPrefixCountryPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guidelineCountry, EditText locationFlowInputField, TextInputLayout locationFlowInputFieldLayout, EditText locationFlowInputPhonePrefix, TextInputLayout locationFlowInputPrefixLayout, ConstraintLayout phoneNumberContent, TextView phoneNumberPlaceholder, TextView phonePlaceholderHelper, ConstraintLayout phonePrefixContent, TextView phonePrefixPlaceholder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineCountry = guidelineCountry;
        this.locationFlowInputField = locationFlowInputField;
        this.locationFlowInputFieldLayout = locationFlowInputFieldLayout;
        this.locationFlowInputPhonePrefix = locationFlowInputPhonePrefix;
        this.locationFlowInputPrefixLayout = locationFlowInputPrefixLayout;
        this.phoneNumberContent = phoneNumberContent;
        this.phoneNumberPlaceholder = phoneNumberPlaceholder;
        this.phonePlaceholderHelper = phonePlaceholderHelper;
        this.phonePrefixContent = phonePrefixContent;
        this.phonePrefixPlaceholder = phonePrefixPlaceholder;
    }

    public static LocationFlowPrefixCountryPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocationFlowPrefixCountryPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LocationFlowPrefixCountryPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on the root of this layout; the layout id decides which binding is built, and
        // the cast checks that it is this class.
        return (LocationFlowPrefixCountryPhoneBinding) bind(component, view, R.layout.location_flow_prefix_country_phone);
    }

    @Deprecated
    @NonNull
    public static LocationFlowPrefixCountryPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies LayoutParams even when attachToRoot is false; when it is true the view is
        // added to root, and the binding still refers to the inflated layout's views.
        return ViewDataBinding.inflateInternal(inflater, R.layout.location_flow_prefix_country_phone, root, attachToRoot, component);
    }

    @NonNull
    public static LocationFlowPrefixCountryPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocationFlowPrefixCountryPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root's XML layout_ width and height become no LayoutParams until
        // the caller adds the view somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.location_flow_prefix_country_phone, null, false, component);
    }
}
