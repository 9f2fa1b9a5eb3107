/*
 * Feeds a RecyclerView with InfoCardView rows, one for each InfoCardUiModel. Callers must set both
 * the listener and the image URL provider before the first holder is created. Each holder
 * registers itself as its view's listener, so clicks pass through the holder, which adds the
 * position or updates the bound model before forwarding them. replaceAllItems swaps the whole list
 * and redraws every row.
 */
package com.renretix.shoplist.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.shoplist.view.customviews.InfoCardView
import com.renretix.shoplist.view.uimodels.infocard.InfoCardUiModel

internal class InfoCardAdapter : RecyclerView.Adapter<InfoCardAdapter.ViewHolder>() {

    private val items = mutableListOf<InfoCardUiModel>()
    internal var listener: Listener? = null
    private var imageUrlProvider: ImageUrlProvider? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        listener.let { listener ->
            imageUrlProvider.let { provider ->
                if (listener == null || provider == null) {
                    // Each holder captures both dependencies when it is created, so setting them
                    // later does not reach existing holders.
                    throw Exception("")
                }

                ViewHolder(InfoCardView(parent.context), listener, provider)
            }
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position past the end of the list leaves the holder as it was.
        items.getOrNull(position)?.also(holder::bind)
    }

    override fun getItemCount(): Int = items.size

    fun replaceAllItems(items: List<InfoCardUiModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun setImageUrlProvider(imageUrlProvider: ImageUrlProvider) {
        this.imageUrlProvider = imageUrlProvider
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    internal interface Listener {
        fun onFavoriteClicked(shopId: Long, isFavorite: Boolean)
        fun onItemClicked(shopId: Long, businessType: String, position: Int, clickLocation: String)
    }

    internal class ViewHolder(
        private val view: InfoCardView,
        private val listener: Listener,
        imageUrlProvider: ImageUrlProvider
    ) : RecyclerView.ViewHolder(view),
        InfoCardView.Listener {
        /**
         * Set only in bind, so a click that reaches the holder before its first bind would throw.
         */
        private lateinit var model: InfoCardUiModel

        init {
            view.setListener(this)
            view.setImageUrlProvider(imageUrlProvider)
        }

        fun bind(model: InfoCardUiModel) {
            view.bind(model)
            this.model = model
        }

        override fun onFavouriteClick(shopId: Long, isFavorite: Boolean) {
            // Changes the bound model's header in place, so rebinding this item later shows the
            // new favourite state.
            model.header.let { it.isFavorite = isFavorite }
            listener.onFavoriteClicked(shopId, isFavorite)
        }

        override fun onItemClick(shopId: Long, businessType: String, clickLocation: String) {
            // The position is read at click time, so it reflects moves since binding and can be
            // RecyclerView.NO_POSITION.
            listener.onItemClicked(shopId, businessType, absoluteAdapterPosition, clickLocation)
        }
    }
}
