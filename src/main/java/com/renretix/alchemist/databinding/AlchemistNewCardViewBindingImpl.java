/*
 * Concrete binding for the new card view layout that owns two nested
 * AlchemistImageAvatarViewBinding instances and keeps them in step with itself. The static tables
 * give the bindings array ten slots: slots 0 to 2 hold the root and the start and end containers,
 * slots 3 and 4 hold the avatar bindings included inside containers 1 and 2, and slots 5 to 9 hold
 * views located by id. executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner
 * each act on this binding first and then on both avatars.
 */
package com.renretix.alchemist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renretix.alchemist.R;

public class AlchemistNewCardViewBindingImpl extends AlchemistNewCardViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    private final AlchemistImageAvatarViewBinding mboundView1;
    @Nullable
    private final AlchemistImageAvatarViewBinding mboundView2;

    private long mDirtyFlags = -1L;

    static {
        // setIncludes(1, ...) records that the view at index 1 holds an
        // alchemist_image_avatar_view include whose binding fills index 3; index 2 likewise fills
        // index 4.
        sIncludes = new IncludedLayouts(10);
        // avatar layouts included inside the start and end containers
        sIncludes.setIncludes(1, new String[]{"alchemist_image_avatar_view"}, new int[]{3},
                new int[]{R.layout.alchemist_image_avatar_view});
        sIncludes.setIncludes(2, new String[]{"alchemist_image_avatar_view"}, new int[]{4},
                new int[]{R.layout.alchemist_image_avatar_view});
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.bottom_container maps to slot 8, which the private constructor casts
        // to FrameLayout and passes as bottomContainer.
        sViewsWithIds.put(R.id.root_container, 5);
        sViewsWithIds.put(R.id.constraintLayout, 6);
        sViewsWithIds.put(R.id.middle_container, 7);
        sViewsWithIds.put(R.id.bottom_container, 8);
        sViewsWithIds.put(R.id.line_divider, 9);
    }


    public AlchemistNewCardViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Both nested bindings run in the same pass, right after this binding's flag clears.
        ViewDataBinding.executeBindingsOn(mboundView1);
        ViewDataBinding.executeBindingsOn(mboundView2);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with its own flag at 0, this binding reports pending work while either avatar still
        // has some.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The children are invalidated before requestRebind, so the next pass finds them dirty as
        // well.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both avatars get the same owner as this binding, so their lifecycle-bound observation
        // matches the parent's.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        return false;
    }

    private AlchemistNewCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[8]
                , (FrameLayout) bindings[0]
                , (ConstraintLayout) bindings[6]
                , (FrameLayout) bindings[2]
                , (LinearLayoutCompat) bindings[9]
                , (LinearLayout) bindings[7]
                , (ConstraintLayout) bindings[5]
                , (FrameLayout) bindings[1]
        );
        // Only slots 0, 1 and 2 have their tags cleared here; the id-mapped views in slots 5 to 9
        // keep theirs.
        this.cardRootContainer.setTag(null);
        this.endContainer.setTag(null);
        this.mboundView1 = (AlchemistImageAvatarViewBinding) bindings[3];
        // setContainedBinding links each avatar binding to this one as its containing binding.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (AlchemistImageAvatarViewBinding) bindings[4];
        setContainedBinding(this.mboundView2);
        this.startContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
