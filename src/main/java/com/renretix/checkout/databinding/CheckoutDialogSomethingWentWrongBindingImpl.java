/*
 * Locates the dialog's views by id and passes them to the parent constructor, keeping the root
 * CardView in a private field. No variables or observable fields are declared. As a result,
 * setVariable, onFieldChange and executeBindings only keep ViewDataBinding's contract and the
 * dirty flag.
 */
package com.renretix.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.checkout.R;

public class CheckoutDialogSomethingWentWrongBindingImpl extends CheckoutDialogSomethingWentWrongBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for
        // the root, so these indices run from 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_error_image, 1);
        sViewsWithIds.put(R.id.warning_message_text_view, 2);
        sViewsWithIds.put(R.id.error_description_text_view, 3);
        sViewsWithIds.put(R.id.checkout_try_later_button, 4);
    }
    // all bits set until the first rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final CardView mboundView0;

    public CheckoutDialogSomethingWentWrongBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 covers the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CheckoutDialogSomethingWentWrongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot order. For example,
        // checkout_try_later_button sits in slot 4 but is the second argument, while
        // warning_message_text_view from slot 2 becomes the last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (PeyaButton) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings resets the flag to 0.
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
            return mDirtyFlags != 0;
        }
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
}
