/*
 * Supplies a RecyclerView carousel of order cards and picks a holder class for each order. init
 * replaces the list and refreshes the whole view. getItemViewType takes each order's card type,
 * onCreateViewHolder maps that type to a holder, and onBindViewHolder passes the order to the
 * holder's bind.
 */
package com.renretix.orderstatus.view.adapter.orderscarousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.orderstatus.databinding.OrderStatusCardOrderCanceledBinding
import com.renretix.orderstatus.databinding.OrderStatusCardOrderInProgressBinding
import com.renretix.orderstatus.databinding.OrderStatusCardOrderReviewBinding
import com.renretix.orderstatus.databinding.OrderStatusCardRiderReviewBinding
import com.renretix.orderstatus.extensions.getCardType
import com.renretix.orderstatus.services.dtos.Order
import com.renretix.orderstatus.utils.enums.CardType

internal class OrdersCarouselAdapter : RecyclerView.Adapter<OrderCardViewHolder>() {

    private val orderCardList = ArrayList<Order>()

    /**
     * This is read when a holder is created, not when it is bound. A holder built while exactly
     * one card existed keeps its full-size setting if RecyclerView reuses it later.
     */
    private fun useFullWidth(): Boolean {
        return orderCardList.size == ONE_CARD_SIZE
    }

    override fun getItemCount(): Int {
        return orderCardList.size
    }

    override fun getItemViewType(position: Int): Int {
        return orderCardList[position].getCardType()
    }

    /**
     * The lists are compared with element-wise equality, so passing equal orders again skips the
     * clear and the full refresh. If anything differs, the whole list is replaced and every item
     * is redrawn.
     */
    fun init(orderList: List<Order>){
        if(orderList != orderCardList){
            orderCardList.clear()
            orderCardList.addAll(orderList)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: OrderCardViewHolder, position: Int) {
        holder.bind(orderCardList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderCardViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // In-progress and pending orders share one holder class, and any card type not listed here
        // falls through to the canceled-order holder.
        val orderCardViewHolder = when(viewType){
            CardType.ORDER_IN_PROGRESS.type,
            CardType.PENDING.type ->
                OrderInProgressCardViewHolder(
                    binding = OrderStatusCardOrderInProgressBinding.inflate(inflater, parent, false),
                    isFullSize = useFullWidth()
                )

            CardType.RIDER_REVIEW.type ->
                RiderReviewCardViewHolder(
                    binding = OrderStatusCardRiderReviewBinding.inflate(inflater, parent, false),
                    isFullSize = useFullWidth()
                )

            CardType.ORDER_REVIEW.type ->
                OrderReviewCardViewHolder(
                    binding = OrderStatusCardOrderReviewBinding.inflate(inflater, parent, false),
                    isFullSize = useFullWidth()
                )

            else ->
                CanceledOrderCardViewHolder(
                    binding = OrderStatusCardOrderCanceledBinding.inflate(inflater, parent, false),
                    isFullSize = useFullWidth()
                )
        }

        return orderCardViewHolder
    }

    companion object {
        /**
         * Full width applies only when the list holds exactly one order; zero orders or two or
         * more give normal width.
         */
        private const val ONE_CARD_SIZE = 1
    }

}
