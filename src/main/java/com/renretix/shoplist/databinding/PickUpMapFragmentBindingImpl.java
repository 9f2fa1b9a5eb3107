package com.renretix.shoplist.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.renretix.shoplist.R;

/**
 * The layout has no variables: the map view is looked up by id and the included info card is bound
 * through its own binding.
 */
public class PickUpMapFragmentBindingImpl extends PickUpMapFragmentBinding {

    private long mDirtyFlags = -1L;

    public PickUpMapFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                LayoutPickupInfoCardBinding.bind(root.findViewWithTag("layout/layout_pickup_info_card_0"), bindingComponent),
                root.findViewById(R.id.pickup_map_view));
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
