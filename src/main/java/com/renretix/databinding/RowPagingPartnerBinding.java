/*
 * Binds the row_paging_partner layout, whose root is a ShimmerFrameLayout holding three guidelines
 * and four rounded image views. inflate creates the layout, attaches it to a parent only on
 * request, and passes the root to bind. bind looks up all seven children in order, the guidelines
 * first. It throws at the first absent ID rather than leaving a field null.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.components.views.ShimmerFrameLayout;
import com.renretix.baseui.components.views.imageview.RoundedImageView;

public final class RowPagingPartnerBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    /**
     * The guidelines go through the same required lookup as the image views, so each must be
     * present under the root or bind throws.
     */
    @NonNull
    public final Guideline guidelineH;

    @NonNull
    public final Guideline guidelineV;

    @NonNull
    public final Guideline guidelineV2;

    @NonNull
    public final RoundedImageView partnerHeaderImage;

    @NonNull
    public final RoundedImageView partnerLogo;

    /**
     * This field and textViewName are declared as RoundedImageView, the same type as the header
     * image and logo.
     */
    @NonNull
    public final RoundedImageView textViewDelivery;

    @NonNull
    public final RoundedImageView textViewName;

    private RowPagingPartnerBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull Guideline guidelineH, @NonNull Guideline guidelineV,
            @NonNull Guideline guidelineV2, @NonNull RoundedImageView partnerHeaderImage,
            @NonNull RoundedImageView partnerLogo, @NonNull RoundedImageView textViewDelivery,
            @NonNull RoundedImageView textViewName) {
        this.rootView = rootView;
        this.guidelineH = guidelineH;
        this.guidelineV = guidelineV;
        this.guidelineV2 = guidelineV2;
        this.partnerHeaderImage = partnerHeaderImage;
        this.partnerLogo = partnerLogo;
        this.textViewDelivery = textViewDelivery;
        this.textViewName = textViewName;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowPagingPartnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowPagingPartnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only to build layout params, because attach is false; adding the row
        // happens on the next line, and there parent must be non-null.
        View root = inflater.inflate(R.layout.row_paging_partner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowPagingPartnerBinding bind(@NonNull View rootView) {
        int id;
        // A null from any lookup breaks out to the error path, leaving id at the ID that failed.
        missingId: {
            id = R.id.guidelineH;
            // Searches descendants of rootView only, never the root itself.
            Guideline guidelineH = ViewBindings.findChildViewById(rootView, id);
            if (guidelineH == null) {
                break missingId;
            }

            id = R.id.guidelineV;
            Guideline guidelineV = ViewBindings.findChildViewById(rootView, id);
            if (guidelineV == null) {
                break missingId;
            }

            id = R.id.guidelineV2;
            Guideline guidelineV2 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineV2 == null) {
                break missingId;
            }

            id = R.id.partner_header_image;
            RoundedImageView partnerHeaderImage = ViewBindings.findChildViewById(rootView, id);
            if (partnerHeaderImage == null) {
                break missingId;
            }

            id = R.id.partner_logo;
            RoundedImageView partnerLogo = ViewBindings.findChildViewById(rootView, id);
            if (partnerLogo == null) {
                break missingId;
            }

            id = R.id.text_view_delivery;
            RoundedImageView textViewDelivery = ViewBindings.findChildViewById(rootView, id);
            if (textViewDelivery == null) {
                break missingId;
            }

            id = R.id.text_view_name;
            RoundedImageView textViewName = ViewBindings.findChildViewById(rootView, id);
            if (textViewName == null) {
                break missingId;
            }

            // Reached after all seven lookups succeed; the cast throws ClassCastException if
            // rootView is not a ShimmerFrameLayout.
            return new RowPagingPartnerBinding((ShimmerFrameLayout) rootView, guidelineH,
                    guidelineV, guidelineV2, partnerHeaderImage, partnerLogo, textViewDelivery,
                    textViewName);
        }
        // Example: with all guidelines present but partner_logo missing, the header image is
        // found, the logo lookup breaks out, and the message names partner_logo in
        // package:id/partner_logo form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
