/*
 * A frame layout that holds one view per payment section and keeps the matching command for each.
 * render records the currency symbol, clears the old views and commands, then gets a command per
 * section from the factory and adds its rendered view. Tip changes are passed to every stored
 * command with the last rendered currency symbol. The command list must therefore stay in step
 * with the sections on screen.
 */
package com.renretix.fintech_checkout.summary.presentation.view.payment_instruments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fintech_checkout.databinding.LayoutSummaryPaymentInstrumentsBinding
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.payment_instruments.PaymentInstrument
import com.renretix.fintech_checkout.summary.presentation.checkout.ui.view.events.CheckoutTipsObserver

class PaymentInstrumentsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyle, defStyleRes), PeyaKoinComponent, CheckoutTipsObserver {

    val binding: LayoutSummaryPaymentInstrumentsBinding
    private var currencySymbol = ""

    var commandList: ArrayList<PaymentInstrumentCommand> = ArrayList()
    private var commandFactory = PaymentInstrumentCommandFactory()


    init {
        // Inflated without attaching, then added explicitly just below, so the layout appears in
        // this frame once.
        binding =
            LayoutSummaryPaymentInstrumentsBinding.inflate(
                LayoutInflater.from(context),
                this,
                false
            )
        addView(binding.root)
    }

    private fun clearPaymentInstruments() {
        binding.paymentInstrumentsContainer.removeAllViews()
        commandList.clear()
    }

    /**
     * Before the first render the command list is empty, so a tip change does nothing.
     */
    override fun onTipChanged(newTip: Double?) {
        commandList.forEach {
            it.update(PaymentInstrumentEvent.TipEvent(newTip, currencySymbol))
        }
    }

    fun render(paymentInstrument: PaymentInstrument) {
        currencySymbol = paymentInstrument.currencySymbol
        // Clearing first makes a repeated render replace the sections instead of appending; a null
        // sections list leaves the container empty.
        clearPaymentInstruments()

        paymentInstrument.sections?.forEach { paymentInstrumentSection ->
            val command: PaymentInstrumentCommand =
                commandFactory.getCommand(paymentInstrumentSection.getSectionType(), currencySymbol)
            commandList.add(command)
            binding.paymentInstrumentsContainer.addView(
                command.render(
                    context,
                    paymentInstrumentSection
                )
            )
        }
    }
}
