/*
 * Connects ReceiptItemViewHolder's annotated fields to views inside a given root, and clears them
 * again. The constructor looks up each id in source and assigns the view to the matching field.
 * unbind nulls those same fields and drops its reference to the holder, so it can succeed only
 * once.
 */
package com.renretix.listadapters.orderstatus.receipt.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;

public class ReceiptItemViewHolder_ViewBinding implements Unbinder {
    private ReceiptItemViewHolder target;

    @UiThread
    public ReceiptItemViewHolder_ViewBinding(ReceiptItemViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is absent or the view has
        // another type, so the item layout must contain every one of these ids.
        target.txtReceiptCount = Utils.findRequiredViewAsType(source, R.id.txtReceiptCount, "field 'txtReceiptCount'", TextView.class);
        target.txtReceiptName = Utils.findRequiredViewAsType(source, R.id.txtReceiptName, "field 'txtReceiptName'", TextView.class);
        target.txtReceiptPrice = Utils.findRequiredViewAsType(source, R.id.txtReceiptPrice, "field 'txtReceiptPrice'", TextView.class);
        target.layoutItemDetail = Utils.findRequiredViewAsType(source, R.id.layoutItemDetail, "field 'layoutItemDetail'", LinearLayout.class);
        target.layoutItemNotes = Utils.findRequiredViewAsType(source, R.id.layoutItemNotes, "field 'layoutItemNotes'", LinearLayout.class);
        target.txtItemNotes = Utils.findRequiredViewAsType(source, R.id.txtItemNotes, "field 'txtItemNotes'", TextView.class);
        target.textViewDiscountAmount = Utils.findRequiredViewAsType(source, R.id.textViewDiscountAmount, "field 'textViewDiscountAmount'", TextView.class);
        // endLine is needed only as a plain View, so no type check applies.
        target.endLine = Utils.findRequiredView(source, R.id.endLine, "field 'endLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ReceiptItemViewHolder target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtReceiptCount = null;
        target.txtReceiptName = null;
        target.txtReceiptPrice = null;
        target.layoutItemDetail = null;
        target.layoutItemNotes = null;
        target.txtItemNotes = null;
        target.textViewDiscountAmount = null;
        target.endLine = null;
    }
}
