/*
 * Holds the V2 price box row of the checkout list. The factory inflates the binding. Render casts
 * the cell model, copies its currency symbol into the price box, registers the model's
 * total-amount observer once, draws the box and pushes the current tip amount into it. The price
 * box view itself is returned to callers as the tip observer.
 */
package com.renretix.presenters.checkout.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.activities.checkout.CheckOutActionableBaseCellViewModel
import com.renretix.commons.flows.tips.TipCheckoutHelper
import com.renretix.databinding.SummaryBffPriceBoxV2Binding
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fintech_checkout.summary.presentation.checkout.ui.view.events.CheckoutTipsObserver
import com.renretix.presenters.checkout.pricebox.SummaryBffPriceBoxV2ViewModel
import com.renretix.di.core.inject

class SummaryBffPriceBoxV2ViewHolder(private val binding: SummaryBffPriceBoxV2Binding) :
    RecyclerView.ViewHolder(binding.root), PeyaKoinComponent {

    private val tipCheckoutHelper: TipCheckoutHelper by inject()

    /**
     * Starts true and turns false after the first registration attempt, even when the model had no
     * observer, so later renders never add a second one. Nothing in this class sets it back to
     * true.
     */
    private var wasTotalAmountObserverNotAdded = true

    private fun setPriceBoxAmountObserver(summaryBffPriceBoxViewModel: SummaryBffPriceBoxV2ViewModel) {
        if (wasTotalAmountObserverNotAdded) {
            summaryBffPriceBoxViewModel.priceBoxTotalAmountObserver?.apply {
                binding.fintechPriceBoxV2.totalAmountObservers.add(this)
            }
            wasTotalAmountObserverNotAdded = false
        }
    }

    fun getCheckOutTipObserver(): CheckoutTipsObserver {
        return binding.fintechPriceBoxV2
    }

    fun render(viewModel: CheckOutActionableBaseCellViewModel) {
        (viewModel as? SummaryBffPriceBoxV2ViewModel)?.apply {
            priceBox?.let {
                it.currencySymbol = currencySymbol
                setPriceBoxAmountObserver(this)
                binding.fintechPriceBoxV2.render(it)
                // The tip is applied after render, so the freshly drawn box shows the helper's
                // current tip amount.
                binding.fintechPriceBoxV2.onTipChanged(tipCheckoutHelper.getCurrentTipAmount())
                binding.fintechPriceBoxV2.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup): SummaryBffPriceBoxV2ViewHolder {
            val binding = SummaryBffPriceBoxV2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SummaryBffPriceBoxV2ViewHolder(binding)
        }
    }
}
