/*
 * Binds a placeholder row from row_paging_double that holds eight shimmer views, arranged as two
 * sets of footer, logo, name and rating. Its LinearLayout root is exposed twice, as getRoot and as
 * infocardCardView. inflate builds the layout and calls bind, which searches for each shimmer
 * child in a fixed order. bind throws on the first missing one, so a returned binding always holds
 * all eight views.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class RowPagingDoubleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView; bind assigns the root itself here instead of searching for it.
     */
    @NonNull
    public final LinearLayout infocardCardView;

    /**
     * The shimmer fields are typed as plain View, so callers get only View methods without a cast;
     * each has a partner of the same name ending in 2.
     */
    @NonNull
    public final View shimmerFooter;

    @NonNull
    public final View shimmerFooter2;

    @NonNull
    public final View shimmerLogo;

    @NonNull
    public final View shimmerLogo2;

    @NonNull
    public final View shimmerName;

    @NonNull
    public final View shimmerName2;

    @NonNull
    public final View shimmerRating;

    @NonNull
    public final View shimmerRating2;

    private RowPagingDoubleBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout infocardCardView, @NonNull View shimmerFooter,
            @NonNull View shimmerFooter2, @NonNull View shimmerLogo, @NonNull View shimmerLogo2,
            @NonNull View shimmerName, @NonNull View shimmerName2, @NonNull View shimmerRating,
            @NonNull View shimmerRating2) {
        this.rootView = rootView;
        this.infocardCardView = infocardCardView;
        this.shimmerFooter = shimmerFooter;
        this.shimmerFooter2 = shimmerFooter2;
        this.shimmerLogo = shimmerLogo;
        this.shimmerLogo2 = shimmerLogo2;
        this.shimmerName = shimmerName;
        this.shimmerName2 = shimmerName2;
        this.shimmerRating = shimmerRating;
        this.shimmerRating2 = shimmerRating2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowPagingDoubleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowPagingDoubleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left false so the optional addView below is the only place the row joins
        // parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.row_paging_double, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowPagingDoubleBinding bind(@NonNull View rootView) {
        int id;
        // Any break from this block lands on the error below with id set to the lookup that
        // failed.
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException even when every child is present; findChildViewById skips the
            // root itself, so a lookup could not have returned it anyway.
            LinearLayout infocardCardView = (LinearLayout) rootView;

            id = R.id.shimmer_footer;
            // Returns null when no descendant of rootView carries this ID, which ends binding at
            // this step.
            View shimmerFooter = ViewBindings.findChildViewById(rootView, id);
            if (shimmerFooter == null) {
                break missingId;
            }

            id = R.id.shimmer_footer2;
            View shimmerFooter2 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerFooter2 == null) {
                break missingId;
            }

            id = R.id.shimmer_logo;
            View shimmerLogo = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLogo == null) {
                break missingId;
            }

            id = R.id.shimmer_logo2;
            View shimmerLogo2 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLogo2 == null) {
                break missingId;
            }

            id = R.id.shimmer_name;
            View shimmerName = ViewBindings.findChildViewById(rootView, id);
            if (shimmerName == null) {
                break missingId;
            }

            id = R.id.shimmer_name2;
            View shimmerName2 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerName2 == null) {
                break missingId;
            }

            id = R.id.shimmer_rating;
            View shimmerRating = ViewBindings.findChildViewById(rootView, id);
            if (shimmerRating == null) {
                break missingId;
            }

            id = R.id.shimmer_rating2;
            View shimmerRating2 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerRating2 == null) {
                break missingId;
            }

            // rootView appears twice, so getRoot() and infocardCardView return the same instance.
            return new RowPagingDoubleBinding((LinearLayout) rootView, infocardCardView,
                    shimmerFooter, shimmerFooter2, shimmerLogo, shimmerLogo2, shimmerName,
                    shimmerName2, shimmerRating, shimmerRating2);
        }
        // Example: if shimmer_logo2 is the first missing ID, the three lookups before it succeed,
        // and the message ends with its package:id/shimmer_logo2 name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
