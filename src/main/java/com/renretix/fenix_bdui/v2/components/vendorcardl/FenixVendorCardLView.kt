/*
 * Draws a vendor card from server-driven content and reports its impression, click and
 * favourite-toggle interactions. The renderer turns the nullable fields of VendorCardLContent into
 * a FenixVendorCardLUiModel, using false, empty strings or the UI model's default instances
 * wherever a value is missing. The favourite flag comes from a vendor favourite state holder read
 * from the composition and is keyed by vendor id, so the card and the tracking read the holder's
 * value rather than the raw content flag. The nested VendorCardLInteractions class looks up
 * interactions by name and dispatches them through the current interaction trigger.
 */
package com.renretix.fenix_bdui.v2.components.vendorcardl

import com.renretix.alchemist_one.interactions.InteractionFactory
import com.renretix.alchemist_one.engine.ui.Interaction
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.businesscomponents.food.DeliveryETA
import com.renretix.fenix.businesscomponents.food.DeliveryFEE
import com.renretix.fenix.businesscomponents.food.FenixVendorCardLUiModel
import com.renretix.fenix.businesscomponents.food.Occasion
import com.renretix.fenix.businesscomponents.food.VendorCard
import com.renretix.fenix_bdui.v2.components.vendoritem.getLocalVendorFavoriteStateHolder
import com.renretix.fenix_bdui.v2.utils.triggerInteractionsOnImpression
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import java.util.Locale

/**
 * Renders the Fenix [VendorCard] from its BDUI content and dispatches the card's
 * impression, click and favourite toggle interactions.
 */
