/*
 * Renders fintech billing info in a checkout list row: from inflates the summary BFF billing
 * layout into a new holder, and render passes the cell's billing info to the fintechBillingInfo
 * view in that binding.
 */
package com.renretix.presenters.checkout.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renretix.activities.checkout.CheckOutActionableBaseCellViewModel
import com.renretix.databinding.SummaryBffBillingBinding
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.presenters.checkout.billing.SummaryBffBillingViewModel

class BillingBffViewHolder(private val binding: SummaryBffBillingBinding) : RecyclerView.ViewHolder(binding.root),
    PeyaKoinComponent {

    fun render(viewModel: CheckOutActionableBaseCellViewModel) {
        // A cell of any other type, or one whose billingInfo is null, leaves the binding
        // unchanged.
        val summaryBffBillingViewModel = viewModel as? SummaryBffBillingViewModel
        summaryBffBillingViewModel?.let {
            it.billingInfo?.let { billingInfo ->
                binding.fintechBillingInfo.render(billingInfo)
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup): BillingBffViewHolder {
            val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
            // attachToParent is false because RecyclerView adds the row itself, while parent is
            // still passed so layout params are resolved against it.
            val binding = SummaryBffBillingBinding.inflate(layoutInflater, parent, false)

            return BillingBffViewHolder(binding)
        }
    }
}
