/*
 * Turns a price-box success result into Compose state and renders it. Render saves the event
 * trigger and passes the state to PriceBoxView. onComponentResult rebuilds the groups, resolving
 * keyed row prices from keychain storage, and replaces the state value so the view redraws. Lookup
 * failures are reported through the trigger that Render saved.
 */
package com.renretix.checkout_summary.ui.components.pricebox

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import com.renretix.checkout_summary.interactions.AmountFormatter
import com.renretix.checkout_summary.ui.util.PriceKeyUtils
import componentpresenters.ComponentEvent
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter
import componentpresenters.EventTrigger
import componentresults.ComponentResult
import keychain.KeychainAccess
import priceboxmodels.PriceBoxData
import priceboxmodels.PriceBoxGroup
import com.renretix.fenix.businesscomponents.fulfillment.pricebox.PriceBoxRow
import priceboxresults.PriceBoxResult

internal class PriceBoxPresenter(
    private val id: String,
    priceBoxData: PriceBoxData
) : ComponentPresenter {

    companion object {
        const val ID_PRICE_BOX_STICKY = "PRICE_BOX_STICKY"
    }

    /**
     * Held as Compose state so that PriceBoxView, which reads its value, redraws whenever a new
     * result replaces it.
     */
    private val data = mutableStateOf(priceBoxData)
    /**
     * Stays null until Render has run, so a failed price lookup in a result that arrives earlier
     * is not reported.
     */
    private var onComponentsEvent: EventTrigger? = null

    override fun getId(): String = id

    @Composable
    override fun Render(onComponentsEventTrigger: EventTrigger) {
        this.onComponentsEvent = onComponentsEventTrigger

        // Sticky layout is chosen only when the id equals the sticky constant, and any other id
        // draws the full box.
        PriceBoxView(id == ID_PRICE_BOX_STICKY, data)
    }

    override fun onComponentEvent(event: ComponentEvent) = Unit

    /**
     * Only the success result is handled, and any other result leaves the state unchanged.
     */
    override fun onComponentResult(result: ComponentResult) {
        when (result) {
            is PriceBoxResult.PriceBoxSuccessResult -> {
                val groups = result.priceBox.groups.map { group ->
                    val groupTitleWithPrice = group.titleWithPrice
                    val groupTitle = group.title
                    val groupItems = group.rows.map { item ->
                        // Keyed prices are looked up and formatted; a missing one is reported and its row dropped.
                        val groupPrice: String? = if (PriceKeyUtils.convertToKey(item.price)) {
                            val price = KeychainAccess.getStorage().getString(PriceKeyUtils.convertToStringKey(item.price))

                            (price?.toFloatOrNull()?.let { AmountFormatter.format(value = it) }
                                ?: kotlin.run {
                                    // For example, a stored value of "abc" fails toFloatOrNull and
                                    // reports "Price not found: abc" with the key, while a missing
                                    // entry reports null as the price.
                                    onComponentsEvent?.onError(Exception("Price not found: $price key: ${item.price}"))
                                    null
                                })
                        } else {
                            item.price
                        }

                        // A null price makes the row null, and mapNotNull then removes it while
                        // keeping the other rows in order.
                        groupPrice?.let {
                            PriceBoxRow(
                                name = item.name,
                                label = item.label,
                                shouldShowIcon = item.isIconPlus,
                                initialPrice = item.oldPrice,
                                price = it
                            )
                        }
                    }.mapNotNull { it }

                    // A group whose rows were all dropped is still kept, with an empty item list.
                    PriceBoxGroup(
                        titleWithPrice = groupTitleWithPrice,
                        title = groupTitle,
                        items = groupItems
                    )
                }
                // Fields not named here, such as breakdown and notes, carry over from the current
                // state.
                val newData = this.data.value
                    .copy(
                        title = result.priceBox.title,
                        groups = groups,
                        highlight = result.priceBox.highlight
                    )
                this.data.value = newData
            }
        }
    }
}
