/*
 * Concrete binding for the alliance discount detail layout that keeps the restaurants
 * RecyclerView's adapter in step with the view model. mapBindings fills a four-slot array that the
 * constructor passes on to the base fields. Pending work is a bitmask: setViewModel sets 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears the mask under the lock, and if either
 * bit is set it passes the model's RendererAdapter, or null, to BindingAdapterKt.setAdapter. Every
 * read and write of mDirtyFlags shown here happens inside synchronized(this).
 */
package com.renretix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.R;
import com.renretix.baseui.components.rendereradapter.RendererAdapter;
import com.renretix.extensions.BindingAdapterKt;
import com.renretix.loyalties.viewmodels.SubscribedAllianceViewModel;

public class FragmentDiscountsAllianceDetailBindingImpl extends FragmentDiscountsAllianceDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the icon and the text, which carry no binding expressions, are listed by id, at
        // slots 2 and 3. Slots 0 and 1, the container and the recycler, are found by mapBindings
        // through their tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_alliance_icon, 2);
        sViewsWithIds.put(R.id.empty_alliance_text, 3);
    }

    /**
     * Starts all ones so the binding reports pending work before its first pass; the constructor's
     * invalidateAll then replaces the mask with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDiscountsAllianceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDiscountsAllianceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[1]
            );
        this.discountsContainer.setTag(null);
        this.restaurantsRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1; 0x2 on its own still passes
                // the 0x3 mask, so the adapter is rebound anyway.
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
        // 155 is the variable id that setViewModel also passes to notifyPropertyChanged; any other
        // id returns false and changes nothing.
        if (155 == variableId) {
            setViewModel((SubscribedAllianceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SubscribedAllianceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (local field count 0), so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewModel that runs during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RendererAdapter viewModelRendererAdapter = null;
        SubscribedAllianceViewModel viewModel = mViewModel;

        // Runs if either bit is set; for example, after only setViewModel the mask is 0x1, 0x1 &
        // 0x3 = 1, so the adapter is reassigned.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, the adapter stays null and null is what gets passed to
                // setAdapter.
                if (viewModel != null) {
                    viewModelRendererAdapter = viewModel.getRendererAdapter();
                }

                BindingAdapterKt.setAdapter(this.restaurantsRecycler, viewModelRendererAdapter);
        }
    }
}
