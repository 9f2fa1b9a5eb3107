/*
 * Implements the shop detail binding by recording which variables changed in a bit mask and
 * applying only those on the next binding pass. Each setter stores its value, sets its own bit,
 * notifies observers and requests a rebind. executeBindings then takes and clears the mask under a
 * lock, gives the click listener to the order button, forwards the other eight variables into the
 * included scrollable content binding and finally runs that child's pending bindings. Bit 0x400
 * means a full invalidation and is part of every mask test, so after construction or invalidateAll
 * every value is pushed again.
 */
package com.renretix.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renretix.detail.BR;

public class ActivityShopDetailExtendedBindingImpl extends ActivityShopDetailExtendedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all; the view in slot 1 (coordinatorContainer) includes
        // scrollable_content, whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"scrollable_content"},
            new int[] {3},
            new int[] {com.renretix.detail.R.layout.scrollable_content});
        // Views that have an id but no binding expression get slots 4 to 9; slots 0 to 2 belong to
        // views the layout marks for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renretix.detail.R.id.coordinator, 4);
        sViewsWithIds.put(com.renretix.detail.R.id.save_toolbar_container, 5);
        sViewsWithIds.put(com.renretix.detail.R.id.tooltipReference, 6);
        sViewsWithIds.put(com.renretix.detail.R.id.bottom_container, 7);
        sViewsWithIds.put(com.renretix.detail.R.id.frameLayout, 8);
        sViewsWithIds.put(com.renretix.detail.R.id.free_delivery_progress_container, 9);
    }

    /**
     * Bits: 0x1 for a change in the included binding, 0x2 to 0x200 one per variable, 0x400 for
     * invalidate-all; starting at -1 marks everything dirty.
     */
    private long mDirtyFlags = -1L;

    public ActivityShopDetailExtendedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a ten-entry array indexed by the slots set
        // up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityShopDetailExtendedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields, which is only the included binding,
        // handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.renretix.baseui.components.views.buttonanimator.CustomViewButtonAnimator) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (com.renretix.detail.databinding.ScrollableContentBinding) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Clears the tags that mapBindings used to find these three views.
        this.buttonSeeMyOrderAnimator.setTag(null);
        this.coordinatorContainer.setTag(null);
        this.parentContainer.setTag(null);
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.scrollableContent);
        setRootTag(root);
        // Makes the first binding pass apply every variable, nulls included, to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any single-variable bits, because 0x400 alone passes
                // every mask test in executeBindings.
                mDirtyFlags = 0x400L;
        }
        // The child is invalidated too, so its own views also refresh fully.
        scrollableContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means either this binding has dirty bits or the included binding still has
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (scrollableContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.noResultSuggestionsAdapter == variableId) {
            setNoResultSuggestionsAdapter((com.renretix.detail.views.adapter.NoResultsSuggestionAdapter) variable);
        }
        else if (BR.empty == variableId) {
            setEmpty((java.lang.Boolean) variable);
        }
        else if (BR.onSeeMyOrderOnClick == variableId) {
            setOnSeeMyOrderOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.localSuggestions == variableId) {
            setLocalSuggestions((java.lang.Boolean) variable);
        }
        else if (BR.suggestions == variableId) {
            setSuggestions((java.lang.Boolean) variable);
        }
        else if (BR.onResetSearch == variableId) {
            setOnResetSearch((android.view.View.OnClickListener) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.renretix.detail.views.adapter.ProductsAdapter) variable);
        }
        else if (BR.noResultToastText == variableId) {
            setNoResultToastText((java.lang.String) variable);
        }
        else if (BR.columnCount == variableId) {
            setColumnCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNoResultSuggestionsAdapter(@Nullable com.renretix.detail.views.adapter.NoResultsSuggestionAdapter NoResultSuggestionsAdapter) {
        this.mNoResultSuggestionsAdapter = NoResultSuggestionsAdapter;
        synchronized(this) {
            // All the setters follow this pattern: the bit is set under the same lock that
            // executeBindings uses to read and clear the mask, so no change is lost between
            // passes; setting an equal value still marks the variable dirty.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.noResultSuggestionsAdapter);
        super.requestRebind();
    }
    public void setEmpty(@Nullable java.lang.Boolean Empty) {
        this.mEmpty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.empty);
        super.requestRebind();
    }
    public void setOnSeeMyOrderOnClick(@Nullable android.view.View.OnClickListener OnSeeMyOrderOnClick) {
        this.mOnSeeMyOrderOnClick = OnSeeMyOrderOnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onSeeMyOrderOnClick);
        super.requestRebind();
    }
    public void setLocalSuggestions(@Nullable java.lang.Boolean LocalSuggestions) {
        this.mLocalSuggestions = LocalSuggestions;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.localSuggestions);
        super.requestRebind();
    }
    public void setSuggestions(@Nullable java.lang.Boolean Suggestions) {
        this.mSuggestions = Suggestions;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.suggestions);
        super.requestRebind();
    }
    public void setOnResetSearch(@Nullable android.view.View.OnClickListener OnResetSearch) {
        this.mOnResetSearch = OnResetSearch;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onResetSearch);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.renretix.detail.views.adapter.ProductsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setNoResultToastText(@Nullable java.lang.String NoResultToastText) {
        this.mNoResultToastText = NoResultToastText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.noResultToastText);
        super.requestRebind();
    }
    public void setColumnCount(@Nullable java.lang.Integer ColumnCount) {
        this.mColumnCount = ColumnCount;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.columnCount);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner down so that the included layout observes with the same owner
        // as this one.
        scrollableContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeScrollableContent((com.renretix.detail.databinding.ScrollableContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScrollableContent(com.renretix.detail.databinding.ScrollableContentBinding ScrollableContent, int fieldId) {
        // Only a change reported as BR._all marks the mask, which makes hasPendingBindings return
        // true.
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
        // Taking and clearing the mask in one locked step means a setter called during this pass
        // sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the mask is cleared, so a setter that runs at the same moment may
        // be applied now and again on the next pass.
        com.renretix.detail.views.adapter.NoResultsSuggestionAdapter noResultSuggestionsAdapter = mNoResultSuggestionsAdapter;
        java.lang.Boolean empty = mEmpty;
        android.view.View.OnClickListener onSeeMyOrderOnClick = mOnSeeMyOrderOnClick;
        java.lang.Boolean localSuggestions = mLocalSuggestions;
        java.lang.Boolean suggestions = mSuggestions;
        android.view.View.OnClickListener onResetSearch = mOnResetSearch;
        com.renretix.detail.views.adapter.ProductsAdapter adapter = mAdapter;
        java.lang.String noResultToastText = mNoResultToastText;
        java.lang.Integer columnCount = mColumnCount;

        // Example: after only setOnSeeMyOrderOnClick the mask is 0x8, and 0x8 & 0x408 = 0x8, so
        // the listener is set, while 0x8 & 0x480 = 0 skips the adapter; after invalidateAll the
        // mask is 0x400 and every test passes.
        if ((dirtyFlags & 0x408L) != 0) {
            this.buttonSeeMyOrderAnimator.setOnClickListener(onSeeMyOrderOnClick);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.scrollableContent.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.scrollableContent.setColumnCount(columnCount);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            this.scrollableContent.setEmpty(empty);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.scrollableContent.setNoResultToastText(noResultToastText);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.scrollableContent.setOnResetSearch(onResetSearch);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            // The localSuggestions variable feeds the child's showSuggestion, while suggestions,
            // below, feeds its suggestions variable.
            this.scrollableContent.setShowSuggestion(localSuggestions);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // The no-result suggestions adapter goes into the child's suggestionProductAdapter.
            this.scrollableContent.setSuggestionProductAdapter(noResultSuggestionsAdapter);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.scrollableContent.setSuggestions(suggestions);
        }
        // Runs the child's pending bindings in this same pass, so the values forwarded above reach
        // its views at once.
        executeBindingsOn(scrollableContent);
    }
}
