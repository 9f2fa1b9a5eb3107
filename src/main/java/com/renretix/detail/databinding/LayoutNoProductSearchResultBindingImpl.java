/*
 * Concrete binding that passes the reset-search listener to the reset button. setOnResetSearch
 * stores the listener, sets dirty bit 0x1, notifies property observers and requests a rebind.
 * executeBindings takes and clears the flags under the lock, then sets the listener on the button
 * if bit 0x1 or 0x2 is set. invalidateAll sets 0x2, and the private constructor calls it after
 * mapping four view slots, so the first pass always applies the current listener.
 */
package com.renretix.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.detail.BR;
import com.renretix.detail.R;

public class LayoutNoProductSearchResultBindingImpl extends LayoutNoProductSearchResultBinding {
    // ==============================================================================
    // Variables
    // ==============================================================================

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. The reset button, slot 1, is not in this table: mapBindings locates
        // it through its binding tag because it carries an expression.
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.message, 3);
    }

    /**
     * All bits are set at start, so hasPendingBindings reports true before the first pass.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    // ==============================================================================
    // Constructor
    // ==============================================================================

    public LayoutNoProductSearchResultBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // Four slots: root, reset button, image and message.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // ==============================================================================
    // Callback Methods
    // ==============================================================================

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside one lock. A setter that runs during the pass
            // sets its bit again and schedules another pass instead of losing the change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the lock, so this pass applies whichever listener is current at
        // that moment.
        final View.OnClickListener onResetSearch = this.mOnResetSearch;

        // Mask 0x3 combines 0x1 (listener set) and 0x2 (invalidateAll). For example, flags of 0x1
        // give 0x1 & 0x3 = 1, so the listener is applied, and the initial -1L also passes the
        // mask.
        if ((dirtyFlags & 0x3L) != 0) {
            this.resetSearchButton.setOnClickListener(onResetSearch);
        }
    }

    // ==============================================================================
    // Declaration Methods
    // ==============================================================================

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
    public void invalidateAll() {
        synchronized(this) {
            // The flags are replaced rather than OR-ed. Nothing is lost because 0x2 alone already
            // satisfies the mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @SuppressWarnings("unchecked")
    private LayoutNoProductSearchResultBindingImpl(final DataBindingComponent bindingComponent, final View root,
            Object[] bindings) {
        // Casts follow the parent's parameter order: slot 2 goes to imageView, slot 3 to message
        // and slot 1 to resetSearchButton.
        super(bindingComponent, root, 0
                , (android.widget.ImageView)bindings[2]
                , (android.widget.TextView)bindings[3]
                , (com.renretix.baseui.views.PeyaButton)bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that let mapBindings find the button.
        this.resetSearchButton.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which applies the listener even if it is still null.
        invalidateAll();
    }

    // ==============================================================================
    // Other Methods
    // ==============================================================================

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    // ==============================================================================
    // Public Methods
    // ==============================================================================

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only BR.onResetSearch is accepted. A variable that is not an OnClickListener fails the
        // cast with ClassCastException.
        if (BR.onResetSearch == variableId) {
            setOnResetSearch((android.view.View.OnClickListener)variable);
        } else {
            // Any other id is reported as not set.
            variableSet = false;
            }
        return variableSet;
        }

    // ==============================================================================
    // Accessories (Getters/Setters)
    // ==============================================================================

    @Override
    public void setOnResetSearch(@Nullable final android.view.View.OnClickListener OnResetSearch) {
        this.mOnResetSearch = OnResetSearch;
        synchronized(this) {
            // OR keeps any bit still pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Informs callbacks registered for this property before the views are updated.
        notifyPropertyChanged(BR.onResetSearch);
        // Schedules executeBindings, which reads mOnResetSearch and sets it on the button.
        super.requestRebind();
    }
}