public class FenixVendorCardLView : ComponentRenderer<VendorCardLContent> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: VendorCardLContent,
        children: List<ComposableChild>?,
        interactions: Interactions?
    ) {
        // The trigger and the interactions wrapper are read again on every recomposition, so a new
        // trigger or interaction list takes effect straight away.
        val interactionTrigger = getLocalInteractionTrigger().current
        val vendorCardLInteractions = VendorCardLInteractions(interactionTrigger, interactions)

        val favoriteStateHolder = getLocalVendorFavoriteStateHolder().current
        val vendorId = content.id
        // A null favorite counts as not favourite. The value only seeds the holder, so later
        // changes to content.favorite for the same vendor id are not passed in again.
        val initialFavorite = content.favorite ?: false

        // The remember is keyed on vendorId, so the same vendor keeps the delegate from
        // getFavoriteState across recompositions, and a different id asks the holder again. Each
        // read of isFavorite goes through the delegate, so lambdas that read it later see the
        // current value.
        val isFavorite by remember(vendorId) {
            favoriteStateHolder.getFavoriteState(vendorId, initialFavorite)
        }

        StyleableContentWrapping(content = content) {
            // The favourite value is captured here so the impression properties record the state
            // at composition time.
            val currentFavoriteStatus = isFavorite

            // The impression is keyed by vendorId. The favourite flag goes along as a Boolean
            // under the same "shopIsFavorite" key that the toggle tracking sends as a string.
            val modifierWithInteractions = modifier.triggerInteractionsOnImpression(
                key = vendorId,
                interactionTrigger = vendorCardLInteractions.interactionTrigger,
                alchemistInteraction = vendorCardLInteractions.impressionInteractions,
                extraProperties = mapOf(
                    "shopIsFavorite" to currentFavoriteStatus
                )
            )

            // Nullable boolean flags from the content default to false. isVendorFavorite is passed
            // as a lambda, so the card reads the holder-backed state itself instead of a fixed
            // value.
            VendorCard(
                modifier = modifierWithInteractions,
                uiModel = FenixVendorCardLUiModel(
                    id = content.id,
                    vendorName = content.name,
                    occasion = FenixVendorCardLMapper.mapOccasion(content.occasion),
                    rating = content.rating,
                    isSaveVisible = content.renderFavToggle ?: false,
                    isPlus = content.isPlus ?: false,
                    markedAsFavorite = content.markedAsFavorite ?: false,
                    isVendorFavorite = { isFavorite },
                    vendorImages = content.images?.run {
                        // A missing header or logo URL becomes an empty string. When images is
                        // null altogether, the default VendorImages instance is used instead.
                        FenixVendorCardLUiModel.VendorImages(
                            headerUrl = headerUrl ?: "",
                            logoUrl = logoUrl ?: ""
                        )
                    } ?: FenixVendorCardLUiModel.VendorImages(),
                    vendorLabels = content.labels?.run {
                        // Each null label field falls back to the matching field of a default
                        // VendorLabels instance. The exceptions are noMarkup, which falls back to
                        // false directly, and the discount and price labels, which are passed
                        // through as they are, including null.
                        val default = FenixVendorCardLUiModel.VendorLabels()
                        FenixVendorCardLUiModel.VendorLabels(
                            mainCategoriesLabels = mainCategories ?: default.mainCategoriesLabels,
                            hasVendorDelivery = hasVendorDelivery ?: default.hasVendorDelivery,
                            isAcceptCashOnly = acceptCashOnly ?: default.isAcceptCashOnly,
                            isPartnership = partnership ?: default.isPartnership,
                            isExclusive = exclusive ?: default.isExclusive,
                            noMarkup = noMarkup ?: false,
                            discountLabel = discountLabel,
                            priceClassificationLabel = priceClassificationLabel
                        )
                    } ?: FenixVendorCardLUiModel.VendorLabels(),
                    occasionInfo = when (FenixVendorCardLMapper.mapOccasion(content.occasion)) {
                        // The occasion is mapped a second time here to choose which occasion-info
                        // fields are carried over. Pick-up cards keep only pickUpTime and
                        // distance.
                        Occasion.PickUp -> {
                            content.occasionInfo?.let { occasionInfo ->
                                FenixVendorCardLUiModel.VendorOccasionInfo(
                                    pickUpTime = occasionInfo.pickUpTime,
                                    distance = occasionInfo.distance
                                )
                            } ?: FenixVendorCardLUiModel.VendorOccasionInfo()
                        }

                        Occasion.Delivery -> {
                            // The default instance is used only to supply deliveryTime when the
                            // content has none.
                            val default = FenixVendorCardLUiModel.VendorOccasionInfo()
                            // The ETA variant is the first ETAMapping entry whose value equals
                            // deliveryEta. With no match, including when deliveryEta is null, the
                            // variant is DeliveryETA.DefaultTime.
                            content.occasionInfo?.let { occasionInfo ->
                                FenixVendorCardLUiModel.VendorOccasionInfo(
                                    accessibility = occasionInfo.accessibility?.run {
                                        // Accessibility stays null when the content has none,
                                        // rather than becoming a default object.
                                        FenixVendorCardLUiModel.VendorOccasionInfo.OccasionAccessibility(
                                            label = label,
                                            description = description
                                        )
                                    },
                                    deliveryETAVariant = FenixVendorCardLMapper.ETAMapping.entries
                                        .firstOrNull { it.value == occasionInfo.deliveryEta }?.eta
                                        ?: DeliveryETA.DefaultTime,
                                    deliveryFeeVariant = occasionInfo.deliveryFeeType?.lowercase(Locale.ROOT)?.let {
                                        // The fee type is lowercased with Locale.ROOT, so
                                        // "PLUS-DISCOUNT" becomes "plus-discount" and maps to
                                        // PlusDiscount. The underscore, hyphen and run-together
                                        // spellings of the plus variants land on the same enum
                                        // value. An unknown string or a null fee type gives
                                        // DefaultFee.
                                        when (it) {
                                            "free" -> DeliveryFEE.Free
                                            "plus_free" -> DeliveryFEE.PlusFree
                                            "plus_discount" -> DeliveryFEE.PlusDiscount
                                            "discount" -> DeliveryFEE.Discount
                                            "variable" -> DeliveryFEE.Variable
                                            "default" -> DeliveryFEE.DefaultFee
                                            "plusfree" -> DeliveryFEE.PlusFree
                                            "plusdiscount" -> DeliveryFEE.PlusDiscount
                                            "plus-free" -> DeliveryFEE.PlusFree
                                            "plus-discount" -> DeliveryFEE.PlusDiscount
                                            else -> DeliveryFEE.DefaultFee
                                        }
                                    } ?: DeliveryFEE.DefaultFee,
                                    deliveryTime = occasionInfo.deliveryTime ?: default.deliveryTime,
                                    pickUpTime = occasionInfo.pickUpTime,
                                    deliveryFee = occasionInfo.deliveryFee,
                                    deliveryFeeWithDiscount = occasionInfo.deliveryFeeWithDiscount,
                                    distance = occasionInfo.distance,
                                    hasSurgeFee = occasionInfo.hasSurgeFee
                                )
                            } ?: FenixVendorCardLUiModel.VendorOccasionInfo()
                        }
                    },
                    vendorCardLStyle = if (content.withHeader == false) {
                        // Only an explicit false drops the header. Both null and true give
                        // WithHeader.
                        FenixVendorCardLUiModel.FenixVendorCardLViewStyle.WithoutHeader
                    } else {
                        FenixVendorCardLUiModel.FenixVendorCardLViewStyle.WithHeader
                    }
                ),
                isLoading = false,
                onSaveClick = { newState ->
                    favoriteStateHolder.toggleFavorite(content.id)
                    vendorCardLInteractions.trackFavoriteToggle(content, isFavorite = isFavorite)
                },
                onVendorClick = {
                    vendorCardLInteractions.trackClick()
                }
            )
        }
    }

    /**
     * Holds the nullable interaction list for one card and turns card events into dispatches.
     * Every lookup is skipped when interactions is null.
     */
    class VendorCardLInteractions(
        val interactionTrigger: InteractionTrigger,
        private val interactions: Interactions?
    ) {
        /**
         * The interaction is resolved once, when the wrapper is built. It is null when there are
         * no interactions or none named "impression".
         */
        val impressionInteractions: Interaction? = interactions?.run {
            InteractionFactory.findInteraction(this, "impression", null)
        }

        /**
         * Plain card taps look up "clicked" with a null id and dispatch it without extra
         * properties.
         */
        fun trackClick() {
            interactions?.run {
                InteractionFactory.findInteraction(this, "clicked", null)?.let { InteractionDispatcher.dispatch(interaction = it, interactionTrigger, null) }
            }
        }

        /**
         * The favourite toggle uses the "clicked" interaction with the favToggle id. isFavorite
         * true sends favoriteAction "add" and shopIsFavorite "true", and false sends "delete" and
         * "false". Nothing is dispatched when no interaction with that id exists.
         */
        fun trackFavoriteToggle(content: VendorCardLContent, isFavorite: Boolean) {
            interactions?.run {
                InteractionFactory.findInteraction(this, "clicked", FAV_TOGGLE_ACTION_ID)?.let {
                    val map = mapOf(
                        VENDOR_ID_KEY to content.id,
                        FAVOURITE_ACTION_KEY to if (isFavorite) FAVOURITE_ACTION_ADD else FAVOURITE_ACTION_DELETE,
                        FAVOURITE_TRACKING_KEY to isFavorite.toString()
                    )
                    InteractionDispatcher.dispatch(interaction = it, interactionTrigger, map)
                }
            }
        }

        /**
         * These are the property keys and values sent with the favourite-toggle dispatch, plus the
         * action id used to find that interaction.
         */
        private companion object {
            const val FAVOURITE_ACTION_KEY = "favoriteAction"
            const val FAVOURITE_TRACKING_KEY = "shopIsFavorite"
            const val VENDOR_ID_KEY = "shopId"
            const val FAVOURITE_ACTION_ADD = "add"
            const val FAVOURITE_ACTION_DELETE = "delete"
            const val FAV_TOGGLE_ACTION_ID: String = "favToggle"
        }
    }
}
