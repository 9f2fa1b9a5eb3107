/*
 * Renders a product card from server-driven content by mapping ProductCardContent into a
 * ProductCardSModel and drawing it with FenixProductCardS. The quantity starts from the screen
 * state stored under ProductCardState.stateKey(content.id), falling back to the content's octa
 * quantity, and is then held locally so the stepper reflects edits at once. User actions go back
 * through InteractionDispatcher: a card tap, or an add at quantity zero, dispatches the generic
 * "clicked" interaction. An add at a higher quantity dispatches the "octa" click with the product
 * id, and a quantity change dispatches "updated" with parameters from quantityParams.
 */
package com.renretix.fenix_bdui.v2.components.productcard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.interactions.compose.getLocalScreenState
import com.renretix.fenix.businesscomponents.ProductCardSSizing
import com.renretix.fenix.businesscomponents.growth.productCardS.FenixProductCardS
import com.renretix.fenix.businesscomponents.growth.productCardS.ProductCardSModel
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher

class ProductCardSView : ComponentRenderer<ProductCardContent> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: ProductCardContent,
        children: List<ComposableChild>?,
        interactions: Interactions?
    ) {
        // Menu section taken from the arguments of the "quantity" update interaction
        val section = interactions?.items
            ?.firstOrNull { it.trigger == "updated" && it.id == "quantity" }
            ?.properties
            ?.get("menuSection")
            ?.toString()

        val interactionTrigger = getLocalInteractionTrigger().current
        // This value serves as the screen-state store: the product's entry is collected below, so
        // a change to that entry recomposes the card.
        val analyticsTracker = getLocalScreenState().current

        // Quantity stored in the screen state for this product
        val cartState = analyticsTracker.getValue(ProductCardState.stateKey(content.id)).collectAsState().value
        // A missing or non-map entry becomes an empty map, and a quantity that is not an Int
        // becomes null, so the fallback below applies in both cases.
        val cartData = cartState as? Map<*, *> ?: emptyMap<String, Any>()
        val cartQuantity = cartData["quantity"] as? Int

        // Interactions
        val clickedInteraction = interactions?.findInteraction("clicked", null)
        val updatedInteraction = interactions?.findInteraction("updated", null)
        // The two "clicked" lookups differ only by their second argument; onAddClick picks between
        // them by the current quantity.
        val clickedOctaInteraction = interactions?.findInteraction("clicked", "octa")

        // Initialize from the stored quantity if available, otherwise fall back to content
        val itemQuantity = remember(cartQuantity) {
            // Keyed on cartQuantity, so a new stored value resets the local count, while local
            // edits survive other recompositions. With no stored value and an octa quantity of 2,
            // the count starts at 2; with neither, it starts at 0.
            mutableIntStateOf(cartQuantity ?: content.octa?.quantity ?: 0) }

        // Model Mapping
        val model = ProductCardSModel(
            name = content.name,
            description = content.description ?: "",
            isAvailable = content.isEnabled ?: false,
            badge = content.pricing?.discount?.let {
                // A badge is built only when a discount is present; otherwise badge is null.
                ProductCardSModel.ProductCardSBadge(
                    text = it.toInt().toString(),
                    includesIva = content.includesIva ?: false,
                )
            },
            price = content.pricing?.price.orEmpty(),
            actions = ProductCardSModel.ProductCardSActions(
                isVegetarian = content.isVegetarian ?: false,
                isVegan = content.isVegan,
                sizing = content.octa?.maxQuantity?.let { max ->
                    ProductCardSSizing(
                        quantity = itemQuantity.intValue.toFloat(),
                        maxQuantity = max.toFloat(),
                    )
                } ?: ProductCardSSizing(
                    quantity = itemQuantity.intValue.toFloat(),
                ),
                onAddClick = {
                    if (itemQuantity.intValue > 0) {
                        // When the quantity is already above zero, the octa click is sent with the
                        // product id as its argument.
                        clickedOctaInteraction?.let { InteractionDispatcher.dispatch(it, interactionTrigger, mapOf("productId" to content.id)) }
                    } else {
                        // At zero, the add button behaves like tapping the card and sends the
                        // generic click without arguments.
                        clickedInteraction?.let { InteractionDispatcher.dispatch(it, interactionTrigger, null) }
                    }
                },
                onQuantityChanged = { quantity ->
                    itemQuantity.intValue = quantity.toInt()
                    updatedInteraction?.let { InteractionDispatcher.dispatch(it, interactionTrigger, content.quantityParams(quantity, section)) }
                },
            ),
        )

        // The card's own onClick reuses the generic click interaction, so it matches the add
        // button at quantity zero.
        FenixProductCardS(
            model = model,
            modifier = modifier,
            onClick = {
                clickedInteraction?.let { InteractionDispatcher.dispatch(it, interactionTrigger, null) }
            },
        )
    }
}
