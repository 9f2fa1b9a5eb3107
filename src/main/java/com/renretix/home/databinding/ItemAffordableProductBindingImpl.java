package com.renretix.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renretix.home.BR;
import com.renretix.home.R;

/**
 * Writes name, price, old price and discount of the item on each rebind; the card view sets the shop and delivery time.
 */
public class ItemAffordableProductBindingImpl extends ItemAffordableProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_feature_product, 1);
        sViewsWithIds.put(R.id.image_product, 2);
        sViewsWithIds.put(R.id.text_product_name, 3);
        sViewsWithIds.put(R.id.text_product_price, 4);
        sViewsWithIds.put(R.id.text_old_price, 5);
        sViewsWithIds.put(R.id.tag_discount, 6);
        sViewsWithIds.put(R.id.text_shop_name, 7);
        sViewsWithIds.put(R.id.text_delivery_time, 8);
    }

    private long mDirtyFlags = -1L;

    public ItemAffordableProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemAffordableProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.renretix.baseui.views.PeyaTag) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((com.renretix.baseui.views.carousel.SwimLaneProduct) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.renretix.baseui.views.carousel.SwimLaneProduct item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.renretix.baseui.views.carousel.SwimLaneProduct item = mItem;
            boolean promotion = item != null && item.promotion();
            java.lang.String oldPrice = item != null ? item.oldPrice() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProductName, item != null ? item.name() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProductPrice, item != null ? item.price() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOldPrice, oldPrice);
            this.textOldPrice.setVisibility(android.text.TextUtils.isEmpty(oldPrice) ? View.GONE : View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagDiscount, item != null ? item.discount() : null);
            this.tagDiscount.setVisibility(promotion ? View.VISIBLE : View.GONE);
            com.renretix.home.ui.component.featureproduct.item.BaseFeatureProductItemViewKt.setDiscountColor(this.textOldPrice, promotion);
            com.renretix.home.ui.component.featureproduct.item.BaseFeatureProductItemViewKt.setDiscountColor(this.textProductPrice, promotion);
        }
    }
}
