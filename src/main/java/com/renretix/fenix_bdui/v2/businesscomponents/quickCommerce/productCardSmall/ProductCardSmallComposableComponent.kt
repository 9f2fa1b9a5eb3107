package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.productCardSmall

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import com.renretix.fenix.businesscomponents.TagModel
import com.renretix.fenix.businesscomponents.octa.OctaAmount
import com.renretix.fenix.businesscomponents.octa.OctaConfig
import com.renretix.fenix.businesscomponents.quickCommerce.productCardSmall.FenixProductCardSmall
import com.renretix.fenix.businesscomponents.quickCommerce.productCardSmall.OutlinedPrice
import com.renretix.fenix.businesscomponents.quickCommerce.productCardSmall.PricePromo
import com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.productCardSmall.ProductCardData
import com.renretix.fenix_bdui.v2.stateholders.productcard.getLocalProductCardStateHolder
import com.renretix.fenix_bdui.v2.utils.triggerInteractionsOnImpression
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.alchemist_one.interactions.InteractionFactory
import interaction.ClickInteraction
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import kotlinx.coroutines.launch
import mapper.TagStateMapper

internal class ProductCardSmallComposableComponent : ComponentRenderer<ProductCardContent> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: ProductCardContent,
        children: List<ComposableChild>?,
        interactions: Interactions?,
    ) {
        // Read once per composition; every callback below sends through this same trigger.
        val interactionTrigger = getLocalInteractionTrigger().current

        val clickInteractionAll =
            interactions?.let { InteractionFactory.findInteraction(it, "clicked", INTERACTION_FILTER_ALL) }

        val clickInteractionCard =
            interactions?.let { InteractionFactory.findInteraction(it, "clicked", INTERACTION_FILTER_CARD) }

        val clickInteractionOcta =
            interactions?.let { InteractionFactory.findInteraction(it, "clicked", INTERACTION_FILTER_OCTA) }

        val tags = content.tags?.map {
            TagModel(
                category = TagStateMapper.toState(it.category),
                text = it.text,
                customStyle = it.highlighted ?: false
            )
        }

        // Impressions reuse the "all" filter, the same one used for the shared click interaction.
        val impressionInteraction =
            interactions?.let { InteractionFactory.findInteraction(it, "impression", INTERACTION_FILTER_ALL) }

        val updateInteractionOcta =
            interactions?.let { InteractionFactory.findInteraction(it, "updated", ID_OCTA_VALUE_CHANGE) }

        val removeInteractionOcta =
            interactions?.let { InteractionFactory.findInteraction(it, "clicked", ID_OCTA_REMOVE_ITEM) }

        val coroutineScope = rememberCoroutineScope()
        // Local loading covers only the coroutines launched here; the card shows loading when this
        // or the repository's own loading flag is true.
        var isLoading by remember { mutableStateOf(false) }

        val productCardStateHolder = getLocalProductCardStateHolder().current
        val productId = content.productId
        val vendorId = content.vendorId
        // Keyed on productId and vendorId so a recomposed card for another product observes that
        // product's state instead of the previous one.
        val octaState = remember(productId, vendorId) {
            productCardStateHolder.octaRepository().observeOctaState(productId, vendorId)
        }
        val octaLoading = remember(productId, vendorId) {
            productCardStateHolder.octaRepository().observeLoading(productId, vendorId)
        }

        val enabledState = productCardStateHolder.flags().enabled
        val enabled = enabledState.value

        // Solo se bloquea si el contenido está disponible y el estado del holder está deshabilitado.
        val isBlocked = remember(enabled) { 
            // Keyed on enabled, so the value is recomputed only when the holder flag changes; a
            // change in content.isAvailable alone does not recompute it while enabled stays the
            // same.
            mutableStateOf(content.isAvailable && !enabled)
        }

        val quantityConfig = content.quantityConfig
        val octaAmount = octaState.value.amount
        val octaInfo = octaState.value.octaInfo
        val octaStep = octaState.value.step
        
        // A non-null amount from the octa state always wins; otherwise the configured max is used
        // unless it is null or 0, which fall back to 99. Example: amount null, max 0 gives 99f.
        val maxQuantity: Float = octaAmount ?: if (quantityConfig?.max != null && quantityConfig.max != 0f) {
            quantityConfig.max.toFloat()
        } else {
            DEFAULT_OCTA_MAX_QUANTITY
        }

        // The octa is always enabled here; blocking and availability are expressed through the
        // other card flags instead.
        val octaConfig = OctaConfig(
            enabled = true,
            octaAmount = OctaAmount(
                maxQuantity = maxQuantity
            ),
            octaInfo = octaInfo
        )

        val productCardContent = PricePromo(
            price = content.price.finalPrice,
            outlinedPrice = OutlinedPrice(
                outlinedPrice = content.price.originalPrice,
                discount = content.price.discount
            )
        )

        val productCardData = ProductCardData(
            content.image,
            content.price.unitPrice
        )

        // The name is inverted: this holds true when the product is NOT sold out, and it feeds
        // isEnable below.
        val isSoldOut = !content.isSoldOut
        // A null isEnabled counts as in schedule; only an explicit false marks the card out of
        // schedule or finished.
        val outOfScheduleOrFinished = content.isEnabled?.let { !it } ?: false
        // A missing quantity config defaults to stepper mode, and any type other than "stepper"
        // turns stepping off.
        val typeQuantity = quantityConfig?.type == "stepper" || quantityConfig == null

        FenixProductCardSmall(
            modifier = modifier.triggerInteractionsOnImpression(
                productId = productId,
                interactionTrigger = interactionTrigger,
                impressionInteraction = impressionInteraction,
                null,
            ),
            title = content.description,
            pricePromo = productCardContent,
            brand = content.maxQuantity,
            productName = content.name,
            data = productCardData,
            tags = tags,
            onClickEntireCard = {
                sendClickInteraction(clickInteractionAll, interactionTrigger, TRACKING_CLICK_LOCATION_CARD)
                clickInteractionCard?.let { InteractionDispatcher.dispatch(it, interactionTrigger, null) }
            },
            isEnable = isSoldOut,
            isBlocked = isBlocked.value,
            step = octaStep,
            isLoading = octaLoading.value || isLoading,
            isOutOfScheduleOrFinished = outOfScheduleOrFinished,
            isSteppedQuantity = typeQuantity,
            octaConfig = octaConfig,
            onValueChange = { selectedValue ->
                interactionTrigger.send(
                    OCTA_INTERACTION_VALUE_CHANGE,
                    mapOf(
                        PRODUCT_ID_KEY to productId,
                        VENDOR_ID_KEY to (vendorId ?: ""),
                        OCTA_AMOUNT_KEY to selectedValue
                    )
                )

                updateInteractionOcta?.let {
                    InteractionDispatcher.dispatch(
                        it,
                        interactionTrigger,
                        mapOf("productId" to productId, "vendorId" to (vendorId ?: ""), "amount" to selectedValue)
                    )
                }

                coroutineScope.launch {
                    // The flag is set before the suspend call and cleared after it; if
                    // updateAmount throws, the flag is not cleared and the card keeps showing
                    // loading.
                    isLoading = true
                    productCardStateHolder.octaRepository().updateAmount(productId, selectedValue, vendorId)
                    isLoading = false
                }
            },
            onOutOfRange = {
                productCardStateHolder.reset()
            },
            onTrashClick = {
                interactionTrigger.send(
                    OCTA_INTERACTION_REMOVE_ITEM,
                    mapOf(
                        PRODUCT_ID_KEY to productId,
                        VENDOR_ID_KEY to (vendorId ?: "")
                    )
                )

                removeInteractionOcta?.let {
                    // The remove dispatch sends amount 0f with it, unlike the trigger event above
                    // it, which carries only the ids.
                    InteractionDispatcher.dispatch(
                        interaction = it,
                        interactionTrigger = interactionTrigger,
                        modifiers = mapOf(
                            PRODUCT_ID_KEY to productId,
                            VENDOR_ID_KEY to (vendorId ?: ""),
                            OCTA_AMOUNT_KEY to INDICATE_OCTA_MAX_VALUE
                        )
                    )
                }

                coroutineScope.launch {
                    // Same loading pattern as the amount update: the flag stays true if remove
                    // throws.
                    isLoading = true
                    productCardStateHolder.octaRepository().remove(productId, vendorId)
                    isLoading = false
                }
            },
            onAddClick = {
                sendClickInteraction(clickInteractionAll, interactionTrigger, TRACKING_CLICK_LOCATION_OCTA)
                clickInteractionOcta?.let { InteractionDispatcher.dispatch(it, interactionTrigger, null) }
            }
        )
    }

    private companion object {
        /**
         * Amount value sent with the remove interaction.
         */
        private const val INDICATE_OCTA_MAX_VALUE = 0f
        private const val DEFAULT_OCTA_MAX_QUANTITY = 99f

        //    INTERACTIONS
        private const val INTERACTION_FILTER_ALL = "all"
        private const val INTERACTION_FILTER_CARD = "card"
        private const val INTERACTION_FILTER_OCTA = "octa"

        //    VARIABLES
        private const val OCTA_AMOUNT_KEY = "amount"
        private const val PRODUCT_ID_KEY = "productId"
        private const val TRACKING_CLICK_LOCATION_CARD = "card"
        private const val TRACKING_CLICK_LOCATION_KEY = "clickLocation"
        private const val TRACKING_CLICK_LOCATION_OCTA = "add_button"
        private const val VENDOR_ID_KEY = "vendorId"

        //    OCTA
        private const val OCTA_INTERACTION_REMOVE_ITEM = "octa.didRemovedItem"
        private const val OCTA_INTERACTION_VALUE_CHANGE = "octa.didAmountChange"
        private const val ID_OCTA_REMOVE_ITEM = "fenixQCProductCardVertical.removedItem"
        private const val ID_OCTA_VALUE_CHANGE = "fenixQCProductCardVertical.amountSelected"

        /**
         * Shared by the card and add-button taps, which differ only in clickLocation.
         */
        private fun sendClickInteraction(
            clickInteraction: ClickInteraction?,
            interactionTrigger: InteractionTrigger,
            clickLocation: String?,
        ) {
            clickInteraction?.let {
                // Solo se añade la ubicación del click si ningún item la define ya
                val isTrackingInAnyItem = it.items?.any { item -> item.data?.containsKey(TRACKING_CLICK_LOCATION_KEY) == true } == true
                // An item that already defines clickLocation takes precedence, so no parameter is
                // added and the item's value is not overridden.
                val params = if (isTrackingInAnyItem) {
                    emptyMap()
                } else {
                    mapOf(TRACKING_CLICK_LOCATION_KEY to clickLocation)
                }
                InteractionDispatcher.dispatch(it, interactionTrigger, params)
            }
        }
    }
}
