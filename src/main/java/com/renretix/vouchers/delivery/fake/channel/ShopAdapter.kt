package com.renretix.vouchers.delivery.fake.channel

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.utils.ui.LayoutInflaterHelper
import com.renretix.vouchers.R
import com.renretix.vouchers.domain.model.v2.ShopModel

/**
 * Listener and currency are handed unchanged to every row; either may be null.
 */
class ShopAdapter(val listener: ShopClickListener? = null,
                  val currency: String? = null) : RecyclerView.Adapter<ShopViewHolder>() {

    private val layoutInflaterHelper = LayoutInflaterHelper()

    private var shops: List<ShopModel> = arrayListOf()

    override fun getItemCount(): Int {
        return shops.size
    }

    /**
     * Replaces the list by reference and redraws every row, with no diffing or animations.
     */
    fun setData(shops: List<ShopModel>) {
        this.shops = shops
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ShopViewHolder, position: Int) {
        holder.bindView(shops[position], listener, currency)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopViewHolder {
        val shopView: View = layoutInflaterHelper.inflate(
                R.layout.row_restaurant,
                parent,
                false
        )
        return ShopViewHolder(shopView)
    }

}
