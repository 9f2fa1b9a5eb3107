package com.renretix.productlist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.renretix.productlist.R;
import com.renretix.productlist.view.customviews.TagsView;

/**
 * The binding of R.layout.item_product_list: its root and the views it names found by id and its includes bound to their own bindings; no variables.
 */
public class ItemProductListBindingImpl extends ItemProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_card_shop_information", "layout_price_container"},
            new int[] {5, 7},
            new int[] {R.layout.layout_card_shop_information, R.layout.layout_price_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_grid_container, 1);
        sViewsWithIds.put(R.id.card_root_container, 2);
        sViewsWithIds.put(R.id.image_product, 3);
        sViewsWithIds.put(R.id.tag_view_container, 4);
        sViewsWithIds.put(R.id.text_product_name, 6);
    }

    @NonNull
    private final FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (CardView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[3]
            , (TagsView) bindings[4]
            , (LayoutCardShopInformationBinding) bindings[5]
            , (TextView) bindings[6]
            , (LayoutPriceContainerBinding) bindings[7]
            );
        setContainedBinding(this.includeCardShopInformation);
        setContainedBinding(this.includePriceContainer);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        includeCardShopInformation.invalidateAll();
        includePriceContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeCardShopInformation.hasPendingBindings()) {
            return true;
        }
        if (includePriceContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeCardShopInformation.setLifecycleOwner(lifecycleOwner);
        includePriceContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeCardShopInformation);
        executeBindingsOn(includePriceContainer);
    }
}
