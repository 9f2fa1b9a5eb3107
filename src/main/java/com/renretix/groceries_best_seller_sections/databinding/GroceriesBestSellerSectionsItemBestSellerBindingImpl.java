package com.renretix.groceries_best_seller_sections.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renretix.groceries_best_seller_sections.R;
import com.renretix.groceries_best_seller_sections.view.extensions.BindingAdaptersKt;

/**
 * Binds the image URL through the folder's srcUrl adapter and the title as the text view's text.
 */
public class GroceriesBestSellerSectionsItemBestSellerBindingImpl extends GroceriesBestSellerSectionsItemBestSellerBinding {
    private long mDirtyFlags = -1L;

    public GroceriesBestSellerSectionsItemBestSellerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
            (LinearLayout) root.findViewById(R.id.container),
            (ImageView) root.findViewById(R.id.image),
            (TextView) root.findViewById(R.id.text_title));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setImageUrl(@Nullable String imageUrl) {
        this.mImageUrl = imageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x3L;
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
        return false;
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
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdaptersKt.setImageUrl(image, mImageUrl, null, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            textTitle.setText(mTitle);
        }
    }
}
