/*
 * Concrete binding for nv_filter_button_shoplist that finds the three child views by id and takes
 * the root LinearLayout itself as the container field, with no variables or expressions. The
 * private constructor casts the slots that mapBindings fills. The dirty flag only moves between 1
 * after invalidateAll and 0 after executeBindings.
 */
package com.renretix.new_verticals_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.new_verticals_home.R;

public class NvFilterButtonShoplistBindingImpl extends NvFilterButtonShoplistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids start at 1. The selected quantity text is slot 1 and the
        // icon slot 2, an order that differs from the parent's parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alch_filter_button_selected_quantity, 1);
        sViewsWithIds.put(R.id.alch_filter_button_filter_icon, 2);
        sViewsWithIds.put(R.id.alch_text_filter_label, 3);
    }

    public NvFilterButtonShoplistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 4: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NvFilterButtonShoplistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // There is no separate root field, because slot 0 is already the public container, so the
        // tag is cleared on it directly before setRootTag records this binding.
        this.alchFilterBtnContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
