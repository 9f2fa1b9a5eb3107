/*
 * Renders a large product card from server-driven content, reading per-product state from the
 * shared screen state and turning card callbacks into dispatched interactions. The render reads
 * the persisted quantity and favorite flag under a key built from the content id, builds the card
 * data and a quantity range, and passes both with callbacks to FenixProductCardL. A remembered int
 * state holds the shown quantity; each quantity callback writes it before dispatching. Each
 * callback dispatches only when its matching interaction was found, and does nothing otherwise.
 */
package com.renretix.fenix_bdui.v2.components.productcard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.interactions.compose.getLocalScreenState
import com.renretix.fenix.businesscomponents.food.FenixProductCardL
import com.renretix.fenix.businesscomponents.food.ProductCardLData
import com.renretix.fenix.businesscomponents.octa.OctaConfig
import com.renretix.fenix.businesscomponents.food.FenixProductCardLUiModel
import com.renretix.fenix.businesscomponents.octa.ValueRange
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import androidx.compose.runtime.mutableIntStateOf

/**
 * Keeps no fields; all state lives in the screen state and in the quantity remembered inside
 * render.
 */
class ProductCardLView : ComponentRenderer<ProductCardContent> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: ProductCardContent,
        children: List<ComposableChild>?,
        interactions: Interactions?
    ) {
        // Menu section carried by the "quantity" update interaction, forwarded with quantity changes
        val quantityInteraction = interactions?.items
            ?.firstOrNull { it.trigger == "updated" && it.id == "quantity" }
        // Null when no such interaction exists or it has no "menuSection" property; otherwise the
        // stored value is turned into a string.
        val menuSection = quantityInteraction?.properties
            ?.get("menuSection")?.toString()
        val interactionTrigger = getLocalInteractionTrigger().current
        val screenState = getLocalScreenState().current
        val productCardKey = ProductCardState.stateKey(content.id)
        // Collecting as state makes the card recompose whenever the value stored under this
        // product's key changes.
        val persistedState = screenState.getValue(productCardKey).collectAsState().value
        // Any value that is not a map, including null, becomes an empty map, so the reads below
        // fall back to the content's own values.
        val persistedStateMap = (persistedState as? Map<*, *>) ?: emptyMap<Any?, Any?>()
        // A missing or non-Int value reads as null.
        val persistedQuantity = persistedStateMap["quantity"] as? Int
        val isFavorite = ProductCardState.isFavorite(
            persistedStateMap,
            content.isFavorite
        )
        // Any of these lookups may be null, and the callback that uses it then does nothing.
        val clickInteraction = interactions?.findInteraction("clicked", null)
        val octaUpdateInteractions = interactions?.findInteraction("updated", null)
        val clickOctaInteractions = interactions?.findInteraction("clicked", "octa")
        val favoriteUpdateInteractions = interactions?.findInteraction("updated", "favorite")

        // Keyed on the persisted quantity, so a new persisted value recreates the state and drops
        // local edits; the start value is the persisted quantity, else the content's octa
        // quantity, else 0.
        val octaValue = remember(persistedQuantity) {
            mutableIntStateOf(persistedQuantity ?: content.octa?.quantity ?: 0)
        }

        val productCardContent = ProductCardLData(
            content.id,
            content.name,
            content.description.orEmpty(),
            content.pricing.let {
                // A missing pricing or price gives an empty price string.
                FenixProductCardLUiModel.Pricing(it?.price.orEmpty(), it?.beforePrice, it?.discount?.toInt())
            },
            content.cardStyle.let {
                // isPlus is false unless the style explicitly sets it to true.
                ProductCardLData.Config(
                    isPlus = it?.isPlus == true,
                    mostSell = it?.mostSell,
                    mostLiked = it?.mostLiked?.let { liked -> FenixProductCardLUiModel.MostLiked(liked.percentage, liked.count) },
                )
            },
            ProductCardLData.Quantity(octaValue.intValue, content.octa?.maxQuantity),
            content.additionalLabels,
            content.image,
            isFavorite,
            content.isVisible ?: true,
            content.eligibleForOca ?: false,
            content.priceUnitFormat,
            content.isEnabled ?: false,
            content.withIngredientsText ?: true
        )
        val maxQuantity = content.octa?.maxQuantity
        // With a max quantity the range runs from 1 to that max, e.g. max 5 gives ValueRange(1.0f,
        // 5.0f); without one the default range is used.
        val octaRange = if (maxQuantity != null) {
            ValueRange(1.0f, maxQuantity.toFloat())
        } else {
            ValueRange()
        }
        FenixProductCardL(
            modifier = modifier,
            productCardContent = productCardContent,
            onItemClickAction = {
                if (octaValue.intValue > 0) {
                    // With a quantity above zero, a card click goes to the octa click interaction
                    // with the product id; at zero it sends the plain click with no params.
                    clickOctaInteractions?.let {
                        InteractionDispatcher.dispatch(it, interactionTrigger, mapOf("productId" to content.id))
                    }
                } else {
                    clickInteraction?.let {
                        InteractionDispatcher.dispatch(it, interactionTrigger, null)
                    }
                }
            },
            onAddClickAction = {
                clickInteraction?.let {
                    // The add button always sends the plain click, whatever the current quantity.
                    InteractionDispatcher.dispatch(it, interactionTrigger, null)
                }
            },
            // The toggled value is not used; the persisted favorite state is sent instead
            onFavoriteAction = { _ ->
                favoriteUpdateInteractions?.let {
                    // Uses the isFavorite read at the last composition, so the params reflect the
                    // stored state, not the toggle.
                    InteractionDispatcher.dispatch(
                        it,
                        interactionTrigger,
                        content.favoriteParams(
                            isFavorite
                        )
                    )
                }
            },
            octaInfo = OctaConfig(
                config = octaRange,
                octaEligible = null,
            ),
            onOctaIncrement = { value ->
                octaValue.intValue = value.toInt()
                octaUpdateInteractions?.let {
                    // The local count is set first so the card shows the new value at once; the
                    // float from the card is cut to an int, e.g. 3.0 becomes 3.
                    InteractionDispatcher.dispatch(
                        it,
                        interactionTrigger,
                        content.quantityParams(
                            value,
                            menuSection,
                        )
                    )
                }
            },
            onOctaDecrement = {
                octaValue.intValue = 0
                octaUpdateInteractions?.let {
                    // Ignores any step count and clears the quantity to 0, sending 0f to match.
                    InteractionDispatcher.dispatch(
                        it,
                        interactionTrigger,
                        content.quantityParams(
                            0f,
                            menuSection,
                        )
                    )
                }
            },
        )
    }
}
