/*
 * Base for payment-method rows: it binds the annotated child views when built and keeps the row
 * view for subclasses. Each subclass fills the row from a PaymentMethodForRefine.
 */
package com.renretix.listadapters.filters.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renretix.home.model.PaymentMethodForRefine;

public abstract class PaymentBaseViewHolder extends RecyclerView.ViewHolder {

    protected View itemView;

    public PaymentBaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.itemView = itemView;
    }

    public abstract void bindView(final PaymentMethodForRefine paymentMethodForRefine);
}
