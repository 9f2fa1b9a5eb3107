/*
 * Renders a price box with a title, a subtitle and a stack of section views, each built by a
 * command that PriceBoxCommandFactory picks for the section's type. render stores the currency
 * symbol first, then redraws the header and rebuilds the sections. The commands kept in
 * commandList are the ones that onTipChanged later reaches. The totalAmountObservers list and the
 * currency symbol are passed to the factory for every command it is asked to create.
 */
package com.renretix.fintech_checkout.summary.presentation.view.priceboxV2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.renretix.baseui.extensions.setVisible
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fintech_checkout.databinding.LayoutFintechCheckoutPriceBoxBinding
import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.PriceBox
import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.section.PriceBoxSection
import com.renretix.fintech_checkout.summary.presentation.checkout.ui.view.events.CheckoutTipsObserver
import com.renretix.fintech_checkout.summary.presentation.view.pricebox.PriceBoxTotalAmountObserver

internal class PriceBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleRes), CheckoutTipsObserver, PeyaKoinComponent {
    /**
     * Inflated without attaching, so that init adds the root to this layout itself.
     */
    val binding: LayoutFintechCheckoutPriceBoxBinding = LayoutFintechCheckoutPriceBoxBinding.inflate(LayoutInflater.from(context), this, false)

    /**
     * Holds the commands of the current rendering, so tip events reach only the sections now on
     * screen.
     */
    var commandList: ArrayList<PriceBoxCommand> = arrayListOf()
    private var commandFactory: PriceBoxCommandFactory = PriceBoxCommandFactory()
    val totalAmountObservers: ArrayList<PriceBoxTotalAmountObserver> = arrayListOf()
    private var currencySymbol: String = ""

    init {
        addView(binding.root)
    }

    private fun clearPriceBox() {
        binding.priceBoxContainer.removeAllViews()
        commandList.clear()
    }

    private fun renderPriceBoxDetails(title: String?, subtitle: String?) {
        binding.priceBoxTitle.setVisible(title.isNullOrEmpty().not())
        title?.let { binding.priceBoxTitle.text = it }

        binding.priceBoxSubtitle.setVisible(subtitle.isNullOrEmpty().not())
        subtitle?.let { binding.priceBoxSubtitle.text = it }
    }

    private fun renderSections(priceBoxSectionItemList: List<PriceBoxSection>) {
        // Clearing first stops repeated render calls from stacking duplicate views and keeping
        // stale commands.
        clearPriceBox()
        priceBoxSectionItemList.forEachIndexed { index, section ->
            // Every section except the first one is separated by a divider
            section.isDividerVisible = index != 0
            val command = commandFactory.getCommand(section.getSectionType(), totalAmountObservers, currencySymbol)
            // When the factory has no command for a section type it returns null, and that section
            // adds neither a view nor a command.
            command?.let {
                commandList.add(it)
                binding.priceBoxContainer.addView(it.render(context, section))
            }
        }
    }

    fun render(priceBox: PriceBox) {
        // This must be set before renderSections, because the factory receives the symbol when
        // each command is created.
        currencySymbol = priceBox.currencySymbol
        renderPriceBoxDetails(priceBox.title, priceBox.subtitle)
        renderSections(priceBox.priceBoxSectionItemList)
    }

    /**
     * Sends every kept command a TipEvent carrying the new tip, which may be null, and the stored
     * symbol, and each command decides whether to react.
     */
    override fun onTipChanged(newTip: Double?) {
        commandList.forEach {
            it.update(PriceBoxEvent.TipEvent(newTip, currencySymbol))
        }
    }
}
