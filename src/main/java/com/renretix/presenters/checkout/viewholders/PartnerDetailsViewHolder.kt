/*
 * Binds partner data into the partner details view of a checkout row; the view is looked up on
 * each bind and initialised with the given data.
 */
package com.renretix.presenters.checkout.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.renretix.R
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fintech_checkout.summary.domain.model.screen.components.partner_info.PartnerData
import com.renretix.fintech_checkout.summary.presentation.view.partner_details.PartnerDetails

class PartnerDetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), PeyaKoinComponent {
    fun bind(data: PartnerData) {
        val partnerDetails = itemView.findViewById<PartnerDetails>(R.id.checkout_partner_details_cell)
        partnerDetails.initView(data)
    }
}
