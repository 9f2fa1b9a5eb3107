/*
 * RecyclerView adapter that shows shop rows and binds each one with the same optional click
 * listener and currency.
 */
package com.renretix.vouchers.delivery.fake.channel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.vouchers.databinding.RowRestaurantBinding
import com.renretix.vouchers.domain.model.v2.ShopModel

class ShopAdapter(val listener: ShopClickListener? = null,
                  val currency: String? = null) : RecyclerView.Adapter<ShopViewHolder>() {


    /**
     * Starts empty, so the list shows nothing until setData is called.
     */
    private var shops: List<ShopModel> = arrayListOf()

    override fun getItemCount(): Int {
        return shops.size
    }

    fun setData(shops: List<ShopModel>) {
        this.shops = shops
        // Every row is redrawn, because the new list replaces the old one whole, with no diffing.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ShopViewHolder, position: Int) {
        holder.bindView(shops[position], listener, currency)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopViewHolder {
        return ShopViewHolder(RowRestaurantBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

}
