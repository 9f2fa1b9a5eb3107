/*
 * Shows a price summary made of breakdown rows, reward rows and a total equal to the cart total
 * plus the current tip. render rebuilds both row lists and stores the cart total and currency
 * symbol, and onTipChanged stores the tip. Both paths end in changeTotalAmountShown, which
 * recomputes the total from the stored other value and pushes it to the observers.
 */
package com.renretix.fintech_checkout.summary.presentation.view.pricebox

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fintech_checkout.databinding.FintechSummaryPriceBoxBinding
import com.renretix.fintech_checkout.summary.domain.model.screen.components.pricebox.BreakdownItem
import com.renretix.fintech_checkout.summary.domain.model.screen.components.pricebox.PriceBoxComponent
import com.renretix.fintech_checkout.summary.presentation.checkout.ui.view.events.CheckoutTipsObserver
import com.renretix.fintech_checkout.utils.extension.getPriceFormatted
import org.koin.core.Koin

class FintechSummaryPeyaPriceBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
    initTips: Boolean = true,
) : FrameLayout(context, attrs, defStyle, defStyleRes),
    CheckoutTipsObserver,
    PeyaKoinComponent {
    /**
     * Inflated without attaching, so that init can add its root as this layout's only child.
     */
    val binding: FintechSummaryPriceBoxBinding = FintechSummaryPriceBoxBinding.inflate(LayoutInflater.from(context), this, false)
    /**
     * Each entry gets the formatted total string on every total change, in insertion order; an
     * observer added twice is called twice.
     */
    val totalAmountObservers = arrayListOf<PriceBoxTotalAmountObserver>()
    /**
     * Kept so a later tip can be added to it, e.g. a total of 100.0 with a tip of 15.0 shows
     * 115.0.
     */
    private var cartTotal = 0.0
    private var tips = 0.0
    private var currencySymbol = ""

    init {
        addView(binding.root)
        // With initTips false, the tips view is left as inflated.
        if (initTips) {
            with(binding.tipsView) {
                init()
                firstSign = ""
            }
        }
    }

    private fun changeTotalAmountShown(total: Double) {
        val totalAmount = (total).getPriceFormatted(currencySymbol)
        binding.totalAmountContainer.visibility = View.VISIBLE
        binding.totalAmount.text = totalAmount
        // Observers receive exactly the string shown in totalAmount, not the raw number.
        totalAmountObservers.forEach { it.onTotalAmountChange(totalAmount) }
    }

    private fun renderBreakDown(breakdown: List<BreakdownItem>) {
        // Clearing first keeps repeated render calls from stacking old rows.
        binding.breakdownContainer.removeAllViews()
        breakdown.forEach { item ->
            val priceDescription = FintechSummaryPeyaPriceDescription(context)
            priceDescription.render(item)
            binding.breakdownContainer.addView(priceDescription)
        }
    }

    private fun renderRewards(rewards: List<BreakdownItem>?) {
        binding.rewardsContainer.removeAllViews()
        // A null rewards list just leaves the container empty.
        rewards?.forEach { item ->
            val priceDescription = FintechSummaryPeyaReward(context)
            priceDescription.render(item)
            binding.rewardsContainer.addView(priceDescription)
        }
    }

    private fun renderTotalAmount(total: Double, currencySymbol: String) {
        this.cartTotal = total
        this.currencySymbol = currencySymbol
        changeTotalAmountShown(total + tips)
    }

    fun render(priceBoxComponent: PriceBoxComponent, currencySymbol: String) {
        renderBreakDown(priceBoxComponent.breakdown)
        renderRewards(priceBoxComponent.rewards)
        renderTotalAmount(priceBoxComponent.total, currencySymbol)
    }

    override fun onTipChanged(newTip: Double?) {
        // A null tip is ignored, so the last tip stays in the total.
        newTip?.let {
            tips = newTip
            changeTotalAmountShown(newTip + this.cartTotal)
        }
    }

    override fun getKoin(): Koin {
        return super.getKoin()
    }
}
