package com.renretix.shoplist.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.renretix.shoplist.R;

/**
 * The layout has no variables: the undecided customers' screen views are looked up by id once.
 */
public class FragmentUndecidedCustomersBindingImpl extends FragmentUndecidedCustomersBinding {

    private long mDirtyFlags = -1L;

    public FragmentUndecidedCustomersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.back_button),
                root.findViewById(R.id.info_card_recycler_view),
                root.findViewById(R.id.main_container),
                root.findViewById(R.id.peya_loader),
                root.findViewById(R.id.title));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
