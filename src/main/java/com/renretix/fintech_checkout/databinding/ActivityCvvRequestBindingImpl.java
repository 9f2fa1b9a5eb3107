package com.renretix.fintech_checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renretix.fintech_checkout.BR;
import com.renretix.fintech_checkout.R;

public class ActivityCvvRequestBindingImpl extends ActivityCvvRequestBinding {

    /**
     * No included layouts, so sIncludes stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slot indices. Slots 0 to 2 are not listed here, and ids missing
        // from this map are not looked up by id.
        sViewsWithIds = new SparseIntArray();
        // Indices run from 3 to 11 without gaps; editing one means keeping each slot unique.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.card_detail, 4);
        sViewsWithIds.put(R.id.card_detail_image, 5);
        sViewsWithIds.put(R.id.card_detail_info, 6);
        sViewsWithIds.put(R.id.card_detail_expire_date, 7);
        sViewsWithIds.put(R.id.cvv_input_card, 8);
        sViewsWithIds.put(R.id.cvv_input_card_title, 9);
        sViewsWithIds.put(R.id.cvv_input_card_input_hint_image, 10);
        sViewsWithIds.put(R.id.confirm_button, 11);
    }
    // views
    @NonNull
    private final ConstraintLayoutHolder.Type mboundView0Placeholder = null;
}
