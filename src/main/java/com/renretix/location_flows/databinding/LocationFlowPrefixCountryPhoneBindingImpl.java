/*
 * Builds the phone entry binding from one pass over the inflated tree. mapBindings fills an
 * eleven-slot array, with slot 0 the root and slots 1 to 10 the views listed in the static block.
 * The constructor casts each slot into the base class fields. The root is held here as mboundView0
 * because the base class has no field for it. With no variables or bound expressions, the dirty
 * flag is the only state: invalidateAll raises it and executeBindings clears it.
 */
package com.renretix.location_flows.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.renretix.location_flows.R;

public class LocationFlowPrefixCountryPhoneBindingImpl extends LocationFlowPrefixCountryPhoneBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Each number is an array slot; for example location_flow_input_field goes to 9, so
        // views[9] becomes the locationFlowInputField EditText in the constructor.
        sViewsWithIds.put(R.id.guideline_country, 1);
        sViewsWithIds.put(R.id.phone_prefix_content, 2);
        sViewsWithIds.put(R.id.phone_prefix_placeholder, 3);
        sViewsWithIds.put(R.id.location_flow_input_prefix_layout, 4);
        sViewsWithIds.put(R.id.location_flow_input_phone_prefix, 5);
        sViewsWithIds.put(R.id.phone_number_content, 6);
        sViewsWithIds.put(R.id.phone_number_placeholder, 7);
        sViewsWithIds.put(R.id.location_flow_input_field_layout, 8);
        sViewsWithIds.put(R.id.location_flow_input_field, 9);
        sViewsWithIds.put(R.id.phone_placeholder_helper, 10);
    }

    public LocationFlowPrefixCountryPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length, the root plus the ten ids above; adding an id means raising this
        // count as well as adding an entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, LocationFlowPrefixCountryPhoneBindingImpl.sIncludes, LocationFlowPrefixCountryPhoneBindingImpl.sViewsWithIds));
    }

    private LocationFlowPrefixCountryPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (Guideline) views[1], (EditText) views[9], (TextInputLayout) views[8], (EditText) views[5], (TextInputLayout) views[4], (ConstraintLayout) views[6], (TextView) views[7], (TextView) views[10], (ConstraintLayout) views[2], (TextView) views[3]);
        mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) views[0];
        // Clears the tag the root carried after inflation, so getTag on it returns null.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }
}
