/*
 * Row holder that forwards priority-delivery data to the summary cell inside its item view.
 */
package com.renretix.presenters.checkout.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fintech_checkout.summary.domain.model.prioritydelivery.PriorityDeliveryData
import com.renretix.fintech_checkout.summary.presentation.view.prioritydelivery.FintechSummaryPriorityDelivery

class PriorityDeliveryViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView), PeyaKoinComponent {

    fun bind(priorityDeliveryData: PriorityDeliveryData?, maxTime: Int?, mustShow: Boolean?) {
        // The cell is looked up by id on every bind, and all three nullable arguments pass to
        // render unchanged, so the cell decides how to handle nulls.
        itemView.findViewById<FintechSummaryPriorityDelivery>(R.id.checkout_priority_delivery_cell)
            .render(priorityDeliveryData, maxTime, mustShow)
    }
}
