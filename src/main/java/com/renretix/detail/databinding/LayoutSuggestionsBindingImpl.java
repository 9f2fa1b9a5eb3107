/*
 * Binds the suggestions layout: a RelativeLayout root holding the suggestions RecyclerView and two
 * included bindings, a shimmer placeholder and an image suggestion view. The setters for loading,
 * empty and emptyMessage store the value, set a dirty bit under the lock and request a rebind.
 * executeBindings takes those bits and forwards loading to the shimmer, hiding the list while
 * loading. It passes empty and emptyMessage to the image suggestion binding, then runs both
 * children. Invalidation and the lifecycle owner are passed to both children.
 */
package com.renretix.detail.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.detail.BR;
import com.renretix.detail.R;

@SuppressWarnings({"ConstantConditions", "UnnecessaryLocalVariable", "WeakerAccess"})
@SuppressLint("UnknownNullness")
public class LayoutSuggestionsBindingImpl extends LayoutSuggestionsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root RelativeLayout that holds both includes, slot 1 the RecyclerView, and
        // slots 2 and 3 the shimmer and image suggestion bindings.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_search_suggestion_shimmer", "layout_search_image_suggestion"}, new int[]{2, 3}, new int[]{R.layout.layout_search_suggestion_shimmer, R.layout.layout_search_image_suggestion});
        sViewsWithIds = null;
    }

    @Nullable
    private final LayoutSearchSuggestionShimmerBinding mboundView0;
    @NonNull
    private final RelativeLayout mboundView01;
    @Nullable
    private final LayoutSearchImageSuggestionBinding mboundView02;
    // Bits: 1 loading, 2 empty, 8 emptyMessage, 16 full rebind.
    private long mDirtyFlags = ~0L;

    public LayoutSuggestionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutSuggestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        mboundView0 = (LayoutSearchSuggestionShimmerBinding) bindings[2];
        setContainedBinding(mboundView0);
        mboundView01 = (RelativeLayout) bindings[0];
        mboundView01.setTag(null);
        mboundView02 = (LayoutSearchImageSuggestionBinding) bindings[3];
        setContainedBinding(mboundView02);
        suggestionSearchRecyclerView.setTag(null);
        setRootTag(root);
        // Requests a full rebind, so the first pass pushes every value, nulls included.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock keeps any bit set by a concurrent setter for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Boolean loading = mLoading;
        Boolean empty = mEmpty;
        String emptyMessage = mEmptyMessage;
        int suggestionSearchRecyclerViewVISIBILITY = 0;
        boolean loadingBoolean = false;

        // Each mask pairs a bit with the full-rebind bit 16: 17 for loading, 18 for empty, 24 for
        // emptyMessage. After setEmpty alone (2) only setIsEmpty runs; after invalidateAll (16)
        // all three branches run.
        long dirtyFlagsLoading = dirtyFlags & 17;
        long dirtyFlagsEmpty = dirtyFlags & 18;
        long dirtyFlagsEmptyMessage = dirtyFlags & 24;

        if (dirtyFlagsLoading != 0) {
            // safeUnbox turns a null loading into false. So TRUE gives GONE, while FALSE or null
            // leaves the list VISIBLE.
            loadingBoolean = safeUnbox(loading);
            if ((dirtyFlagsLoading != 0)) {
                if (loadingBoolean) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            suggestionSearchRecyclerViewVISIBILITY = loadingBoolean ? View.GONE : View.VISIBLE;
        }

        if (dirtyFlagsLoading != 0) {
            // The shimmer gets the raw Boolean, null included, while the list visibility uses the
            // unboxed value.
            mboundView0.setLoading(loading);
            suggestionSearchRecyclerView.setVisibility(suggestionSearchRecyclerViewVISIBILITY);
        }

        if (dirtyFlagsEmpty != 0) {
            mboundView02.setIsEmpty(empty);
        }

        if (dirtyFlagsEmptyMessage != 0) {
            mboundView02.setMessage(emptyMessage);
        }

        // The children run after their inputs are set, so they show the new values in this pass.
        ViewDataBinding.executeBindingsOn(mboundView0);
        ViewDataBinding.executeBindingsOn(mboundView02);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first, then each included binding in turn.
            if (mDirtyFlags != 0) return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any individual bits with the full-rebind bit, then invalidates both
            // children before scheduling the pass.
            mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // showTitle is accepted and returns true; an unknown id returns false. The casts throw if
        // a value has the wrong type.
        if (BR.loading == variableId) {
            setLoading((Boolean) variableValue);
        } else if (BR.empty == variableId) {
            setEmpty((Boolean) variableValue);
        } else if (BR.showTitle == variableId) {
            setShowTitle((Boolean) variableValue);
        } else if (BR.emptyMessage == variableId) {
            setEmptyMessage((String) variableValue);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    public void setEmpty(@Nullable Boolean empty) {
        this.mEmpty = empty;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.empty);
        super.requestRebind();
    }

    @Override
    public void setEmptyMessage(@Nullable String emptyMessage) {
        this.mEmptyMessage = emptyMessage;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.emptyMessage);
        super.requestRebind();
    }

    @Override
    public void setShowTitle(@Nullable Boolean showTitle) {
        // Stores the value only. No dirty bit is set, no rebind is requested, and executeBindings
        // reads no showTitle value.
        this.mShowTitle = showTitle;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both included bindings follow the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }
}
