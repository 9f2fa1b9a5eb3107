/*
 * Shows DeliveryShippingDate rows in a RecyclerView, with list diffs decided by
 * DefaultItemDiffCallback, and passes the one ShippingViewModel to every row so that taps reach
 * it.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.shipping

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.renretix.fintech_checkout.summary.domain.model.shipping.DeliveryShippingDate

class ShippingTimeAdapter(
    private val shippingViewModel: ShippingViewModel
) : ListAdapter<DeliveryShippingDate, ShippingTimeViewHolder>(DefaultItemDiffCallback()) {

    /**
     * Rebinds the row with its current item and the view model.
     */
    public override fun onBindViewHolder(holder: ShippingTimeViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, shippingViewModel)
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShippingTimeViewHolder {
        return ShippingTimeViewHolder.from(parent)
    }
}
