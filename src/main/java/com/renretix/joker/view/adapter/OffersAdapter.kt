package com.renretix.joker.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renretix.joker.R
import com.renretix.joker.view.uimodels.JokerOfferUIModel

/**
 * The joker's offers list (JokerOffersRender shows it): a row per offered shop; the accepted offer's row is
 * marked, and once an offer is blocked the rows take no clicks.
 */
class OffersAdapter : RecyclerView.Adapter<OffersAdapter.OfferViewHolder>() {

    private var offers: List<JokerOfferUIModel> = emptyList()
    private var blockedOffer = false
    private var selectedOffer: Long? = null
    private var onClick: (JokerOfferUIModel) -> Unit = {}

    fun setBlockedOffer(blockedOffer: Boolean) {
        this.blockedOffer = blockedOffer
        notifyDataSetChanged()
    }

    fun setSelectOffer(offerCode: Long) {
        selectedOffer = offerCode
        notifyDataSetChanged()
    }

    fun setOnClick(onClick: (JokerOfferUIModel) -> Unit) {
        this.onClick = onClick
    }

    /**
     * The rows show the shops, with no amount, so [currency] is not shown.
     */
    @Suppress("UNUSED_PARAMETER")
    fun setData(offers: List<JokerOfferUIModel>, currency: String) {
        this.offers = offers
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = offers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder =
        OfferViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_joker_offer, parent, false))

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        val offer = offers[position]
        holder.name.text = offer.shop.name
        holder.info.text = holder.itemView.context.getString(
            R.string.joker_offer_shop_info, offer.shop.shopMainCuisine ?: offer.shop.businessType, offer.shop.deliveryTime
        )
        holder.itemView.isSelected = offer.code == selectedOffer
        holder.itemView.isEnabled = !blockedOffer
        holder.itemView.setOnClickListener { if (!blockedOffer) onClick(offer) }
    }

    class OfferViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.textViewJokerShopName)
        val info: TextView = view.findViewById(R.id.textViewJokerShopInfo)
    }
}
