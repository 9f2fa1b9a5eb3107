/*
 * Cell that shows the tip amount chosen at checkout, hidden unless a tip above zero is set. init()
 * takes an AmountUtils from Koin if none was assigned, then observes the view model's tipAmount.
 * Each change sets visibility, copies the currency symbol and reassigns firstSign to itself so its
 * setter rewrites the text as sign, symbol, amount.
 */
package com.renretix.tips.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.renretix.baseui.extensions.getActivity
import com.renretix.commons.flows.tips.TipCheckoutTotalAmountView
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.R
import com.renretix.tips.businesslogic.viewmodels.TipCheckoutTotalAmountViewModel
import com.renretix.tips.utils.AmountUtils
import com.renretix.tips.utils.viewModels
import kotlin.math.floor
import com.renretix.tips.databinding.TipsCheckoutTotalAmountCellBinding
class TipsCheckoutTotalAmountView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0), TipCheckoutTotalAmountView {

    lateinit var amountUtils: AmountUtils
    private val tipsViewModel by viewModels<TipCheckoutTotalAmountViewModel>()
    private val binding: TipsCheckoutTotalAmountCellBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tips_checkout_total_amount_cell, this, true)
    }

    private var shouldShowTips = false

    var currencySymbol: String = ""
    var firstSign = ""
        set(value) {
            // Whole amounts lose their decimals and other amounts go through amountUtils.format:
            // sign "+", symbol "$" and 5.0 give "+$5". When tipAmount holds no value the text
            // stays as it was.
            field = value
            if(tipsViewModel.tipAmount.value != null) {
                val amount = tipsViewModel.tipAmount.value!!
                val amountText =
                if (amount == floor(amount)) {
                    currencySymbol + amount.toInt()
                } else {
                    currencySymbol + (amountUtils.format(amount))
                }
                binding.tvAmountTotalTip.text = field + amountText
            }
        }


    /**
     * Binds the cell to the repository's tip amount: each new amount is written with the current
     * sign, and the cell shows only while a tip above zero is chosen.
     */
    override fun init() {
        // An AmountUtils assigned before init() is kept; otherwise it is fetched from Koin.
        if (!::amountUtils.isInitialized) {
            amountUtils = PeyaKoinJavaComponent.getKoin().get()
        }
        val owner = context.getActivity() as LifecycleOwner
        binding.lifecycleOwner = owner
        binding.viewModel = tipsViewModel
        tipsViewModel.tipAmount.observe(owner) { amount ->
            shouldShowTips = amount != null && amount > 0
            visibility = if (shouldShowTips) View.VISIBLE else View.GONE
            currencySymbol = tipsViewModel.currencySymbol
            // Self-assignment runs the firstSign setter, so the text is rebuilt with the new
            // amount and symbol.
            firstSign = firstSign
        }
    }
}
