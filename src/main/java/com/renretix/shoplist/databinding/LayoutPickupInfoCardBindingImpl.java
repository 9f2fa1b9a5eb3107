package com.renretix.shoplist.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.renretix.shoplist.R;

/**
 * The layout has no variables: the pick-up map's info card views are looked up by id once.
 */
public class LayoutPickupInfoCardBindingImpl extends LayoutPickupInfoCardBinding {

    private long mDirtyFlags = -1L;

    public LayoutPickupInfoCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.content_layout),
                root.findViewById(R.id.image_credit_card_pickup),
                root.findViewById(R.id.image_distance_pickup),
                root.findViewById(R.id.image_preparation_time_pickup),
                root.findViewById(R.id.image_view_logo),
                root.findViewById(R.id.info_card_container),
                root.findViewById(R.id.rating_view),
                root.findViewById(R.id.text_delivery_time_pickup),
                root.findViewById(R.id.text_distance_pickup),
                root.findViewById(R.id.text_dot_separator_pickup),
                root.findViewById(R.id.text_name),
                root.findViewById(R.id.text_online_payment),
                root.findViewById(R.id.text_preparation_time),
                root.findViewById(R.id.text_status_info));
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
