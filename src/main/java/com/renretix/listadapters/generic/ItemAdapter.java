/*
 * Generic RecyclerView adapter that binds each list item to a holder made by a supplied
 * BaseViewHolder.Factory. On bind it passes the item, the shared ItemClickListener and the
 * position to the holder's bind method. The viewType goes to the factory unchanged.
 */
package com.renretix.listadapters.generic;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ItemAdapter<T extends BaseViewHolder<U>, U> extends RecyclerView.Adapter<T> {

    private List<U> items;
    private ItemClickListener listener;
    BaseViewHolder.Factory<T> viewHolderFactory;

    public ItemAdapter(List<U> items,
                       ItemClickListener listener,
                       BaseViewHolder.Factory<T> viewHolderFactory) {
        // Keeps a reference to the caller's list, so later edits to it appear once the adapter is
        // notified.
        this.items = items;
        this.listener = listener;
        this.viewHolderFactory = viewHolderFactory;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(T holder, int position) {
        holder.bind(items.get(position), listener, position);
    }

    @Override
    public T onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return viewHolderFactory.createViewHolder(viewGroup, viewType);
    }
}
