/*
 * Concrete binding for item_cross_selling_product_config. It locates its nine views once and has
 * no variables or expressions to evaluate. The public constructor maps the view tree into a
 * nine-slot array, and the private constructor casts each slot to a typed field and keeps the root
 * privately. Its dirty flag works the same way as in the other bindings: invalidateAll sets bit 0
 * and requests a rebind, and executeBindings clears it.
 */
package com.renretix.food_cross_selling.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.views.imageview.RoundedImageView;
import com.renretix.food_cross_selling.R;
import com.renretix.food_cross_selling.view.customviews.CrossSellingPickerView;

public class ItemCrossSellingProductConfigBindingImpl extends ItemCrossSellingProductConfigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The eight ids take slots 1 to 8 and slot 0 holds the root, which is why mapBindings is
        // sized 9. For example, R.id.divider maps to 8, which the private constructor casts to
        // View for the divider field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_product, 1);
        sViewsWithIds.put(R.id.text_product_name, 2);
        sViewsWithIds.put(R.id.priceContainer, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.originalPrice, 5);
        sViewsWithIds.put(R.id.text_unit_limit, 6);
        sViewsWithIds.put(R.id.numberPicker, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemCrossSellingProductConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCrossSellingProductConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[8]
            , (RoundedImageView) bindings[1]
            , (CrossSellingPickerView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        // The root ConstraintLayout has no public field in the parent class, so it is kept here.
        // Clearing its tag and then calling setRootTag attaches this binding to root.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Called from the constructor, so the first rebind after creation runs
                // executeBindings, which only clears this flag.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
