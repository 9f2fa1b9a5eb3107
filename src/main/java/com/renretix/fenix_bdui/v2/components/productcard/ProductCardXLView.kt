/*
 * Renders a server-driven product card through FenixProductCardXL, combining the static
 * ProductCardContent with per-product values read from screen state. Quantity and favorite flags
 * come from the state map stored under the product's key, with content values as fallbacks. Card
 * callbacks dispatch interactions looked up by trigger and id, each sent with the composition's
 * local interaction trigger. Quantity changes are written to a remembered local int first, so the
 * card updates before any screen-state change arrives.
 */
package com.renretix.fenix_bdui.v2.components.productcard

import com.renretix.alchemist_one.interactions.InteractionFactory
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.interactions.compose.getLocalScreenState
import com.renretix.fenix.businesscomponents.food.FenixProductCardXL
import com.renretix.fenix.businesscomponents.food.FenixProductCardXLUiModel
import com.renretix.fenix.businesscomponents.food.ProductCardModel
import com.renretix.fenix.businesscomponents.octa.OctaConfiguration
import com.renretix.fenix.businesscomponents.octa.ValueRange
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import androidx.compose.runtime.mutableIntStateOf

/**
 * Keeps no fields; per-card state lives in screen state and in Compose state remembered inside
 * render.
 */
class ProductCardXLView : ComponentRenderer<ProductCardContent> {


    @Composable
    override fun render(
        modifier: Modifier,
        content: ProductCardContent,
        children: List<ComposableChild>?,
        interactions: Interactions?,
    ) {
        // Menu section of the "quantity" update interaction, sent along with octa updates
        val menuSection = interactions?.items
            ?.firstOrNull { it.trigger == "updated" && it.id == "quantity" }
            ?.properties?.get("menuSection")?.toString()

        // Both locals are read during composition, and the callback lambdas below capture these
        // values.
        val trigger = getLocalInteractionTrigger().current
        val screenState = getLocalScreenState().current
        val productId = content.id

        // Collecting the flow for this product's key makes the card recompose whenever that stored
        // value changes.
        val state by screenState
            .getValue(ProductCardState.stateKey(productId))
            .collectAsState()

        // A null or non-map value becomes an empty map, so quantity is null and favorite lookup
        // gets only content.isFavorite to work with.
        val stateMap = state as? Map<*, *> ?: emptyMap<String, Any>()
        // Only an Int is accepted; a quantity stored as any other type reads as null.
        val quantity = stateMap["quantity"] as? Int
        val isFavorite = ProductCardState.isFavorite(stateMap, content.isFavorite)

        // If interactions is null, all four lookups are null and every callback below does
        // nothing.
        val clickInteractions = interactions?.let { InteractionFactory.findInteraction(it, "clicked", null) }
        val favoriteUpdateInteractions = interactions?.let { InteractionFactory.findInteraction(it, "updated", "favorite") }
        val clickOctaInteractions = interactions?.let { InteractionFactory.findInteraction(it, "clicked", "octa") }
        val updateOctaInteractions = interactions?.let { InteractionFactory.findInteraction(it, "updated", null) }

        // Keyed on the screen-state quantity, so local edits survive recomposition until that
        // stored value changes and resets them. Example: with no stored quantity and octa quantity
        // 3 the card starts at 3; with neither it starts at 0.
        val currentQuantity = remember(quantity) { mutableIntStateOf(quantity ?: content.octa?.quantity ?: 0) }

        // The octa range runs from 1 to maxQuantity when that is known, otherwise ValueRange
        // defaults apply. onIncrement stores the new value truncated by toInt, so 2.7f becomes 2,
        // then dispatches quantity params. onDecrement always sets 0 and sends 0f, whatever the
        // previous quantity was.
        FenixProductCardXL(
            modifier = modifier,
            data = ProductCardModel(
                productName = content.name,
                productBadgeType = content.badge?.type,
                isNew = content.badge?.isNew,
                isSponsored = content.sponsored,
                productDiscount = content.pricing?.let {
                    FenixProductCardXLUiModel.Pricing(it.price, it.beforePrice, it.discount?.toInt())
                },
                isFavorite = isFavorite,
                productOcta = ProductCardModel.Octa(
                    quantity = currentQuantity.intValue,
                    availableQuantity = content.octa?.maxQuantity
                ),
                productDescription = content.description,
                isAvailable = content.isAvailable,
                isPollingAvailability = content.isEnabled ?: false,
                withoutMarginVertical = content.isVisible ?: true
            ),
            onResumedCard = {
                if (currentQuantity.intValue > 0) {
                    // A resumed card with a positive quantity sends the octa click with the
                    // product id as its only param.
                    clickOctaInteractions?.let { interaction ->
                        InteractionDispatcher.dispatch(
                            interaction = interaction,
                            trigger = trigger,
                            params = mapOf("productId" to content.id)
                        )
                    }
                } else {
                    // With zero quantity the plain click interaction is sent without params, the
                    // same dispatch onClickOctaAction makes.
                    clickInteractions?.let { interaction ->
                        InteractionDispatcher.dispatch(interaction, trigger, null)
                    }
                }
            },
            onClickOctaAction = {
                clickInteractions?.let { interaction ->
                    InteractionDispatcher.dispatch(interaction, trigger, null)
                }
            },
            onUpdateFavorite = {
                favoriteUpdateInteractions?.let { interaction ->
                    InteractionDispatcher.dispatch(
                        interaction = interaction,
                        trigger = trigger,
                        params = content.favoriteParams(isFavorite)
                    )
                }
            },
            octaConfiguration = OctaConfiguration(
                showComponent = true,
                octaValueConfig = content.octa?.maxQuantity?.let { ValueRange(min = 1f, max = it.toFloat()) }
                    ?: ValueRange()
            ),
            onIncrement = {
                currentQuantity.intValue = it.toInt()
                updateOctaInteractions?.let { interaction ->
                    InteractionDispatcher.dispatch(
                        interaction,
                        trigger,
                        content.quantityParams(it, menuSection)
                    )
                }

            },
            onDecrement = {
                currentQuantity.intValue = 0
                updateOctaInteractions?.let { interaction ->
                    InteractionDispatcher.dispatch(
                        interaction,
                        trigger,
                        content.quantityParams(0f, menuSection)
                    )
                }

            }
        )
    }
}
