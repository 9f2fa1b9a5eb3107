/*
 * Implements the carousel binding. It locates its views once at construction, then keeps them in
 * sync with the four bindable variables through a dirty-bit mask. Each setter stores its value,
 * sets its bit in mDirtyFlags under the object lock, and requests a rebind. executeBindings later
 * takes and clears the mask and updates only the views whose bits are set; the 0x10 bit forces
 * every update. Text values set both the text and the visibility of their labels, while
 * withButtonCarousel only toggles the action container.
 */
package com.renretix.baseui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.baseui.BR;
import com.renretix.baseui.R;

public class LayoutCarouselBindingImpl extends LayoutCarouselBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the list's ID to slot 5 so mapBindings can find it. mapBindings fills the other
        // slots from the views the layout marks for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_feature_products, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects six views into an array indexed by slot: 0 is the root, 1 the title, 2 the
        // action container, 3 the "more" label, 4 the subtitle and 5 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Once found, the tags on the bound views are reset to null. The list keeps its tag
        // because it was located by ID.
        this.buttonTitleAction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textFeatureProductSectionSubtitle.setTag(null);
        this.textFeatureProductSectionTitle.setTag(null);
        this.textMore.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can return it.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR. The invalidate-all bit alone is enough,
                // because every check in executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one a setter has set but no pass has
            // consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown IDs return false, so the caller can tell the variable was not consumed. A value
        // of the wrong type fails its cast with ClassCastException.
        if (BR.textButtonCarousel == variableId) {
            setTextButtonCarousel((java.lang.String) variable);
        }
        else if (BR.withButtonCarousel == variableId) {
            setWithButtonCarousel((java.lang.Boolean) variable);
        }
        else if (BR.subTitleCarousel == variableId) {
            setSubTitleCarousel((java.lang.String) variable);
        }
        else if (BR.titleCarousel == variableId) {
            setTitleCarousel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubTitleCarousel(@Nullable java.lang.String SubTitleCarousel) {
        this.mSubTitleCarousel = SubTitleCarousel;
        synchronized(this) {
            // Setting the bit under the lock keeps a concurrent executeBindings from losing the
            // update between its read and its clear.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this property before the view update is scheduled.
        notifyPropertyChanged(BR.subTitleCarousel);
        super.requestRebind();
    }
    public void setTextButtonCarousel(@Nullable java.lang.String TextButtonCarousel) {
        this.mTextButtonCarousel = TextButtonCarousel;
        synchronized(this) {
            // The 0x1 bit selects the "more" label's text and visibility in the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textButtonCarousel);
        super.requestRebind();
    }
    public void setTitleCarousel(@Nullable java.lang.String TitleCarousel) {
        this.mTitleCarousel = TitleCarousel;
        synchronized(this) {
            // The 0x8 bit only affects the title text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.titleCarousel);
        super.requestRebind();
    }
    public void setWithButtonCarousel(@Nullable java.lang.Boolean WithButtonCarousel) {
        this.mWithButtonCarousel = WithButtonCarousel;
        synchronized(this) {
            // The 0x2 bit only affects the action container's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.withButtonCarousel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared in one locked step. A setter that runs after this sets
            // a fresh bit and triggers another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textButtonCarousel = mTextButtonCarousel;
        java.lang.Boolean withButtonCarousel = mWithButtonCarousel;
        java.lang.String subTitleCarousel = mSubTitleCarousel;
        java.lang.String titleCarousel = mTitleCarousel;
        // A default of 0 equals View.VISIBLE, but each value is applied only in the block whose
        // condition also computed it.
        int textButtonCarouselViewVISIBLEViewGONE = 0;
        int withButtonCarouselViewVISIBLEViewGONE = 0;
        int subTitleCarouselViewVISIBLEViewGONE = 0;

        // 0x11 means the textButtonCarousel bit or invalidate-all. Example: after only
        // setTitleCarousel the mask is 0x8, and 0x8 & 0x11 is 0, so this block is skipped and only
        // the title block runs.
        if ((dirtyFlags & 0x11L) != 0) {
                // hidden when the button text is empty
                textButtonCarouselViewVISIBLEViewGONE = (android.text.TextUtils.isEmpty(textButtonCarousel)) ? View.GONE : View.VISIBLE;
        }
        // safeUnbox turns null into false, so the container stays hidden until true is set.
        if ((dirtyFlags & 0x12L) != 0) {
                // shown only when withButtonCarousel is true
                withButtonCarouselViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(withButtonCarousel)) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // hidden when the subtitle is empty
                subTitleCarouselViewVISIBLEViewGONE = (android.text.TextUtils.isEmpty(subTitleCarousel)) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Text and visibility come from the same snapshot: a null or empty string hides the
            // label and also empties its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMore, textButtonCarousel);
            this.textMore.setVisibility(textButtonCarouselViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.buttonTitleAction.setVisibility(withButtonCarouselViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.textFeatureProductSectionSubtitle.setVisibility(subTitleCarouselViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFeatureProductSectionSubtitle, subTitleCarousel);
        }
        // The title is never hidden; only its text follows titleCarousel.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFeatureProductSectionTitle, titleCarousel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: textButtonCarousel
        0x2L: withButtonCarousel
        0x4L: subTitleCarousel
        0x8L: titleCarousel
        0x10L: invalidate all
    */
}
