package com.renretix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;
import com.renretix.models.models.shopping.OrdersListData;
import com.renretix.userorders.view.utils.BindingAdapterUtils;

/**
 * Binds the order variable through userorders' binding adapters (BindingAdapterUtils).
 */
public class OrderItemBindingImpl extends OrderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgOrderLogo, 1);
        sViewsWithIds.put(R.id.lblOrderShopName, 2);
        sViewsWithIds.put(R.id.lblOrderStatus, 3);
        sViewsWithIds.put(R.id.orderDetailContainer, 4);
        sViewsWithIds.put(R.id.btnOrderTrack, 5);
        sViewsWithIds.put(R.id.btnOrderRepeat, 6);
        sViewsWithIds.put(R.id.btnOrderComment, 7);
    }

    public OrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renretix.baseui.views.PeyaButton) bindings[7]
            , (com.renretix.baseui.views.PeyaButton) bindings[6]
            , (com.renretix.baseui.views.PeyaButton) bindings[5]
            , (com.renretix.baseui.components.views.imageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The package has no BR ids; the view holder sets the order through setOrder.
        return false;
    }

    @Override
    public void setOrder(@Nullable OrdersListData Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrdersListData order = mOrder;
        if ((dirtyFlags & 0x3L) != 0 && order != null) {
            this.lblOrderShopName.setText(order.getShop().getName());
            BindingAdapterUtils.setImageUrl(this.imgOrderLogo, order.getShop());
            BindingAdapterUtils.setStatus(this.lblOrderStatus, order.getShop());
            BindingAdapterUtils.setLoadInfo(this.orderDetailContainer, order, "");
            BindingAdapterUtils.setTrackButton(this.btnOrderTrack, order);
            BindingAdapterUtils.setRepeatButton(this.btnOrderRepeat, order);
            BindingAdapterUtils.setCommentButton(this.btnOrderComment, order);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
