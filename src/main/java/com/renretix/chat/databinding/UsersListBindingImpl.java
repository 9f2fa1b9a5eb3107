/*
 * Concrete binding for the users-list screen. The constructor lets mapBindings collect the
 * layout's views into a 12-slot array, indexed by the id table below, and hands them to
 * UsersListBinding's fields. The layout has no binding expressions, so executeBindings only clears
 * the dirty flag. The view model passed to setVariable or setViewModel is stored without
 * triggering any rebind. Dirty state is read and written under the instance lock.
 */
package com.renretix.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.renretix.chat.BR;
import com.renretix.chat.R;
import com.renretix.chat.view.customview.BindableView;
import com.renretix.chat.view.users.viewmodel.UsersListViewModel;

public class UsersListBindingImpl extends UsersListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each slot number is the index the private constructor casts from the bindings array.
        // Slot 0 is the root layout, so it has no entry here. Changing a number without changing
        // the matching cast breaks the field wiring.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressLoading, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.toolbarGuidelineHorizontal, 3);
        sViewsWithIds.put(R.id.ivChatBack, 4);
        sViewsWithIds.put(R.id.tvRiderName, 5);
        sViewsWithIds.put(R.id.tvLocalName, 6);
        sViewsWithIds.put(R.id.dividerTopLine, 7);
        sViewsWithIds.put(R.id.listGuidelineVertical, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.lnTypingEvent, 10);
        sViewsWithIds.put(R.id.animation, 11);
    }

    /**
     * Starts with every bit set, so a new binding reports pending work before its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public UsersListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is root slot 0 plus the 11 id slots, 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private UsersListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[11]
                , (ConstraintLayout) bindings[2]
                , (View) bindings[7]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[0]
                , (Guideline) bindings[8]
                , (BindableView) bindings[10]
                , (ProgressBar) bindings[1]
                , (RecyclerView) bindings[9]
                , (Guideline) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        // The root view's tag is cleared, and setRootTag then records this binding on the root
        // view.
        this.layoutGroupChatRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // setViewModel never sets this flag, so assigning a model schedules no rebind by
            // itself.
            mDirtyFlags = 2L;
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
        // Only the viewModel id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((UsersListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UsersListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the base constructor got 0), so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
