/*
 * Renders a vendor card from server-driven content by turning its nullable fields into a
 * VendorCardM model, filling gaps with fixed defaults. The caller's modifier is wrapped so the
 * "impression" interaction fires when the card is shown, and taps dispatch the "clicked"
 * interaction. VendorCardMInteractions is built at the start of each render from the trigger in
 * the composition local and the supplied interactions. The card model is built inside
 * StyleableContentWrapping from that helper's impression interaction and click handler.
 */
package com.renretix.fenix_bdui.v2.components.vendorcardm

import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interaction
import com.renretix.alchemist_one.engine.ui.Interactions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.businesscomponents.food.DeliveryETA
import com.renretix.fenix.businesscomponents.food.DeliveryFEE
import com.renretix.fenix.businesscomponents.quickCommerce.vendorCardM.FenixVendorCardM
import com.renretix.fenix.businesscomponents.quickCommerce.vendorCardM.VendorCardM
import com.renretix.fenix_bdui.v2.utils.triggerInteractionsOnImpression
import com.renretix.fenix_bdui.utils.enumValueOfOrDefault
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher

class FenixVendorCardMView : ComponentRenderer<VendorCardMContent> {

    @Composable
    override fun render(modifier: Modifier, content: VendorCardMContent, children: List<ComposableChild>?, interactions: Interactions?) {

        // Built on every recomposition without remember, so the "impression" lookup runs again
        // each time.
        val vendorCardMInteractions = VendorCardMInteractions(getLocalInteractionTrigger().current, interactions)

        StyleableContentWrapping(content = content) {
            // Impressions are keyed by content.id(). The favourite flag is sent as text: true
            // gives "true", and a missing value gives "(not set)".
            val interactiveModifier = modifier.triggerInteractionsOnImpression(
                key = content.id(),
                interactionTrigger = vendorCardMInteractions.interactionTrigger,
                alchemistInteraction = vendorCardMInteractions.impressionInteractions,
                extraProperties = mapOf(
                    "shopIsFavorite" to (content.favourite() ?: "(not set)").toString()
                )
            )

            // Used when the content has no delivery info, and for its missing values
            val defaultDeliveryInfo = VendorCardM.DeliveryInfo(
                time = DeliveryETA.DefaultTime,
                fees = DeliveryFEE.DefaultFee
            )

            // A missing promotion still yields a Promotion object with a null id and isPlusFree
            // false, so the card always gets one. Missing delivery info falls back to
            // defaultDeliveryInfo, while a missing badge stays null.
            FenixVendorCardM(
                modifier = interactiveModifier,
                content = VendorCardM(
                    title = content.title(),
                    rating = content.rating(),
                    promotion = content.promotion()?.let { promotion ->
                        VendorCardM.Promotion(
                            id = promotion.id(),
                            isPlusFree = promotion.isPlusFree() ?: false
                        )
                    } ?: VendorCardM.Promotion(
                        id = null,
                        isPlusFree = false
                    ),
                    isSponsored = content.isSponsored() ?: false,
                    isOpen = content.isOpen() ?: false,
                    deliveryInfo = content.deliveryInfo()?.let { delivery ->
                        VendorCardM.DeliveryInfo(
                            time24 = delivery.time24() ?: "",
                            time = enumValueOfOrDefault(delivery.time(), DeliveryETA.DefaultTime),
                            fees = delivery.fees()?.lowercase().let {
                                // The fee string is lowercased first, so "PLUS_FREE" becomes
                                // "plus_free" and maps to PlusFree. The preceding let is plain
                                // rather than safe, so a null fee reaches this when.
                                when (it) {
                                    // Both an absent fee and the literal "default" map to
                                    // DefaultFee, as does any unknown value such as "paid" through
                                    // the else branch.
                                    null, "default" -> DeliveryFEE.DefaultFee
                                    "free" -> DeliveryFEE.Free
                                    "variable" -> DeliveryFEE.Variable
                                    "discount" -> DeliveryFEE.Discount
                                    "plus-discount", "plus_discount", "plusdiscount" -> DeliveryFEE.PlusDiscount
                                    "plusfree", "plus-free", "plus_free" -> DeliveryFEE.PlusFree
                                    else -> DeliveryFEE.DefaultFee
                                }
                            },
                            price = delivery.price() ?: "",
                            originalPrice = delivery.originalPrice() ?: "",
                            currencySymbol = delivery.currencySymbol() ?: "",
                            currency24 = delivery.currency24() ?: "",
                            isPlus = delivery.isPlus() ?: defaultDeliveryInfo.isPlus
                        )
                    } ?: defaultDeliveryInfo,
                    badge = content.badge()?.let { badge ->
                        VendorCardM.Badge(
                            text = badge.text() ?: "",
                            img = badge.img() ?: ""
                        )
                    }
                ),
                onClick = { vendorCardMInteractions.trackClick() }
            )
        }
    }

    /**
     * Holds the trigger and interactions for one render so impression and click handling share the
     * same trigger.
     */
    class VendorCardMInteractions(
        val interactionTrigger: InteractionTrigger,
        private val interactions: Interactions?
    ) {
        private companion object {
            const val FAVOURITE_TRACKING_KEY = "shopIsFavorite"

            const val TRACKING_NOT_SET = "(not set)"
        }
        /**
         * Resolved once when the helper is built, and null if there are no interactions or none is
         * named "impression".
         */
        val impressionInteractions: Interaction? = interactions?.findInteraction("impression", null)

        fun trackClick() {
            // Looked up at tap time. If no "clicked" interaction exists, the tap dispatches
            // nothing.
            interactions?.findInteraction("clicked", null)?.let { InteractionDispatcher.dispatch(it, interactionTrigger, null) }
        }
    }
}
