package com.renretix.listadapters.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renretix.activities.callbacks.OnRestaurantListItemClicked;

/**
 * Holds either a header or a content component; only one of the two fields is set, depending on
 * the constructor.
 */
public class ParentInfoCardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public IComponent restaurantHeader;
    public IComponent restaurantContent;
    private OnRestaurantListItemClicked listener;

    /**
     * The constructor for a header view holder without click handling.
     *
     * @param itemView           The root view of this viewholder.
     * @param componentComponent The header component.
     */
    public ParentInfoCardViewHolder(final View itemView, final IComponent componentComponent) {
        super(itemView);
        this.restaurantHeader = componentComponent;
        // The header constructor sets no click listener, so the component handles its own clicks.
        this.restaurantHeader.initializeComponents(itemView);
    }

    /**
     * The constructor to initialize the view_holder_restaurant information card.
     *
     * @param itemView         The root view.
     * @param componentComponent The specific card information component.
     * @param listener         The click listener.
     */
    public ParentInfoCardViewHolder(final View itemView,
            final IComponent componentComponent,
            final OnRestaurantListItemClicked listener) {
        super(itemView);
        this.restaurantContent = componentComponent;
        this.listener = listener;
        // restaurantHeader stays null on this path.
        this.restaurantContent.initializeComponents(itemView);

        itemView.setOnClickListener(ParentInfoCardViewHolder.this);
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            // getAdapterPosition is read at click time, so it follows item moves after binding; it
            // may be NO_POSITION during layout changes.
            listener.onItemClicked(view, getAdapterPosition());
        }
    }
}
