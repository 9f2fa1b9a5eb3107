/*
 * Implements the expanded search binding by mapping the inflated hierarchy into sixteen slots,
 * storing the five bindable values and pushing them onto the filter button and the included
 * empty-search layout. Each setter stores its value, sets one bit in mDirtyFlags, announces the
 * change and requests a rebind. executeBindings later snapshots and clears the bits and updates
 * only the views whose masks match. Bit 0x40 is set by invalidateAll and is part of every mask, so
 * a full invalidation reapplies all values. Setters and invalidateAll change mDirtyFlags inside
 * synchronized(this), so bits set from different threads are not lost.
 */
package com.renretix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.renretix.R;
import com.renretix.baseui.components.layouts.CustomSwipeToRefreshLayout;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.baseui.views.PeyaSearchView;
import com.renretix.home.ui.component.ShopListLoaderView;
import com.renretix.home.ui.component.empty.EmptySearchView;
import com.renretix.shoplist.view.customviews.FilterButtonView;

public class SearchExpandedViewBindingImpl extends SearchExpandedViewBinding {

    /**
     * sIncludes records that slot 2, the RelativeLayout container, holds an included
     * layout_empty_search_image whose binding goes into slot 3; sViewsWithIds maps view ids to
     * slots 4 to 15. Slots 0 to 2 have no id entry and are the tagged views whose tags the
     * constructor clears.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 is the slot count and must match the size passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(2, 
            new String[] {"layout_empty_search_image"},
            new int[] {3},
            new int[] {R.layout.layout_empty_search_image});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_extended_app_bar, 4);
        sViewsWithIds.put(R.id.custom_toolbar, 5);
        sViewsWithIds.put(R.id.searchTextInputLayout, 6);
        sViewsWithIds.put(R.id.searchExtendedBar, 7);
        sViewsWithIds.put(R.id.cancel_close_search_view, 8);
        sViewsWithIds.put(R.id.suggestions_recycler_view, 9);
        sViewsWithIds.put(R.id.title_last_search_recycler_view, 10);
        sViewsWithIds.put(R.id.last_search_recycler_view, 11);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 12);
        sViewsWithIds.put(R.id.results_recycler_view, 13);
        sViewsWithIds.put(R.id.search_empty_view, 14);
        sViewsWithIds.put(R.id.home_loader, 15);
    }

    public SearchExpandedViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 16-element array by slot index; the private
        // constructor then distributes that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SearchExpandedViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: one observed child, the included noSearchLayout, tracked as
        // local field 0. Each cast takes the slot fixed by the static tables; for example
        // bindings[8] is the view with id cancel_close_search_view.
        super(bindingComponent, root, 1
            , (com.renretix.baseui.views.PeyaButton) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.renretix.home.ui.component.ShopListLoaderView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.renretix.databinding.LayoutEmptySearchImageBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.FrameLayout) bindings[0]
            , (com.renretix.home.ui.component.empty.EmptySearchView) bindings[14]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.renretix.baseui.views.PeyaSearchView) bindings[7]
            , (com.renretix.shoplist.view.customviews.FilterButtonView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.renretix.baseui.components.layouts.CustomSwipeToRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // Registers the included binding so its changes arrive through onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.noSearchLayout);
        // Clears the tags used while mapping slots 0 to 2, so the lookup tags do not stay on these
        // views.
        this.scrSearch.setTag(null);
        this.searchFilterButton.setTag(null);
        this.searchViewContainer.setTag(null);
        // Stores this binding on the root so a later lookup of that root returns it instead of
        // binding again.
        setRootTag(root);
        // Comes last because it schedules the first pass that applies every value, and every view
        // that pass touches is assigned by this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, since 0x40 alone selects every branch in
                // executeBindings; this also drops any pending 0x1 bit.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        noSearchLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pass is pending when this binding has dirty bits or when the included binding
            // reports pending work; the nested check runs outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noSearchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps each variable id to its setter; an unknown id returns false and changes nothing,
        // and a value of the wrong type fails with ClassCastException at the cast.
        if (69 == variableId) {
            setOnFilter((android.view.View.OnClickListener) variable);
        }
        else if (25 == variableId) {
            setEmptyMessage((java.lang.String) variable);
        }
        else if (112 == variableId) {
            setShowFilter((java.lang.Boolean) variable);
        }
        else if (121 == variableId) {
            setShowSearchHint((java.lang.Boolean) variable);
        }
        else if (111 == variableId) {
            setShowEmptyDescription((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnFilter(@Nullable View.OnClickListener OnFilter) {
        this.mOnFilter = OnFilter;
        synchronized(this) {
            // Each setter owns one bit: 0x2 here, then 0x4, 0x8, 0x10 and 0x20 in the next four
            // setters, matching the masks tested in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers with the same id that setVariable maps to this setter.
        notifyPropertyChanged(69);
        // requestRebind batches work, so several setters called in a row lead to one
        // executeBindings pass that sees all of their bits.
        super.requestRebind();
    }
    @Override
    public void setEmptyMessage(@Nullable String EmptyMessage) {
        this.mEmptyMessage = EmptyMessage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setShowFilter(@Nullable Boolean ShowFilter) {
        this.mShowFilter = ShowFilter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setShowSearchHint(@Nullable Boolean ShowSearchHint) {
        this.mShowSearchHint = ShowSearchHint;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setShowEmptyDescription(@Nullable Boolean ShowEmptyDescription) {
        this.mShowEmptyDescription = ShowEmptyDescription;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        noSearchLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the included noSearchLayout registered in the constructor; any other
        // id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoSearchLayout((com.renretix.databinding.LayoutEmptySearchImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoSearchLayout(LayoutEmptySearchImageBinding Layoutemptysearchimage, int fieldId) {
        // Only fieldId 0 marks this binding dirty, with bit 0x1. No mask in executeBindings tests
        // 0x1, so the change causes a pass without touching this binding's own views, while
        // executeBindingsOn still runs the nested binding.
        if (fieldId == 0) {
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
            // The flags are copied and cleared under the lock, so bits that a setter sets during
            // the pass are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so one pass works from a single set of values.
        android.view.View.OnClickListener onFilter = mOnFilter;
        java.lang.String emptyMessage = mEmptyMessage;
        java.lang.Boolean showFilter = mShowFilter;
        java.lang.Boolean showSearchHint = mShowSearchHint;
        java.lang.Boolean showEmptyDescription = mShowEmptyDescription;
        int androidxDatabindingViewDataBindingSafeUnboxShowFilterViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowSearchHintViewVISIBLEViewGONE = 0;

        // 0x48 is showFilter's bit 0x8 plus the full-invalidation bit 0x40. safeUnbox turns null
        // into false, so setShowFilter(null) gives GONE and setShowFilter(true) gives VISIBLE.
        if ((dirtyFlags & 0x48L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showFilter)
            boolean androidxDatabindingViewDataBindingSafeUnboxShowFilter = androidx.databinding.ViewDataBinding.safeUnbox(showFilter);
            if((dirtyFlags & 0x48L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowFilter) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showFilter) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxShowFilterViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowFilter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x50 is showSearchHint's bit 0x10 plus 0x40; a null hint flag also unboxes to false and
        // gives GONE.
        if ((dirtyFlags & 0x50L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showSearchHint)
            boolean androidxDatabindingViewDataBindingSafeUnboxShowSearchHint = androidx.databinding.ViewDataBinding.safeUnbox(showSearchHint);
            if((dirtyFlags & 0x50L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowSearchHint) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showSearchHint) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxShowSearchHintViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowSearchHint) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The visibility of the whole included layout follows showSearchHint, not
        // showEmptyDescription. It is applied only when 0x10 or 0x40 is set, so the default of 0
        // in the local never reaches the view.
        if ((dirtyFlags & 0x50L) != 0) {
            this.noSearchLayout.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowSearchHintViewVISIBLEViewGONE);
        }
        // Each forward uses the mask of its own variable plus 0x40, so a call to setEmptyMessage
        // alone (0x4) updates only the message.
        if ((dirtyFlags & 0x44L) != 0) {
            this.noSearchLayout.setMessage(emptyMessage);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.noSearchLayout.setShowDescription(showEmptyDescription);
        }
        // A null onFilter clears the click listener on the filter button.
        if ((dirtyFlags & 0x42L) != 0) {
            this.searchFilterButton.setOnClickListener(onFilter);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.searchFilterButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowFilterViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending pass after its inputs are set above, so the
        // forwarded values take effect in this same pass.
        executeBindingsOn(noSearchLayout);
    }
    /**
     * The field starts with all bits set, but the constructor's invalidateAll replaces that with
     * 0x40 before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noSearchLayout
        flag 1 (0x2L): onFilter
        flag 2 (0x4L): emptyMessage
        flag 3 (0x8L): showFilter
        flag 4 (0x10L): showSearchHint
        flag 5 (0x20L): showEmptyDescription
        flag 6 (0x40L): null
        flag 7 (0x80L): showSearchHint ? View.VISIBLE : View.GONE
        flag 8 (0x100L): showSearchHint ? View.VISIBLE : View.GONE
        flag 9 (0x200L): showFilter ? View.VISIBLE : View.GONE
        flag 10 (0x400L): showFilter ? View.VISIBLE : View.GONE
    flag mapping end*/
}
