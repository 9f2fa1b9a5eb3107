/*
 * Base for refine-list row holders: it keeps the row view and binds its annotated child views when
 * built. Each subclass casts the untyped model given to bindView to its own type and fills the row
 * from it.
 */
package com.renretix.listadapters.filters.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public abstract class BaseRefineViewHolder extends RecyclerView.ViewHolder {
    protected View itemView;

    public abstract void bindView(final Object refineViewModel);

    public BaseRefineViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        ButterKnife.bind(this, itemView);
    }
}
