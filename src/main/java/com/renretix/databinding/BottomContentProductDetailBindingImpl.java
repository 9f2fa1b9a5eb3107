/*
 * Concrete binding that maps the layout's views into fields and keeps one visibility in step with
 * a Boolean variable. Setting the variable marks a dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits and then shows or hides the add-product
 * component. The bits in mDirtyFlags are shared by the setter, invalidateAll and executeBindings,
 * and each access to them is synchronized on this.
 */
package com.renretix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.detail.views.component.AddProductComponent;
import com.renretix.food_commons.view.customviews.AddToMyOrderButton;

public class BottomContentProductDetailBindingImpl extends BottomContentProductDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indexes in the bindings array; slots 0 and 1 have no entry and are
        // found through tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonAddLine, 2);
        sViewsWithIds.put(R.id.multibuyContainer, 3);
        sViewsWithIds.put(R.id.jokerContainer, 4);
        sViewsWithIds.put(R.id.button_Product_Detail_Add_To_Cart, 5);
        sViewsWithIds.put(R.id.add_to_my_order_button, 6);
    }

    public BottomContentProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6, one for each view handed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomContentProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AddProductComponent) bindings[1]
            , (AddToMyOrderButton) bindings[6]
            , (View) bindings[2]
            , (LinearLayout) bindings[0]
            , (PeyaButton) bindings[5]
            , (LinearLayout) bindings[4]
            , (FrameLayout) bindings[3]
            );
        // The two views found through tags have those tags cleared once they are resolved.
        this.addProductComponent.setTag(null);
        this.buttonContainer.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the visibility is applied even if the setter is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: bit 0x2 alone marks everything stale, and
                // executeBindings treats it the same as a variable change.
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
        // Only variable id 44 is accepted; any other id returns false to report that nothing was
        // set.
        if (44 == variableId) {
            setIsEnableNewUnitsComponent((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEnableNewUnitsComponent(@Nullable Boolean IsEnableNewUnitsComponent) {
        this.mIsEnableNewUnitsComponent = IsEnableNewUnitsComponent;
        synchronized(this) {
            // Bit 0x1 records that this variable changed; the OR keeps any pending full-invalidate
            // bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then clearing the bits inside the lock lets setters called during
            // binding queue work for the next pass.
            mDirtyFlags = 0;
        }
        Boolean isEnableNewUnitsComponent = mIsEnableNewUnitsComponent;
        int isEnableNewUnitsComponentViewVISIBLEViewGONE = 0;
        boolean javaLangBooleanFalseBooleanTrueIsEnableNewUnitsComponent = false;

        // Mask 0x3 matches either the variable bit or the full-invalidate bit; inside, safeUnbox
        // turns a null variable into false.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read isEnableNewUnitsComponent
                    javaLangBooleanFalseBooleanTrueIsEnableNewUnitsComponent = androidx.databinding.ViewDataBinding.safeUnbox(isEnableNewUnitsComponent);
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangBooleanFalseBooleanTrueIsEnableNewUnitsComponent) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read isEnableNewUnitsComponent == false ? View.GONE : View.VISIBLE
                isEnableNewUnitsComponentViewVISIBLEViewGONE = ((javaLangBooleanFalseBooleanTrueIsEnableNewUnitsComponent) ? (0) : (8));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: the setter called with null sets 0x1, so 0x1 & 0x3 is nonzero, the value
            // unboxes to false, and the component gets 8, View.GONE. Boolean.TRUE gives 0,
            // View.VISIBLE.
            this.addProductComponent.setVisibility(isEnableNewUnitsComponentViewVISIBLEViewGONE);
        }
    }
    /**
     * All bits start set, so the object reports pending bindings from construction until
     * invalidateAll narrows them to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEnableNewUnitsComponent
        flag 1 (0x2L): null
        flag 2 (0x4L): isEnableNewUnitsComponent == false ? View.GONE : View.VISIBLE
        flag 3 (0x8L): isEnableNewUnitsComponent == false ? View.GONE : View.VISIBLE
    flag mapping end*/
}
