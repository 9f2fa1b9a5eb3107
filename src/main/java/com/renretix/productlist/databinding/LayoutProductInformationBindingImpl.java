package com.renretix.productlist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.renretix.productlist.R;

/**
 * The binding of R.layout.layout_product_information: its root and the views it names found by id and its includes bound to their own bindings; no variables.
 */
public class LayoutProductInformationBindingImpl extends LayoutProductInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_card_shop_information", "layout_price_container", "layout_tags"},
            new int[] {1, 3, 4},
            new int[] {R.layout.layout_card_shop_information, R.layout.layout_price_container, R.layout.layout_tags});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_product_name, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public LayoutProductInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutProductInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (LayoutCardShopInformationBinding) bindings[1]
            , (TextView) bindings[2]
            , (LayoutPriceContainerBinding) bindings[3]
            , (LayoutTagsBinding) bindings[4]
            );
        setContainedBinding(this.includeShopInformation);
        setContainedBinding(this.includePriceContainer);
        setContainedBinding(this.includeTags);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        includeShopInformation.invalidateAll();
        includePriceContainer.invalidateAll();
        includeTags.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeShopInformation.hasPendingBindings()) {
            return true;
        }
        if (includePriceContainer.hasPendingBindings()) {
            return true;
        }
        if (includeTags.hasPendingBindings()) {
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
        includeShopInformation.setLifecycleOwner(lifecycleOwner);
        includePriceContainer.setLifecycleOwner(lifecycleOwner);
        includeTags.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(includeShopInformation);
        executeBindingsOn(includePriceContainer);
        executeBindingsOn(includeTags);
    }
}
