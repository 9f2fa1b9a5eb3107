/*
 * Binds the views of the fintech_summary_prioritary_delivery_dialog layout to typed fields. The
 * root is a PeyaCard holding continue and dismiss buttons, an image, a title and a description.
 * inflate builds the tree from the layout and passes its root to bind. bind looks up five children
 * by id in a fixed order and either returns a binding or throws an error naming the first id it
 * could not find.
 */
package com.renretix.fintech_checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.baseui.views.PeyaCard;
import com.renretix.fintech_checkout.R;

/**
 * The constructor is private, so a binding exists only after bind has found every child.
 */
public final class FintechSummaryPrioritaryDeliveryDialogBinding implements ViewBinding {
    @NonNull
    private final PeyaCard rootView;

    /**
     * btContinue and btDismiss are both PeyaButton, found under bt_continue and bt_dismiss
     * respectively.
     */
    @NonNull
    public final PeyaButton btContinue;

    @NonNull
    public final PeyaButton btDismiss;

    @NonNull
    public final ImageView ivDialog;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    private FintechSummaryPrioritaryDeliveryDialogBinding(@NonNull PeyaCard rootView,
            @NonNull PeyaButton btContinue, @NonNull PeyaButton btDismiss, @NonNull ImageView ivDialog,
            @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btContinue = btContinue;
        this.btDismiss = btDismiss;
        this.ivDialog = ivDialog;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public PeyaCard getRoot() {
        return rootView;
    }

    @NonNull
    public static FintechSummaryPrioritaryDeliveryDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a container, so it stays detached and gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FintechSummaryPrioritaryDeliveryDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. The parent only shapes layout params, and the root is
        // added below, so bind always receives the inflated root itself.
        View root = inflater.inflate(R.layout.fintech_summary_prioritary_delivery_dialog, parent, false);
        // parent has to be non-null whenever this is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FintechSummaryPrioritaryDeliveryDialogBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        // A null result from any lookup breaks out of this block, so the constructor runs only
        // when all five children are present.
        missingId: {
            id = R.id.bt_continue;
            // The generic lookup is cast to PeyaButton on assignment, so a view with this id but a
            // different type throws ClassCastException rather than breaking out.
            PeyaButton btContinue = ViewBindings.findChildViewById(rootView, id);
            if (btContinue == null) {
                break missingId;
            }

            id = R.id.bt_dismiss;
            PeyaButton btDismiss = ViewBindings.findChildViewById(rootView, id);
            if (btDismiss == null) {
                break missingId;
            }

            id = R.id.iv_dialog;
            ImageView ivDialog = ViewBindings.findChildViewById(rootView, id);
            if (ivDialog == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to PeyaCard only after all lookups succeed, so a missing child is
            // reported before a wrong root type would be.
            return new FintechSummaryPrioritaryDeliveryDialogBinding((PeyaCard) rootView, btContinue, btDismiss,
                    ivDialog, tvDescription, tvTitle);
        }
        // id still holds the last id tried. If bt_continue and bt_dismiss are found but iv_dialog
        // is not, the message names iv_dialog.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
