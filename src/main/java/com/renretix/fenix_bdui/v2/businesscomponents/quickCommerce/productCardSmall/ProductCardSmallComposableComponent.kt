/*
 * Renders a small quick-commerce product card from server-driven content and connects it to
 * interaction dispatch and a shared cart quantity state. render first looks up the click,
 * impression, update and remove interactions from the supplied Interactions. It then reads
 * per-product quantity and loading state from the product card state holder in the composition
 * locals, and passes them to FenixProductCardSmall along with the mapped price, tags and stepper
 * limits. A stepper change or delete sends a trigger event, dispatches the matching server
 * interaction if one exists, then launches a cart call while a local loading flag is set. Card and
 * stepper clicks dispatch the general "all" click tagged with a click location, then a
 * target-specific click.
 */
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
import com.renretix.fenix.businesscomponents.TagInfoImpl
import com.renretix.fenix.businesscomponents.octa.StepperConfigs
import com.renretix.fenix.businesscomponents.octa.ValueRange
import com.renretix.fenix.businesscomponents.quickCommerce.productCardSmall.FenixProductCardSmall
import com.renretix.fenix.businesscomponents.quickCommerce.productCardSmall.FinalPrice
import com.renretix.fenix.businesscomponents.quickCommerce.productCardSmall.Measurement
import com.renretix.fenix.businesscomponents.quickCommerce.productCardSmall.Pricing
import com.renretix.fenix_bdui.v2.stateholders.productcard.getLocalProductCardStateHolder
import com.renretix.fenix_bdui.v2.utils.triggerInteractionsOnImpression
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.alchemist_one.interactions.InteractionFactory
import com.renretix.alchemist_one.engine.ui.Interaction
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import kotlinx.coroutines.launch
import com.renretix.fenix_bdui.v2.utils.TagStateMapper

/**
 * Keeps no fields; all per-card state lives in remember slots inside render and in the product
 * card state holder.
 */
