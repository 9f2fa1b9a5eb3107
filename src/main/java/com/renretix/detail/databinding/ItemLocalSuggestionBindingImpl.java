/*
 * Binds three values onto a suggestion row: an Integer image handed to an extension adapter for
 * the icon, a String placed in the query text view, and a click listener set on the plain View in
 * slot 3. Each setter stores its value, sets one dirty bit under the instance lock and asks for a
 * rebind. executeBindings later reads and clears all bits at once, and touches only the views
 * whose own bit, or the invalidate-all bit 0x8, was set. No observable fields are tracked, so
 * changes arrive only through the setters or setVariable.
 */
package com.renretix.detail.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.detail.BR;

public class ItemLocalSuggestionBindingImpl extends ItemLocalSuggestionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;

    public ItemLocalSuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Slot 0 is the root layout, slot 1 the icon, slot 2 the query text and slot 3 the
        // clickable view, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemLocalSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.iconLocalSuggestion.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.textSearchQueryLocalSuggestion.setTag(null);
        setRootTag(root);
        // Sets only the invalidate-all bit, so the first executeBindings writes every view even
        // though no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.image == variableId) {
            setImage((java.lang.Integer) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            // An unknown id reports false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable java.lang.Integer Image) {
        this.mImage = Image;
        // The bit is ORed under the lock so that a concurrent executeBindings, which clears the
        // flags, cannot lose it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step. A setter that runs after this leaves its
        // bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer Image = mImage;
        android.view.View.OnClickListener OnClick = mOnClick;
        java.lang.String Text = mText;
        int androidxDatabindingViewDataBindingSafeUnboxImage = 0;

        // 0x9 means image or invalidate-all. A null image unboxes to 0 before it reaches the
        // adapter.
        if ((dirtyFlags & 0x9L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(Image)
                androidxDatabindingViewDataBindingSafeUnboxImage = androidx.databinding.ViewDataBinding.safeUnbox(Image);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.renretix.extensions.BindingAdapterKt.setImage(this.iconLocalSuggestion, androidxDatabindingViewDataBindingSafeUnboxImage);
        }
        // 0xa means onClick or invalidate-all. A null listener is passed on as-is.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView3.setOnClickListener(OnClick);
        }
        // 0xc means text or invalidate-all. For example, after setText alone the flags are 0x4, so
        // only this branch runs.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSearchQueryLocalSuggestion, Text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): onClick
        flag 2 (0x4L): text
        flag 3 (0x8L): null
    flag mapping end*/
}
