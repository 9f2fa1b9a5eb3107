/*
 * Concrete binding for the small product shelf item: it maps sixteen view slots, including a
 * nested binding for the included clickable layout, and pushes a ProductUiModel and a click
 * listener onto them. setModel and setOnItemClick set dirty bits and request a rebind.
 * executeBindings sets the product image from the model's image resource and toggles imageStart
 * from withStart, attaches the listener to the included layout's clickable view, and then runs the
 * included binding. That nested binding is kept in step through invalidateAll, hasPendingBindings,
 * setLifecycleOwner and the field watch registered by setContainedBinding.
 */
package com.renretix.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.renretix.detail.BR;
import com.renretix.detail.R;
import com.renretix.detail.entities.ui.ProductUiModel;

public class ItemSmallProductShelvesBindingImpl extends ItemSmallProductShelvesBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Inside the view at slot 1, the inner ConstraintLayout, the layout_clickable_view include
        // is bound into slot 5, which the constructor casts to LayoutClickableViewBinding.
        sIncludes.setIncludes(1
            , new String[] {"layout_clickable_view"}
            , new int[] {5}
            , new int[] {R.layout.layout_clickable_view});
        // Views that carry ids but no binding expressions are placed into slots 4 and 6 to 15 by
        // id, so the constructor can hand them to the base class fields.
        sViewsWithIds.put(R.id.ageValidationCover, 4);
        sViewsWithIds.put(R.id.tagTop, 6);
        sViewsWithIds.put(R.id.tagMiddle, 7);
        sViewsWithIds.put(R.id.tagBottom, 8);
        sViewsWithIds.put(R.id.title_container, 9);
        sViewsWithIds.put(R.id.text_title_product, 10);
        sViewsWithIds.put(R.id.text_price, 11);
        sViewsWithIds.put(R.id.text_old_price, 12);
        sViewsWithIds.put(R.id.textViewPricePerUnit, 13);
        sViewsWithIds.put(R.id.oneClickToAddView, 14);
        sViewsWithIds.put(R.id.overlay, 15);
    }
    // views
    @NonNull
    private final com.renretix.baseui.views.PeyaCard mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemSmallProductShelvesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemSmallProductShelvesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: slot 0 watches the included binding, which is why
        // onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.renretix.detail.databinding.LayoutClickableViewBinding) bindings[5]
            , (com.renretix.detail.views.component.oneclick.OneClickToAddView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (com.renretix.baseui.views.PeyaTag) bindings[8]
            , (com.renretix.baseui.views.PeyaTag) bindings[7]
            , (com.renretix.baseui.views.PeyaTag) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        this.imageProduct.setTag(null);
        this.imageStart.setTag(null);
        // Registers include as local field 0, so that its changes come back through onFieldChange.
        setContainedBinding(this.include);
        this.mboundView0 = (com.renretix.baseui.views.PeyaCard) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of both masks in executeBindings, so a full invalidation
                // re-runs every update here. The included binding keeps its own flags, so it has
                // to be invalidated separately.
                mDirtyFlags = 0x10L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings runs that
        // binding on every pass.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than model, unitPriceText and onItemClick. A value of the
        // wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.renretix.detail.entities.ui.ProductUiModel) variable);
        }
        else if (BR.unitPriceText == variableId) {
            setUnitPriceText((java.lang.String) variable);
        }
        else if (BR.onItemClick == variableId) {
            setOnItemClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ProductUiModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 belongs only to mask 0x12. After setModel alone, dirtyFlags 0x2 updates
            // imageProduct and imageStart but leaves the click listener as it is, because 0x18 &
            // 0x2 is zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.renretix.detail.BR.model);
        super.requestRebind();
    }
    public void setOnItemClick(@Nullable android.view.View.OnClickListener OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.renretix.detail.BR.onItemClick);
        super.requestRebind();
    }
    public void setUnitPriceText(@Nullable String UnitPriceText) {
        this.mUnitPriceText = UnitPriceText;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes with the same lifecycle owner as this
        // one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.renretix.detail.databinding.LayoutClickableViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.renretix.detail.databinding.LayoutClickableViewBinding Include, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and reports true. Any other property
        // id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so setters called during this pass mark the next
            // pass instead.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renretix.detail.entities.ui.ProductUiModel model = mModel;
        android.view.View.OnClickListener onItemClick = mOnItemClick;
        int modelImageResourceWithStartViewGONE = 0;
        com.renretix.baseui.models.ImageResource modelImageResource = null;
        boolean modelWithStart = false;

        if ((dirtyFlags & 0x12L) != 0) {
                // With a null model the defaults remain: modelImageResource stays null and
                // modelWithStart stays false, so imageStart ends up GONE.
                if (model != null) {
                    // read model.imageResource
                    modelImageResource = model.imageResource();
                    // read model.withStart
                    modelWithStart = model.withStart();
                }
        }

        if ((dirtyFlags & 0x12L) != 0) {
            com.renretix.baseui.extensions.ImageViewExtensionsKt.setImageResource(this.imageProduct, modelImageResource);
            // read ifelse(withStart, View.VISIBLE, View.GONE)
            modelImageResourceWithStartViewGONE = (modelWithStart) ? 0 : android.view.View.GONE;
            this.imageStart.setVisibility(modelImageResourceWithStartViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The item click goes to the included layout's clickable view rather than to a view in
            // this layout.
            this.include.clickableView.setOnClickListener(onItemClick);
        }
        // Runs the included binding's pending updates on every pass, whichever bits were set here.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): model
        flag 2 (0x4L): unitPriceText
        flag 3 (0x8L): onItemClick
        flag 4 (0x10L): null
    flag mapping end*/
}
