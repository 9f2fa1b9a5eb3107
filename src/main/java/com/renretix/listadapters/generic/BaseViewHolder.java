package com.renretix.listadapters.generic;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * A row of an {@link ItemAdapter}: binds one item and reports clicks to the adapter's listener.
 * Fields marked with ButterKnife's BindView are bound when the row is built.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public abstract void bind(T item, ItemClickListener listener, int position);

    /** Builds the rows of one view type. */
    public interface Factory<T> {
        T createViewHolder(ViewGroup parent, int viewType);
    }
}