internal class ProductCardSmallComposableComponent : ComponentRenderer<ProductCardContent> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: ProductCardContent,
        children: List<ComposableChild>?,
        interactions: Interactions?,
    ) {
        val interactionTrigger = getLocalInteractionTrigger().current

        // Each lookup picks an interaction by event name plus a filter or id. All are null when
        // interactions is null, and the callbacks then skip that dispatch.
        val clickInteractionAll =
            interactions?.let { InteractionFactory.findInteraction(it, "clicked", INTERACTION_FILTER_ALL) }

        val clickInteractionCard =
            interactions?.let { InteractionFactory.findInteraction(it, "clicked", INTERACTION_FILTER_CARD) }

        val clickInteractionOcta =
            interactions?.let { InteractionFactory.findInteraction(it, "clicked", INTERACTION_FILTER_OCTA) }

        // Null tags stay null, and a missing isPlus counts as false.
        val tags = content.tags?.map {
            TagInfoImpl(
                category = TagStateMapper.map(it.category),
                text = it.label,
                isPlus = it.isPlus ?: false
            )
        }

        // Handed to the impression modifier together with productId, with no extra params.
        val impressionInteraction =
            interactions?.let { InteractionFactory.findInteraction(it, "impression", INTERACTION_FILTER_ALL) }

        val updateInteractionOcta =
            interactions?.let { InteractionFactory.findInteraction(it, "updated", ID_OCTA_VALUE_CHANGE) }

        val removeInteractionOcta =
            interactions?.let { InteractionFactory.findInteraction(it, "clicked", ID_OCTA_REMOVE_ITEM) }

        val coroutineScope = rememberCoroutineScope()
        // Covers only cart calls started from this card; it is ORed with the holder's loading
        // state when passed to the card.
        var isLoading by remember { mutableStateOf(false) }

        val productCardStateHolder = getLocalProductCardStateHolder().current
        val octaStateHolder = productCardStateHolder.getOctaStateHolder()
        val productId = content.productId
        val vendorId = content.vendorId
        // Keyed on productId and vendorId, so a different product rendered in the same slot
        // fetches its own quantity and loading states instead of keeping the previous product's.
        val octaState = remember(productId, vendorId) {
            octaStateHolder.quantityState(productId, vendorId)
        }
        val octaLoading = remember(productId, vendorId) {
            octaStateHolder.loadingState(productId, vendorId)
        }

        // Read during composition, so a changed value reaches the isBlocked key on the next
        // recomposition.
        val enabledState = productCardStateHolder.userInfo.isAdultUser
        val enabled = enabledState.value

        // Solo se bloquea si el contenido requiere validación de edad y el estado del holder está deshabilitado.
        val isBlocked = remember(enabled, content.isAgeValidationRequired) {
            // Keyed on enabled and content.isAgeValidationRequired, so the value is recomputed when
            // either the holder flag or the product's validation flag changes.
            mutableStateOf(content.isAgeValidationRequired && !enabled)
        }

        val quantityConfig = content.octa

        // The configured max is used unless it is null or 0, which fall back to 99. Example: max 0
        // gives 99f.
        val maxQuantity: Float = if (quantityConfig?.max != null && quantityConfig.max != 0f) {
            quantityConfig.max
        } else {
            DEFAULT_OCTA_MAX_QUANTITY
        }

        // The stepper runs from 1 to the max; its delete button takes the product out.
        val octaConfig = StepperConfigs(
            useDeleteButton = true,
            range = ValueRange(max = maxQuantity),
        )

        // The final price gets no unit; the per-unit reference price goes into the measurement
        // instead.
        val pricing = Pricing(
            beforePrice = content.pricing.originalPrice,
            finalPrice = FinalPrice(price = content.pricing.finalPrice, unit = null),
        )

        // Editable when no octa config is sent or its type is "stepper". A null config gives true,
        // while any other type string gives false.
        val typeQuantity = quantityConfig?.type == "stepper" || quantityConfig == null

        // A card click dispatches the "all" click with location "card", then the card-only click
        // with no params. A stepper click does the same with "add_button" and the octa-only click.
        // isOctaHidden is true only when isOctaVisible is explicitly false, so a null value shows
        // the stepper.
        FenixProductCardSmall(
            modifier = modifier.triggerInteractionsOnImpression(
                productId,
                interactionTrigger,
                impressionInteraction,
                null,
            ),
            image = content.image,
            pricing = pricing,
            title = content.name,
            titleMaxLines = content.titleLines,
            measurement = Measurement(capacity = content.size, referencePrice = content.pricing.unitPrice),
            tags = tags,
            onClick = {
                sendClickInteraction(clickInteractionAll, interactionTrigger, TRACKING_CLICK_LOCATION_CARD)
                clickInteractionCard?.let { InteractionDispatcher.dispatch(it, interactionTrigger, null) }
            },
            enabled = !content.isDisabled,
            showAgeValidation = isBlocked.value,
            octaValue = octaState.value,
            isOctaEnable = true,
            isOctaLoading = octaLoading.value || isLoading,
            isOctaHidden = content.isOctaVisible == false,
            isOctaEditable = typeQuantity,
            stepperConfigs = octaConfig,
            onAgeValidationClick = { productCardStateHolder.navigateToAgeValidation() },
            onOctaValueChanged = { selectedValue ->
                interactionTrigger.send(
                    OCTA_INTERACTION_VALUE_CHANGE,
                    mapOf(
                        PRODUCT_ID_KEY to productId,
                        VENDOR_ID_KEY to (vendorId ?: ""),
                        OCTA_AMOUNT_KEY to selectedValue
                    )
                )

                updateInteractionOcta?.let {
                    // Carries the same values as the trigger event above, but only when the server
                    // supplied an "updated" interaction with the amount-selected id.
                    InteractionDispatcher.dispatch(
                        it,
                        interactionTrigger,
                        mapOf("productId" to productId, "vendorId" to (vendorId ?: ""), "amount" to selectedValue)
                    )
                }

                coroutineScope.launch {
                    // Runs in the composition's coroutine scope, so the call is cancelled if the
                    // card leaves composition. isLoading is cleared only after addItemToCart
                    // returns.
                    isLoading = true
                    octaStateHolder.addItemToCart(productId, selectedValue, vendorId)
                    isLoading = false
                }
            },
            onOctaDeleteClick = {
                interactionTrigger.send(
                    OCTA_INTERACTION_REMOVE_ITEM,
                    mapOf(
                        PRODUCT_ID_KEY to productId,
                        VENDOR_ID_KEY to (vendorId ?: "")
                    )
                )

                removeInteractionOcta?.let {
                    // The removal reports an amount of 0f rather than the last selected quantity.
                    InteractionDispatcher.dispatch(
                        it,
                        interactionTrigger,
                        mapOf(
                            PRODUCT_ID_KEY to productId,
                            VENDOR_ID_KEY to (vendorId ?: ""),
                            OCTA_AMOUNT_KEY to INDICATE_OCTA_MAX_VALUE
                        )
                    )
                }

                coroutineScope.launch {
                    // Uses the same loading flag pattern as the value-change path, here around
                    // removeItemFromCart.
                    isLoading = true
                    octaStateHolder.removeItemFromCart(productId, vendorId)
                    isLoading = false
                }
            },
            onOctaClick = {
                sendClickInteraction(clickInteractionAll, interactionTrigger, TRACKING_CLICK_LOCATION_OCTA)
                clickInteractionOcta?.let { InteractionDispatcher.dispatch(it, interactionTrigger, null) }
            }
        )
    }

    private companion object {
        /**
         * Sent as the amount in the remove-item dispatch.
         */
        private const val INDICATE_OCTA_MAX_VALUE = 0f
        /**
         * The stepper maximum used when content.octa is absent, has no max, or gives a max of 0.
         */
        private const val DEFAULT_OCTA_MAX_QUANTITY = 99f

        //    INTERACTIONS
        private const val INTERACTION_FILTER_ALL = "all"
        /**
         * Filters used when looking up "clicked" and "impression" interactions.
         */
        private const val INTERACTION_FILTER_CARD = "card"
        private const val INTERACTION_FILTER_OCTA = "octa"

        //    VARIABLES
        private const val OCTA_AMOUNT_KEY = "amount"
        /**
         * Keys shared by the trigger event maps and the dispatch params.
         */
        private const val PRODUCT_ID_KEY = "productId"
        private const val TRACKING_CLICK_LOCATION_CARD = "card"
        private const val TRACKING_CLICK_LOCATION_KEY = "clickLocation"
        /**
         * The click location reported for stepper clicks; card clicks report "card".
         */
        private const val TRACKING_CLICK_LOCATION_OCTA = "add_button"
        private const val VENDOR_ID_KEY = "vendorId"

        //    OCTA
        private const val OCTA_INTERACTION_REMOVE_ITEM = "octa.didRemovedItem"
        /**
         * Event names sent through InteractionTrigger.send on every stepper change or delete,
         * whether or not a matching server interaction exists.
         */
        private const val OCTA_INTERACTION_VALUE_CHANGE = "octa.didAmountChange"
        /**
         * Ids matched against server interactions for the remove and update dispatches.
         */
        private const val ID_OCTA_REMOVE_ITEM = "fenixQCProductCardVertical.removedItem"
        private const val ID_OCTA_VALUE_CHANGE = "fenixQCProductCardVertical.amountSelected"

        /**
         * Dispatches a general click interaction, adding where on the card the click happened
         * unless the interaction already says so.
         */
        private fun sendClickInteraction(
            clickInteraction: Interaction?,
            interactionTrigger: InteractionTrigger,
            clickLocation: String?,
        ) {
            clickInteraction?.let {
                // Solo se añade la ubicación del click si ningún item la define ya
                val isTrackingInAnyItem = it.properties.containsKey(TRACKING_CLICK_LOCATION_KEY)
                // If the interaction's properties already contain "clickLocation", the params are
                // empty and that value stands. Otherwise location "card" gives {"clickLocation":
                // "card"}.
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
