/*
 * Shows shop cards in a RecyclerView, with at most one shimmer placeholder row at the end of the
 * list while another page is loading. The items list mixes ShopUI entries and private ShopLoading
 * markers, and the class of each entry picks its view type and its binding. addPage swaps the
 * placeholder for the new shops and stores the page state, and showLoading appends a placeholder
 * unless one is present or that state is FINISHED. Clicks on the title, the logo or the whole card
 * go to the listener with a touch-zone string and are ignored until setListener is called.
 */
package com.renretix.shop_map.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.models.extensions.empty
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.shop_map.R
import com.renretix.shop_map.databinding.ViewShopCardBinding
import com.renretix.shop_map.databinding.ViewShopCardShimmerBinding
import com.renretix.shop_map.view.adapter.viewholder.ShopCardViewHolder
import com.renretix.shop_map.view.uimodels.ShopCardTagsUIModel
import com.renretix.shop_map.view.uimodels.ShopUI
import com.renretix.shop_map.view.uimodels.ShopsPageUI
import com.renretix.shop_map.view.uimodels.ShopsPageUI.State

/**
 * The logo URL is built by putting imageUrlProvider's base URL in front of each shop's logo value.
 */
internal class ShopCardAdapter(private val imageUrlProvider: ImageUrlProvider) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list is typed Any so that ShopUI and ShopLoading entries can share one list in display
     * order.
     */
    private val items by lazy { mutableListOf<Any>() }
    private var listener: Listener? = null
    /**
     * Starts as ACTIVE so that a placeholder can be shown before the first page arrives.
     */
    private var state: State = State.ACTIVE
    private val shopViewType = 1
    private val loadingShopViewType = 0

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * The shimmer row gets a plain anonymous holder because it has no data to bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            shopViewType -> {
                ShopCardViewHolder(
                    ViewShopCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            loadingShopViewType -> {
                val binding: ViewDataBinding =
                    ViewShopCardShimmerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                object : RecyclerView.ViewHolder(binding.root) {}
            }
            else -> throw UnsupportedOperationException("Not viewholder available for viewType: $viewType")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A position outside the list falls back to -1, which matches neither class and yields
        // view type -1.
        val item = items.getOrNull(position) ?: -1
        return when (item) {
            is ShopUI -> shopViewType
            is ShopLoading -> loadingShopViewType
            else -> -1
        }
    }

    /**
     * Only ShopUI rows are bound, so placeholder rows keep their inflated shimmer layout.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val shop = items.getOrNull(position)
        when (shop) {
            is ShopUI -> {
                // Only position 0 is passed to setMarginStart as the first card.
                val firstCard = position == 0
                val shopCardHolder = holder as? ShopCardViewHolder
                shopCardHolder?.let { cardHolder ->
                    with(cardHolder.binding) {
                        title.apply {
                            text = shop.name
                            setOnClickListener {
                                listener?.onShopClick(shop.shopId, shop.longitude, shop.latitude, cardHolder.name)
                            }
                        }
                        rating.rating = shop.rating
                        cardHolder.setMarginStart(firstCard)
                        if (shop.isVisibleShopTags()) {
                            shopTags.setVisible()
                            // A discount of 0 gives an empty tag, and any other value, such as 15,
                            // is formatted into R.string.text_tag_discount.
                            val discountTag =
                                if (shop.discount == 0) String.empty() else root.context
                                    .getString(R.string.text_tag_discount, shop.discount)
                            shopTags.setUpTags(
                                ShopCardTagsUIModel(
                                    isNew = shop.isNew,
                                    deliveryByPartner = shop.deliveryByPartner,
                                    deliveryByPeya = shop.deliveryByPeya,
                                    discount = discountTag
                                )
                            )
                        } else {
                            shopTags.setGone()
                        }
                        // With isPickUp true, walkingDistance 0 and walkingTime 5, the distance
                        // view is shown; a non-pick-up shop always shows the shipping cost.
                        val isDistanceAvailabe = shop.isPickUp && (shop.walkingDistance > 0 || shop.walkingTime > 0)
                        val children = mutableListOf<View>().apply {
                            // The delivery-time view always comes first, ahead of either the
                            // distance view or the shipping view.
                            add(cardHolder.buildDeliveryTimeView(shop.deliveryTime))
                            if (isDistanceAvailabe) {
                                add(cardHolder.buildDistanceInfoView(shop))
                            } else {
                                add(cardHolder.buildShippingCostView(shop = shop))
                            }
                        }
                        shippingInformation.setUpChildrenViews(children)
                        // The base and the logo are joined as they are, with no separator added
                        // between them.
                        val imageUrl = imageUrlProvider.getS3BaseUrlImage() + shop.logo
                        logo.load(imageUrl)
                        logo.setOnClickListener {
                            listener?.onShopClick(shop.shopId, shop.longitude, shop.latitude, cardHolder.logo)
                        }
                        cardHolder.setStatus(shop)
                        holder.itemView?.setOnClickListener {
                            listener?.onShopClick(shop.shopId, shop.longitude, shop.latitude, cardHolder.infoCard)
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns null for a placeholder row or a position out of range.
     */
    fun getIdByPosition(position: Int): Long? {
        return (items.getOrNull(position) as? ShopUI)?.shopId
    }

    /**
     * Returns -1 when no shop in the list has this id.
     */
    fun getPositionByShopId(shopId: Long): Int =
        items.indexOfFirst { it is ShopUI && it.shopId == shopId }

    fun addPage(page: ShopsPageUI) {
        // The placeholder is removed and its removal notified first, so the new shops take its
        // place at the end of the list.
        val loadingIndex = items.indexOfFirst { it is ShopLoading }
        if (loadingIndex != -1) {
            items.removeAt(loadingIndex)
            this.notifyItemRemoved(loadingIndex)
        }
        // The start index is taken after removing the loading row, so it points at the first new
        // row; with an empty list it is 0. The range notified then spans as many rows as the page
        // added.
        val start = items.size
        items.addAll(page.shops)
        // A page whose state is FINISHED stops any later call to showLoading from adding a
        // placeholder.
        state = page.state
        this.notifyItemRangeInserted(start, page.shops.size)
    }

    fun showLoading() {
        // Both checks keep the list to at most one placeholder and add none once loading has
        // finished.
        if ((!items.any { it is ShopLoading }) && (state != State.FINISHED)) {
            items.add(ShopLoading())
            this.notifyItemInserted(items.size - 1)
        }
    }

    /**
     * Tags show when the shop is new or has a non-zero discount.
     */
    private fun ShopUI.isVisibleShopTags(): Boolean {
        return this.discount != 0 || isNew
    }

    interface Listener {
        fun onShopClick(shopId: Long, longitude: Double, latitude: Double, touchZone: String)
    }

    /**
     * This marker class holds no data, and its entries are recognised only by their type.
     */
    private class ShopLoading
}
