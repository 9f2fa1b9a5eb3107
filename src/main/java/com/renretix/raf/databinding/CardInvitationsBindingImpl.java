package com.renretix.raf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.raf.R;

/**
 * The binding of R.layout.card_invitations: its root and the views it names found by id; no variables.
 */
public class CardInvitationsBindingImpl extends CardInvitationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reservesProgressContainer, 1);
        sViewsWithIds.put(R.id.reservesAmountText, 2);
        sViewsWithIds.put(R.id.reservesLabel, 3);
        sViewsWithIds.put(R.id.maxFriendsText, 4);
        sViewsWithIds.put(R.id.layoutTotalReserves, 5);
        sViewsWithIds.put(R.id.progressReserves, 6);
        sViewsWithIds.put(R.id.acquiredProgressContainer, 7);
        sViewsWithIds.put(R.id.acquiredAmountText, 8);
        sViewsWithIds.put(R.id.acquiredLabel, 9);
        sViewsWithIds.put(R.id.layoutTotalAcquiredFriends, 10);
        sViewsWithIds.put(R.id.progressAcquiredFriends, 11);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public CardInvitationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CardInvitationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[4]
            , (View) bindings[11]
            , (View) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        // No variables are declared, so every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
