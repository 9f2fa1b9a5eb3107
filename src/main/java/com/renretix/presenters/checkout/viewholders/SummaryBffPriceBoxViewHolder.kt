/*
 * Holds the non-V2 price box row of the checkout list. It is built like the V2 holder, but it
 * passes the currency symbol to render as a separate argument and reads the tip through
 * getTipAmount. It also has clearTotalAmountObserver, which empties the view's observer list and
 * rearms the once-only registration, so the next render can add the model's observer again.
 */
package com.renretix.presenters.checkout.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.activities.checkout.CheckOutActionableBaseCellViewModel
import com.renretix.commons.flows.tips.TipCheckoutHelper
import com.renretix.databinding.SummaryBffPriceBoxBinding
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fintech_checkout.summary.presentation.checkout.ui.view.events.CheckoutTipsObserver
import com.renretix.presenters.checkout.pricebox.SummaryBffPriceBoxViewModel
import com.renretix.di.core.inject

class SummaryBffPriceBoxViewHolder(private val binding: SummaryBffPriceBoxBinding) :
    RecyclerView.ViewHolder(binding.root), PeyaKoinComponent {

    private var wasTotalAmountObserverNotAdded = true

    private val tipCheckoutHelper: TipCheckoutHelper by inject()

    /**
     * Call this before rendering a different model into a reused holder. Otherwise the old model's
     * observer stays attached and the new one is never added.
     */
    fun clearTotalAmountObserver() {
        wasTotalAmountObserverNotAdded = true
        binding.fintechPriceBox.totalAmountObservers.clear()
    }

    fun getCheckOutTipObserver(): CheckoutTipsObserver {
        return binding.fintechPriceBox
    }

    fun render(viewModel: CheckOutActionableBaseCellViewModel) {
        (viewModel as? SummaryBffPriceBoxViewModel)?.apply {
            priceBoxComponent?.let {
                setPriceBoxAmountObserver(this)
                binding.fintechPriceBox.render(it, currencySymbol)
                binding.fintechPriceBox.visibility = View.VISIBLE
                binding.fintechPriceBox.onTipChanged(tipCheckoutHelper.getTipAmount())
            }
        }
    }

    /**
     * This method is public, so callers can register an observer without rendering. Because of the
     * flag, repeat calls do nothing until clearTotalAmountObserver runs.
     */
    fun setPriceBoxAmountObserver(summaryBffPriceBoxViewModel: SummaryBffPriceBoxViewModel) {
        if (wasTotalAmountObserverNotAdded) {
            summaryBffPriceBoxViewModel.priceBoxTotalAmountObserver?.apply {
                binding.fintechPriceBox.totalAmountObservers.add(this)
            }
            wasTotalAmountObserverNotAdded = false
        }
    }

    companion object {
        fun from(parent: ViewGroup): SummaryBffPriceBoxViewHolder {
            val binding = SummaryBffPriceBoxBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SummaryBffPriceBoxViewHolder(binding)
        }
    }
}
