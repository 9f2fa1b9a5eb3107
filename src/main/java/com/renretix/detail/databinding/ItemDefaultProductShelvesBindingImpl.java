package com.renretix.detail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.renretix.baseui.views.PeyaTag;
import com.renretix.detail.BR;
import com.renretix.detail.R;
import com.renretix.detail.entities.ui.ProductUiModel;
import com.renretix.detail.views.component.oneclick.OneClickToAddView;

/**
 * Looks the card's views up by id and binds onItemClick to the clickable cover. The texts, tags
 * and prices are set by the view holder itself.
 */
public class ItemDefaultProductShelvesBindingImpl extends ItemDefaultProductShelvesBinding {
    private long mDirtyFlags = -1L;

    public ItemDefaultProductShelvesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
            find(root, R.id.ageValidationCover),
            LayoutClickableViewBinding.bind(root.findViewById(R.id.clickable_cover)),
            (OneClickToAddView) find(root, R.id.oneClickToAddView),
            (CardView) find(root, R.id.overlay),
            (PeyaTag) find(root, R.id.tagBottom),
            (PeyaTag) find(root, R.id.tagMiddle),
            (PeyaTag) find(root, R.id.tagTop),
            (TextView) find(root, R.id.text_old_price),
            (TextView) find(root, R.id.text_price),
            (TextView) find(root, R.id.text_title_product),
            (TextView) find(root, R.id.textViewPricePerUnit));
        setRootTag(root);
        invalidateAll();
    }

    /** Finds a card view by id outside the included clickable cover, whose layout reuses some ids. */
    private static View find(View root, int id) {
        android.view.ViewGroup group = (android.view.ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getId() == R.id.clickable_cover) {
                continue;
            }
            View found = child.findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidate bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.model == variableId) {
            setModel((ProductUiModel) variable);
            return true;
        }
        if (BR.onItemClick == variableId) {
            setOnItemClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable ProductUiModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setOnItemClick(@Nullable View.OnClickListener onItemClick) {
        this.mOnItemClick = onItemClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener onItemClick = mOnItemClick;

        // flag 1 (0x2L): onItemClick; flag 2 (0x4L): invalidate all
        if ((dirtyFlags & 0x6L) != 0) {
            clickableCover.clickableView.setOnClickListener(onItemClick);
        }
    }
}
