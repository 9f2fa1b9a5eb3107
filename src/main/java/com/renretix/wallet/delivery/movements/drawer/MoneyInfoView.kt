/*
 * Shows a money amount with its currency sign, plus an optional info tooltip. bindView fills the
 * text and stores the DataListener. It then opens the tooltip at once if MoneyInfo asks for it;
 * otherwise it waits for a tap on the info icon. A flag keeps at most one tooltip open from this
 * view, and the tooltip's dismiss callback clears that flag and forwards the dismissal to the
 * listener.
 */
package com.renretix.wallet.delivery.movements.drawer

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import com.renretix.baseui.components.tooltip.Tooltip
import com.renretix.baseui.components.tooltip.TooltipView
import com.renretix.commons.util.extensions.toFormatted
import com.renretix.wallet.databinding.MoneyInfoBalanceLayoutBinding
import com.renretix.wallet.domain.entities.MoneyInfo

internal class MoneyInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: MoneyInfoBalanceLayoutBinding =
        MoneyInfoBalanceLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    var tooltip: TooltipView? = null
    /**
     * True while a tooltip created here is showing; only its onDismiss callback resets it.
     */
    private var tooltipOpened = false
    /**
     * Set in bindView before any tooltip can be created, since the dismiss callback reads it.
     */
    private lateinit var dataListener: DataListener

    private fun createNewTooltip(info: String) {
        // Stops a second tooltip from stacking when the icon is tapped while one is showing.
        if (tooltipOpened) return
        tooltip = Tooltip(context)
            .anchor(binding.tooltipReference, Tooltip.Position.BOTTOM)
            .content(info)
            .dismissOnTouch(false)
            .onDismiss {
                dataListener.onTooltipDismiss()
                tooltipOpened = false
            }
            .closeButton(true)
            .show()
        // Set after show() so the guard above applies to later taps.
        tooltipOpened = true
    }

    fun bindView(moneyInfo: MoneyInfo, dataListener: DataListener) {
        // Starts fully transparent, so something outside this method must raise alpha for it to be
        // seen.
        alpha = 0f
        gravity = Gravity.CENTER
        binding.newWalletBalanceCurrency.text = moneyInfo.moneySign
        binding.newWalletBalanceAmount.text =
            moneyInfo.amount.toFormatted(
                format = DELIVERY_DEFAULT_AMOUNT_PATTERN,
                decimalSeparator = DELIVERY_DEFAULT_DECIMAL_SEPARATOR,
                groupSeparator = DELIVERY_DEFAULT_GROUPING_SEPARATOR
            )
        this.dataListener = dataListener
        // Tells the layout whether tooltip text exists; it is false for an empty string.
        binding.hasInfoTooltip = MutableLiveData(moneyInfo.infoTooltip.isNotEmpty())

        // Opens right away only when the model requests it and there is text.
        if (moneyInfo.shouldShow && moneyInfo.infoTooltip.isNotEmpty())
            createNewTooltip(moneyInfo.infoTooltip)

        // A tap opens the tooltip whatever shouldShow says; the open flag still prevents
        // duplicates.
        binding.infoTooltip.setOnClickListener {
            createNewTooltip(moneyInfo.infoTooltip)
        }
    }

    companion object {
        /**
         * In DecimalFormat pattern syntax this groups by thousands and keeps up to two decimals,
         * so with these separators 1234.5 reads 1.234,5.
         */
        private const val DELIVERY_DEFAULT_AMOUNT_PATTERN = "#,###.##"
        private const val DELIVERY_DEFAULT_DECIMAL_SEPARATOR = ','
        private const val DELIVERY_DEFAULT_GROUPING_SEPARATOR = '.'
    }
}
