/*
 * Binds the order status receipt layout: a relative layout root with three included sub-layouts, a
 * frame layout and a note view. For each include, bind finds the include's root view by id and
 * passes it to that include's own binding class. The matching fields therefore hold nested
 * bindings rather than raw views. The remaining two children are plain lookups. Any missing id
 * stops binding with an exception that names it.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.activities.customviews.note.CustomViewNote;

public final class FragmentOrderStatusReceiptBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A nested binding built from the view found under the layoutReceiptItems id; callers reach
     * the included views through this object, not through this layout's own fields.
     */
    @NonNull
    public final ItemReceiptItemsBinding layoutReceiptItems;

    @NonNull
    public final ItemReceiptNotesBinding layoutReceiptNotes;

    @NonNull
    public final ItemReceiptTicketsBinding layoutReceiptTicket;

    /**
     * A direct child view, unlike the three fields above, which are bindings of included layouts.
     */
    @NonNull
    public final FrameLayout layoutRootReceipt;

    @NonNull
    public final CustomViewNote receiptCustomVieNote;

    private FragmentOrderStatusReceiptBinding(@NonNull RelativeLayout rootView,
            @NonNull ItemReceiptItemsBinding layoutReceiptItems,
            @NonNull ItemReceiptNotesBinding layoutReceiptNotes,
            @NonNull ItemReceiptTicketsBinding layoutReceiptTicket,
            @NonNull FrameLayout layoutRootReceipt,
            @NonNull CustomViewNote receiptCustomVieNote) {
        this.rootView = rootView;
        this.layoutReceiptItems = layoutReceiptItems;
        this.layoutReceiptNotes = layoutReceiptNotes;
        this.layoutReceiptTicket = layoutReceiptTicket;
        this.layoutRootReceipt = layoutRootReceipt;
        this.receiptCustomVieNote = receiptCustomVieNote;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderStatusReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree detached and without parent layout params; the caller places getRoot()
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderStatusReceiptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; with attachToParent true, the root is added by hand, so
        // parent must not be null in that case.
        View root = inflater.inflate(R.layout.fragment_order_status_receipt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderStatusReceiptBinding bind(@NonNull View rootView) {
        // Each lookup that fails breaks out with the id of the missing view.
        int id;
        // Lookups and nested binds run in field order, so only the first missing view is reported.
        missingId: {
            id = R.id.layoutReceiptItems;
            // Fetched as a plain View because only its presence is checked here; typed access to
            // its contents comes from the nested bind that follows.
            View layoutReceiptItems = ViewBindings.findChildViewById(rootView, id);
            if (layoutReceiptItems == null) {
                break missingId;
            }
            // The nested bind runs before the next outer lookup, so if it throws, that exception
            // propagates before the remaining views of this layout are checked.
            ItemReceiptItemsBinding binding_layoutReceiptItems = ItemReceiptItemsBinding.bind(layoutReceiptItems);

            id = R.id.layoutReceiptNotes;
            View layoutReceiptNotes = ViewBindings.findChildViewById(rootView, id);
            if (layoutReceiptNotes == null) {
                break missingId;
            }
            ItemReceiptNotesBinding binding_layoutReceiptNotes = ItemReceiptNotesBinding.bind(layoutReceiptNotes);

            id = R.id.layoutReceiptTicket;
            View layoutReceiptTicket = ViewBindings.findChildViewById(rootView, id);
            if (layoutReceiptTicket == null) {
                break missingId;
            }
            ItemReceiptTicketsBinding binding_layoutReceiptTicket = ItemReceiptTicketsBinding.bind(layoutReceiptTicket);

            id = R.id.layoutRootReceipt;
            // The frame layout and the note view are taken directly, with no nested binding step.
            FrameLayout layoutRootReceipt = ViewBindings.findChildViewById(rootView, id);
            if (layoutRootReceipt == null) {
                break missingId;
            }

            id = R.id.receipt_customVieNote;
            CustomViewNote receiptCustomVieNote = ViewBindings.findChildViewById(rootView, id);
            if (receiptCustomVieNote == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout; a different root element type throws a
            // ClassCastException here, after every child has already been found.
            return new FragmentOrderStatusReceiptBinding((RelativeLayout) rootView,
                    binding_layoutReceiptItems, binding_layoutReceiptNotes,
                    binding_layoutReceiptTicket, layoutRootReceipt, receiptCustomVieNote);
        }
        // id still holds the failed lookup's value. For example, a missing notes include reports
        // the resource name of layoutReceiptNotes.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
