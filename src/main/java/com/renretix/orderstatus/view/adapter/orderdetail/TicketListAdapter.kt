/*
 * Feeds a list of ReceiptHandler rows into a RecyclerView, one ReceiptTicketViewHolder per row.
 * setReceiptHandlerList replaces the list and redraws it. onBindViewHolder hands each position's
 * handler to its holder, which chooses its look from the handler's typeView.
 */
package com.renretix.orderstatus.view.adapter.orderdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.orderstatus.R
import com.renretix.orderstatus.businesslogic.handlers.orderdetail.ReceiptHandler
import java.text.DecimalFormat

/**
 * Adapter that contains a list of [ReceiptHandler]
 *
 * @see RecyclerView.Adapter
 */
class TicketListAdapter(private val locationDataRepository: LocationDataRepository,
                        private val decimalFormat: DecimalFormat)
    :
        RecyclerView.Adapter<ReceiptTicketViewHolder>() {

    /**
     * Row kinds matched against ReceiptHandler.typeView inside the holder; they are not returned
     * as RecyclerView view types.
     */
    object ViewType {
        const val PAYMENT_AMOUNT = 0
        const val DISCOUNT = 1
        const val TOTAL = 2
        const val SHIPPING = 3
        const val TAX_AMOUNT = 4
        const val PLUS_DISCOUNT = 5
    }

    private var ticketHandlerList: List<ReceiptHandler> = ArrayList()

    override fun getItemCount(): Int = ticketHandlerList.size

    /**
     * @param receiptHandlerList a list of receipt handler that will be refresh adapter UI
     */
    fun setReceiptHandlerList(receiptHandlerList: List<ReceiptHandler>) {
        this.ticketHandlerList = receiptHandlerList
        // Every row is redrawn because no item-level difference between the old and new lists is
        // computed.
        notifyDataSetChanged()
    }

    /**
     * @see RecyclerView.Adapter.onBindViewHolder
     */
    override fun onBindViewHolder(holder: ReceiptTicketViewHolder, position: Int) {
        holder.setReceiptHandler(ticketHandlerList[position])
    }

    /**
     * @see RecyclerView.Adapter.onCreateViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptTicketViewHolder {
        // Every row inflates the same layout, and the viewType argument is not used.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cardview_receipt_ticket_item, parent, false)
        // The currency is read from the repository each time a holder is created, and holders made
        // here always get true for the rebrand flag.
        return ReceiptTicketViewHolder(view, locationDataRepository.currency, true, decimalFormat)
    }

}
