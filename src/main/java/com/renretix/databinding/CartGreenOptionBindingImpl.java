/*
 * Concrete binding for cart_green_option. It maps the layout's views into an array once and hands
 * five of them to the parent constructor. It tracks whether a rebind is pending with a word of
 * dirty flags, guarded by this object's lock: invalidateAll sets a flag and requests a rebind,
 * executeBindings clears the flags, and hasPendingBindings reports whether any flag is still set.
 * setVm only stores the view model and leaves the flags alone.
 */
package com.renretix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;
import com.renretix.checkout.businesslogic.viewmodels.GreenWidgetViewModel;

public class CartGreenOptionBindingImpl extends CartGreenOptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array. Slot 0 is left for the root,
        // which is why mapBindings is asked for six slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.green_icon, 1);
        sViewsWithIds.put(R.id.green_title, 2);
        sViewsWithIds.put(R.id.green_description, 3);
        sViewsWithIds.put(R.id.green_switch, 4);
        sViewsWithIds.put(R.id.green_separator, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public CartGreenOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CartGreenOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow sViewsWithIds: green_description was put at 3, so bindings[3]
        // becomes the description TextView. The 0 is the observable field count, which agrees with
        // onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (View) bindings[5]
            , (SwitchCompat) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the root layout carries from inflation; setRootTag then records this
        // binding on the root so the library can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after super() and before this body, so invalidateAll here
        // replaces the all-ones value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // 157 is the generated binding id of the "vm" variable
        if (157 == variableId) {
            setVm((GreenWidgetViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout, and returning false tells the caller
            // that nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable GreenWidgetViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll and hasPendingBindings use, so after
            // this call no binding counts as pending.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
