/*
 * Implements the binding with a bit mask of dirty values. Each setter stores its value, sets its
 * bit and requests a rebind. executeBindings later consumes the mask and updates only the views
 * whose inputs are marked. Bits 0x1, 0x2 and 0x4 stand for the click listener, the show flag and
 * the text, and 0x8 marks everything dirty. Every read and write of the mask is synchronized on
 * the instance.
 */
package com.renretix.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.checkout.BR;

public class LayoutRedButtonBindingImpl extends LayoutRedButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set, so hasPendingBindings reports true until the first pass runs.
     */
    private long mDirtyFlags = -1L;

    public LayoutRedButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped from the tree. Neither needs an id lookup or an included layout, so
        // both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutRedButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (PeyaButton) bindings[1]
                , (RelativeLayout) bindings[0]
        );
        // Clearing the view tags and tagging the root ties this root to the binding. invalidateAll
        // then queues a first pass that applies all three values.
        this.buttonSelect.setTag(null);
        this.buttonsContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone hits every mask tested in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows the variable is not part of this layout. A
        // value of the wrong type throws ClassCastException from the cast.
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        } else if (BR.show == variableId) {
            setShow((java.lang.Boolean) variable);
        } else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setShow(@Nullable Boolean Show) {
        this.mShow = Show;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.show);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized (this) {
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
        // Copies and clears the mask under the lock. A setter that runs after this point sets
        // fresh bits and requests another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        Boolean show = mShow;
        String text = mText;
        int showButtonContainer = 0;

        // Mask 0xa means the show bit or the all bit. A null show unboxes to false and leaves the
        // container INVISIBLE, which still keeps its space in the layout. Example: calling setText
        // then setShow before a pass gives a mask of 0x6. Since 0x6 & 0x9 is 0, the listener is
        // left alone, while both text (0x6 & 0xc) and visibility (0x6 & 0xa) are applied.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean showSafeUnbox = ViewDataBinding.safeUnbox(show);
            if((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= showSafeUnbox ? 0x20L : 0x10L;
            }
            showButtonContainer = showSafeUnbox ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.buttonSelect.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.buttonSelect, text);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.buttonsContainer.setVisibility(showButtonContainer);
        }
    }
}
