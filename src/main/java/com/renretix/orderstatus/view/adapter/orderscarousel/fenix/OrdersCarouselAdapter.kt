/*
 * Feeds the orders carousel by keeping a private copy of the order list and reporting each order's
 * card type as its view type. It builds one of four view holder kinds for each type. init replaces
 * the copy and asks for a full rebind only when the new list differs. onCreateViewHolder picks the
 * layout by view type, and onBindViewHolder hands the order at a position to that holder's bind.
 */
package com.renretix.orderstatus.view.adapter.orderscarousel.fenix

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.orderstatus.databinding.OrderStatusCardOrderCanceledV2Binding
import com.renretix.orderstatus.databinding.OrderStatusCardOrderInProgressV2Binding
import com.renretix.orderstatus.databinding.OrderStatusCardOrderReviewV2Binding
import com.renretix.orderstatus.databinding.OrderStatusCardRiderReviewV2Binding
import com.renretix.orderstatus.extensions.getCardType
import com.renretix.orderstatus.services.dtos.Order
import com.renretix.orderstatus.utils.enums.CardType

/**
 * Adapter for the orders carousel recycler view.
 */
internal class OrdersCarouselAdapter : RecyclerView.Adapter<OrderCardViewHolder>() {
    private val orderCardList = ArrayList<Order>()

    /**
     * Update the current list
     */
    fun init(orderList: List<Order>) {
        // List equality compares the lists element by element, so an equal list skips the rebind,
        // and so does an empty list when the copy is already empty. Because the adapter keeps its
        // own copy, later changes to the caller's list do not reach it.
        if (orderList != orderCardList) {
            orderCardList.clear()
            orderCardList.addAll(orderList)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: OrderCardViewHolder, position: Int) {
        val order = orderCardList[position]
        holder.bind(order)
    }

    override fun getItemCount(): Int {
        return orderCardList.size
    }

    override fun getItemViewType(position: Int): Int {
        val order = orderCardList[position]
        return order.getCardType()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): OrderCardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Pending orders share the in-progress card; any view type not matched below falls through
        // to the canceled card.
        return if (viewType == CardType.ORDER_IN_PROGRESS.type || viewType == CardType.PENDING.type) {
            val binding = OrderStatusCardOrderInProgressV2Binding.inflate(inflater, parent, false)
            OrderInProgressCardViewHolder(binding, useFullWidth())
        } else if (viewType == CardType.RIDER_REVIEW.type) {
            val binding = OrderStatusCardRiderReviewV2Binding.inflate(inflater, parent, false)
            RiderReviewCardViewHolder(binding, useFullWidth())
        } else if (viewType == CardType.ORDER_REVIEW.type) {
            val binding = OrderStatusCardOrderReviewV2Binding.inflate(inflater, parent, false)
            OrderReviewCardViewHolder(binding, useFullWidth())
        } else {
            val binding = OrderStatusCardOrderCanceledV2Binding.inflate(inflater, parent, false)
            CanceledOrderCardViewHolder(binding, useFullWidth())
        }
    }

    /**
     * This is read when a holder is created, so each holder keeps the width chosen for the list
     * size at that moment. It is true for exactly one order and false for zero, two or more.
     */
    private fun useFullWidth(): Boolean {
        return orderCardList.size == ONE_CARD_SIZE
    }

    private companion object {
        private const val ONE_CARD_SIZE = 1
    }
}
