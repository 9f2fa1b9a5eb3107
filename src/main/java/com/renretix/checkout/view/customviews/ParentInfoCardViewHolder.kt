/*
 * A RecyclerView view holder built in one of three ways: with a header component, or with a
 * content component plus either a restaurant-item listener or a menu listener. Each constructor
 * passes the item view to its component's initializeComponents. Only the two content constructors
 * make the whole item view clickable. Clicks go either through onClick to the restaurant listener,
 * or straight to the menu listener.
 */
package com.renretix.checkout.view.customviews

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.renretix.listadapters.viewholders.IComponent
import com.renretix.checkout.view.extensions.OnMenuClicked
import com.renretix.checkout.view.extensions.OnRestaurantListItemClicked

class ParentInfoCardViewHolder : RecyclerView.ViewHolder, View.OnClickListener {
    private var listener: OnRestaurantListItemClicked? = null
    var restaurantHeader: IComponent? = null
    var restaurantFooter: IComponent? = null

    @JvmField
    var restaurantContent: IComponent? = null

    /**
     * Both arguments are force-unwrapped, so neither may be null. This constructor sets no click
     * listener, so header rows never reach onClick.
     */
    constructor(itemView: View?, header: IComponent?) : super(itemView!!) {
        restaurantHeader = header
        restaurantHeader!!.initializeComponents(itemView!!)
    }

    override fun onClick(view: View) {
        if (listener != null) {
            // Sends the holder's current adapter position with the fixed "infocard" tag.
            // RecyclerView gives NO_POSITION here while the item is being removed.
            listener!!.onItemClicked(view, adapterPosition, "infocard")
        }
    }

    constructor(itemView: View, restaurantContent: IComponent, listener: OnRestaurantListItemClicked?) : super(itemView) {
        this.restaurantContent = restaurantContent
        this.listener = listener
        this.restaurantContent!!.initializeComponents(itemView)
        itemView.setOnClickListener(this)
    }

    constructor(itemView: View, restaurantContent: IComponent, menuListener: OnMenuClicked?) : super(itemView) {
        this.restaurantContent = restaurantContent
        this.restaurantContent!!.initializeComponents(itemView)
        // The menu listener gets the holder's item id, not its position. The adapter supplies that
        // id, and it is NO_ID unless the adapter has stable ids.
        itemView.setOnClickListener { view: View? ->
            if (menuListener != null) {
                menuListener.recyclerViewListClicked(
                    itemId
                )
            }
        }
    }
}
