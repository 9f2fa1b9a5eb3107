/*
 * Base holder for both receipt lists. Its constructor binds the annotated view fields with
 * ButterKnife. Subclasses implement a bindView with a flag for the item list and one without a
 * flag for the ticket list.
 */
package com.renretix.listadapters.orderstatus.receipt.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public abstract class BaseReceiptViewHolder extends RecyclerView.ViewHolder {

    public BaseReceiptViewHolder(final View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @SuppressWarnings("PMD.DefaultPackage")
    public abstract void bindView(final Object value, final Boolean visible);
    @SuppressWarnings("PMD.DefaultPackage")
    public abstract void bindView(final Object value);
}
