/*
 * Common parent of the state row holders; the adapter calls only bindView on them.
 */
package com.renretix.listadapters.orderstatus.detail.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public abstract class BaseOrderStateViewHolder extends RecyclerView.ViewHolder {

    public abstract void bindView(Object model, boolean isFinalItem);

    public BaseOrderStateViewHolder(View itemView) {
        super(itemView);
        // Runs before each subclass constructor body, so @BindView fields are filled first; an
        // initializer on such a field would overwrite the bound view.
        ButterKnife.bind(this, itemView);
    }
}
