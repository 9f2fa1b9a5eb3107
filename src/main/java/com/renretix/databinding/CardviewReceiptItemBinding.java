/*
 * Holds typed references to the views of the cardview_receipt_item layout, whose root is a
 * RelativeLayout holding detail, notes, discount and price views. Callers either call inflate,
 * which always ends in bind, or call bind on a view they already inflated. bind resolves each
 * child by id and passes them all to the private constructor, so an instance exists only when all
 * nine child views were found. Every field is final and set once, so a binding keeps pointing at
 * the same views for its whole life.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class CardviewReceiptItemBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final View endLine;

    @NonNull
    public final LinearLayout layoutItemDetail;

    @NonNull
    public final LinearLayout layoutItemNotes;

    @NonNull
    public final TextView textViewDiscountAmount;

    @NonNull
    public final TextView txtItemNotes;

    @NonNull
    public final TextView txtReceiptCount;

    @NonNull
    public final TextView txtReceiptName;

    @NonNull
    public final TextView txtReceiptPrice;

    /**
     * Private, so instances come only from bind, which passes a non-null view for every parameter.
     */
    private CardviewReceiptItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout contentLayout,
            @NonNull View endLine, @NonNull LinearLayout layoutItemDetail, @NonNull LinearLayout layoutItemNotes,
            @NonNull TextView textViewDiscountAmount, @NonNull TextView txtItemNotes,
            @NonNull TextView txtReceiptCount, @NonNull TextView txtReceiptName, @NonNull TextView txtReceiptPrice) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.endLine = endLine;
        this.layoutItemDetail = layoutItemDetail;
        this.layoutItemNotes = layoutItemNotes;
        this.textViewDiscountAmount = textViewDiscountAmount;
        this.txtItemNotes = txtItemNotes;
        this.txtReceiptCount = txtReceiptCount;
        this.txtReceiptName = txtReceiptName;
        this.txtReceiptPrice = txtReceiptPrice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardviewReceiptItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is returned detached and its layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardviewReceiptItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view afterwards, because
        // LayoutInflater would otherwise return the parent and bind would receive the wrong view.
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.cardview_receipt_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardviewReceiptItemBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break out of the block it still names
        // the view that was not found.
        int id;
        // Each lookup leaves this labeled block on a null result, and the return inside it runs
        // only when all nine lookups succeed.
        missingId: {
            id = R.id.content_layout;
            // findChildViewById searches the root's children and their subtrees and returns null
            // when no view has the id. Because the lookups run in this order, only the first
            // missing view is reported: if both endLine and txtItemNotes are absent, the error
            // names endLine.
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.endLine;
            View endLine = ViewBindings.findChildViewById(rootView, id);
            if (endLine == null) {
                break missingId;
            }

            id = R.id.layoutItemDetail;
            LinearLayout layoutItemDetail = ViewBindings.findChildViewById(rootView, id);
            if (layoutItemDetail == null) {
                break missingId;
            }

            id = R.id.layoutItemNotes;
            LinearLayout layoutItemNotes = ViewBindings.findChildViewById(rootView, id);
            if (layoutItemNotes == null) {
                break missingId;
            }

            id = R.id.textViewDiscountAmount;
            TextView textViewDiscountAmount = ViewBindings.findChildViewById(rootView, id);
            if (textViewDiscountAmount == null) {
                break missingId;
            }

            id = R.id.txtItemNotes;
            TextView txtItemNotes = ViewBindings.findChildViewById(rootView, id);
            if (txtItemNotes == null) {
                break missingId;
            }

            id = R.id.txtReceiptCount;
            TextView txtReceiptCount = ViewBindings.findChildViewById(rootView, id);
            if (txtReceiptCount == null) {
                break missingId;
            }

            id = R.id.txtReceiptName;
            TextView txtReceiptName = ViewBindings.findChildViewById(rootView, id);
            if (txtReceiptName == null) {
                break missingId;
            }

            id = R.id.txtReceiptPrice;
            TextView txtReceiptPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtReceiptPrice == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a RelativeLayout. Any other root type
            // fails here with ClassCastException rather than with the missing-view error.
            return new CardviewReceiptItemBinding((RelativeLayout) rootView, contentLayout, endLine, layoutItemDetail,
                    layoutItemNotes, textViewDiscountAmount, txtItemNotes, txtReceiptCount, txtReceiptName,
                    txtReceiptPrice);
        }
        // Reached only through a break. getResourceName turns the numeric id into a readable
        // package:type/name form for the message, and the failure is then thrown as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
