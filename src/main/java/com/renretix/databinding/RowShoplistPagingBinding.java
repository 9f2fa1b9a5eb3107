/*
 * Binds the row_shoplist_paging layout, whose only bound view is its LinearLayout root, exposed
 * both as getRoot and as infocardCardView. inflate builds the layout and calls bind, which does no
 * child lookups and so has no missing-view error path.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renretix.R;

public final class RowShoplistPagingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout infocardCardView;

    private RowShoplistPagingBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout infocardCardView) {
        this.rootView = rootView;
        this.infocardCardView = infocardCardView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowShoplistPagingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowShoplistPagingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_shoplist_paging, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowShoplistPagingBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a null root would yield a binding
        // with two null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the only bound view; a root that is not a LinearLayout throws
        // ClassCastException here.
        LinearLayout infocardCardView = (LinearLayout) rootView;

        return new RowShoplistPagingBinding((LinearLayout) rootView, infocardCardView);
    }
}
