package com.renretix.stamps.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renretix.stamps.R
import com.renretix.stamps.view.adapter.callback.StampItemClickListener
import com.renretix.stamps.view.customviews.StampsInfoView
import com.renretix.stamps.view.uimodels.HeaderStampUi
import com.renretix.stamps.view.uimodels.ItemStampUi
import com.renretix.stamps.view.uimodels.StampUi

/**
 * The stamps screen's list: section headers (the shops that deliver to the user's location, and
 * those that don't) and one row a stamp card with its shop, its stamps and its expiry text. A tap
 * on a card goes to the click listener. The list is replaced whole by setList; the caller
 * notifies the change.
 */
class StampsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<StampUi> = emptyList()
    private var itemClickListener: StampItemClickListener? = null

    fun setList(list: List<StampUi>) {
        items = list
    }

    fun setItemClickListener(listener: StampItemClickListener) {
        itemClickListener = listener
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (items[position] is HeaderStampUi) TYPE_HEADER else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            HeaderViewHolder(inflater.inflate(R.layout.item_stamp_header, parent, false))
        } else {
            ItemViewHolder(inflater.inflate(R.layout.item_stamp, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is HeaderStampUi -> (holder as HeaderViewHolder).title.text = item.title
            is ItemStampUi -> (holder as ItemViewHolder).bind(item)
        }
    }

    private class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.stampHeaderTitle)
    }

    private inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val logo: ImageView = view.findViewById(R.id.stampShopLogo)
        private val name: TextView = view.findViewById(R.id.stampShopName)
        private val stampsInfo: StampsInfoView = view.findViewById(R.id.stampsInfo)
        private val expiration: TextView = view.findViewById(R.id.stampExpiration)

        fun bind(item: ItemStampUi) {
            name.text = item.name
            expiration.text = item.expirationDate
            stampsInfo.setNeeded(item.needed)
            stampsInfo.setCount(item.count)
            stampsInfo.refreshLayout()
            Glide.with(logo).load(item.logo).into(logo)
            itemView.setOnClickListener { itemClickListener?.onItemClick(item) }
        }
    }

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
    }
}
