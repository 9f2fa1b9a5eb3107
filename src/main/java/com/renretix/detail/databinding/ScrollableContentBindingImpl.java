/*
 * Binds a scrollable search-result layout made of a product RecyclerView, a suggestions
 * LinearLayout and two included layouts, one for suggested products and one for an empty-result
 * view. Most setters store their value, set one bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose mask matches,
 * so several setter calls merge into one pass. Values meant for the included layouts are forwarded
 * to their own bindings, which are executed at the end of the same pass. invalidateAll sets bit
 * 0x400, which every mask in executeBindings contains, so it forces a full pass.
 */
package com.renretix.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.detail.BR;

public class ScrollableContentBindingImpl extends ScrollableContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: slot 0 is the root, and the two included layouts go to slots 3 and 4
        // in the order of the name and layout arrays.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_suggestions_products", "layout_no_product_search_result"},
            new int[] {3, 4},
            new int[] {com.renretix.detail.R.layout.layout_suggestions_products,
                com.renretix.detail.R.layout.layout_no_product_search_result});
        // Nothing is mapped by id; slots 1 and 2 come from the layout's binding tags, which the
        // constructor clears afterwards.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ScrollableContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a five-element array of views and
        // include bindings, indexed as set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ScrollableContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange;
        // slot order matters: RecyclerView from slot 2, empty-result binding from 4, LinearLayout
        // from 1, suggestions binding from 3.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.renretix.detail.databinding.LayoutNoProductSearchResultBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.renretix.detail.databinding.LayoutSuggestionsProductsBinding) bindings[3]
            );
        // The binding tags used to find these views are cleared once the views are held.
        this.listOfResult.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.scrollableContent);
        this.suggestionContainer.setTag(null);
        setContainedBinding(this.suggestionProductContainer);
        setRootTag(root);
        // Schedules the first full pass; it must come after both child bindings are assigned,
        // because invalidateAll calls into them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing, leaving only the bit found in every mask,
                // so the next pass refreshes every view and every forwarded value.
                mDirtyFlags = 0x400L;
        }
        // Children are invalidated too, since their own bindings run at the end of this binding's
        // pass.
        suggestionProductContainer.invalidateAll();
        scrollableContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (suggestionProductContainer.hasPendingBindings()) {
            return true;
        }
        if (scrollableContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showSuggestion == variableId) {
            setShowSuggestion((java.lang.Boolean) variable);
        }
        else if (BR.empty == variableId) {
            setEmpty((java.lang.Boolean) variable);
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
        else if (BR.suggestionProductAdapter == variableId) {
            setSuggestionProductAdapter((com.renretix.detail.views.adapter.NoResultsSuggestionAdapter) variable);
        }
        else if (BR.columnCount == variableId) {
            setColumnCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowSuggestion(@Nullable java.lang.Boolean ShowSuggestion) {
        this.mShowSuggestion = ShowSuggestion;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showSuggestion);
        super.requestRebind();
    }
    @Override
    public void setEmpty(@Nullable java.lang.Boolean Empty) {
        this.mEmpty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.empty);
        super.requestRebind();
    }
    @Override
    public void setSuggestions(@Nullable java.lang.Boolean Suggestions) {
        this.mSuggestions = Suggestions;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.suggestions);
        super.requestRebind();
    }
    @Override
    public void setOnResetSearch(@Nullable android.view.View.OnClickListener OnResetSearch) {
        this.mOnResetSearch = OnResetSearch;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onResetSearch);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.renretix.detail.views.adapter.ProductsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setNoResultToastText(@Nullable java.lang.String NoResultToastText) {
        this.mNoResultToastText = NoResultToastText;
    }
    @Override
    public void setSuggestionProductAdapter(@Nullable com.renretix.detail.views.adapter.NoResultsSuggestionAdapter SuggestionProductAdapter) {
        this.mSuggestionProductAdapter = SuggestionProductAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.suggestionProductAdapter);
        super.requestRebind();
    }
    @Override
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
        suggestionProductContainer.setLifecycleOwner(lifecycleOwner);
        scrollableContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScrollableContent((com.renretix.detail.databinding.LayoutNoProductSearchResultBinding) object, fieldId);
            case 1 :
                return onChangeSuggestionProductContainer((com.renretix.detail.databinding.LayoutSuggestionsProductsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScrollableContent(com.renretix.detail.databinding.LayoutNoProductSearchResultBinding ScrollableContent, int fieldId) {
        // Only a whole-object change marks bit 0x1 and returns true; changes to single properties
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuggestionProductContainer(com.renretix.detail.databinding.LayoutSuggestionsProductsBinding SuggestionProductContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so a setter that runs while views are
        // updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass uses one consistent set of values.
        java.lang.Boolean showSuggestion = mShowSuggestion;
        java.lang.Boolean empty = mEmpty;
        java.lang.Boolean suggestions = mSuggestions;
        android.view.View.OnClickListener onResetSearch = mOnResetSearch;
        com.renretix.detail.views.adapter.ProductsAdapter adapter = mAdapter;
        com.renretix.detail.views.adapter.NoResultsSuggestionAdapter suggestionProductAdapter = mSuggestionProductAdapter;
        java.lang.Integer columnCount = mColumnCount;

        int boxVisibilityScrollableEmpty = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowSuggestions = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowSuggestion = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxEmpty = false;
        int boxVisibilityListOfResultsAndroidxDatabindingViewDataBindingSafeUnboxShowSuggestion1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxColumnCount = 0;

        // A null showSuggestion stays false, so by default the list is VISIBLE and the suggestion
        // container GONE; true swaps the two.
        if ((dirtyFlags & 0x404L) != 0) {
                        if (showSuggestion != null) {
                            androidxDatabindingViewDataBindingSafeUnboxShowSuggestion = androidx.databinding.ViewDataBinding.safeUnbox(showSuggestion);
                        }
                if((dirtyFlags & 0x404L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxShowSuggestion) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                    }
                }
                            // the result list and the suggestions are shown in turn
                            boxVisibilityListOfResultsAndroidxDatabindingViewDataBindingSafeUnboxShowSuggestion1 = androidxDatabindingViewDataBindingSafeUnboxShowSuggestion ? View.GONE : View.VISIBLE;
                            androidxDatabindingViewDataBindingSafeUnboxShowSuggestions = androidxDatabindingViewDataBindingSafeUnboxShowSuggestion ? View.VISIBLE : View.GONE;
                }

        // Example: empty = true makes the empty-result root VISIBLE, while false or null makes it
        // GONE.
        if ((dirtyFlags & 0x408L) != 0) {
                        if (empty != null) {
                            androidxDatabindingViewDataBindingSafeUnboxEmpty = androidx.databinding.ViewDataBinding.safeUnbox(empty);
                        }
                if((dirtyFlags & 0x408L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxEmpty) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                            boxVisibilityScrollableEmpty = androidxDatabindingViewDataBindingSafeUnboxEmpty ? View.VISIBLE : View.GONE;
                }


        // Runs when the adapter, the column count or a full invalidation is pending; a null
        // columnCount becomes 0.
        if ((dirtyFlags & 0x640L) != 0) {
                        // read safeUnbox(columnCount)
                            androidxDatabindingViewDataBindingSafeUnboxColumnCount = androidx.databinding.ViewDataBinding.safeUnbox(columnCount);
                }
        // Views are touched only after all values are computed, and only for groups whose bits are
        // set.
        if ((dirtyFlags & 0x404L) != 0) {

                this.listOfResult.setVisibility(boxVisibilityListOfResultsAndroidxDatabindingViewDataBindingSafeUnboxShowSuggestion1);
                this.suggestionContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowSuggestions);
        }
        if ((dirtyFlags & 0x640L) != 0) {

                // Example: after only setColumnCount(3), the flags are 0x200, which matches 0x640,
                // so the current adapter is applied again together with 3 columns.
                com.renretix.detail.views.extensions.BindingAdapterKt.setProductAdapter(this.listOfResult, adapter, androidxDatabindingViewDataBindingSafeUnboxColumnCount);
        }
        if ((dirtyFlags & 0x408L) != 0) {

                // Visibility is set directly on the included layout's root view, not through a
                // variable of that binding.
                this.scrollableContent.getRoot().setVisibility(boxVisibilityScrollableEmpty);
        }
        if ((dirtyFlags & 0x420L) != 0) {

                this.scrollableContent.setOnResetSearch(onResetSearch);
        }
        if ((dirtyFlags & 0x410L) != 0) {

                // The child receives the suggestions value, not showSuggestion, as its own
                // showSuggestion.
                this.suggestionProductContainer.setShowSuggestion(suggestions);
        }
        if ((dirtyFlags & 0x500L) != 0) {

                this.suggestionProductContainer.setSuggestionProductAdapter(suggestionProductAdapter);
        }
        // Children run after the forwarding setters above, so they bind those values in this same
        // pass.
        executeBindingsOn(suggestionProductContainer);
        executeBindingsOn(scrollableContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
