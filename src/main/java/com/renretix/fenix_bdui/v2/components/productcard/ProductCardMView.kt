/*
 * Renders a server-described product card by reading this card's entry from the screen state,
 * mapping the content into a ProductCardMData model and handing it to FenixProductCardM. The
 * counter keeps a local value taken from the screen-state quantity, else the content's octa
 * quantity, else zero. It is rebuilt whenever the screen state reports a new quantity or
 * transaction id. Card callbacks change that local value first and then send the matching
 * configured interaction through InteractionDispatcher with the current trigger, while impressions
 * are reported through the wrapped modifier.
 */
package com.renretix.fenix_bdui.v2.components.productcard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.interactions.compose.getLocalScreenState
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.fenix.businesscomponents.CounterSpec
import com.renretix.fenix.businesscomponents.growth.productcardm.FenixProductCardM
import com.renretix.fenix.businesscomponents.growth.productcardm.FenixProductCardMDeliveryFee
import com.renretix.fenix.businesscomponents.growth.productcardm.ProductCardMData
import com.renretix.fenix_bdui.common.DeliveryServiceContent
import com.renretix.fenix_bdui.v2.utils.triggerInteractionsOnImpression

/**
 * Product card renderer.
 *
 * Delegates to [FenixProductCardM]. Keeps a local quantity state seeded from the screen state
 * (quantity / inProgress / transaction_id) or from the content's own counter data.
 */
class ProductCardMView : ComponentRenderer<ProductCardContent> {

    /**
     * Reads state and interactions again on each recomposition, so every callback built below
     * captures the values of the latest composition.
     */
    @Composable
    override fun render(
        modifier: Modifier,
        content: ProductCardContent,
        children: List<ComposableChild>?,
        interactions: Interactions?,
    ) {
        val trigger = getLocalInteractionTrigger().current
        val screenState = getLocalScreenState().current
        // Matches only an interaction with trigger "updated" and id "quantity"; its "menuSection"
        // property is turned into a string and sent with every quantity dispatch, or null when
        // there is no such interaction or property.
        val quantityChange = interactions?.items?.firstOrNull { it.trigger == "updated" && it.id == "quantity" }
        val menuSection = quantityChange?.properties?.get("menuSection")?.toString()

        // Any value for this card id that is not a map, or no value, becomes an empty map, so
        // quantity and transactionId are null and inProgress is false.
        val analytics = screenState.getValue(ProductCardState.stateKey(content.id)).collectAsState().value as? Map<*, *>
            ?: emptyMap<Any?, Any?>()
        val quantity = analytics["quantity"] as? Int
        val inProgress = analytics["inProgress"] as? Boolean ?: false
        val transactionId = analytics["transaction_id"] as? String
        val favorite = ProductCardState.isFavorite(analytics, content.isFavorite)

        val clickedProduct = interactions?.findInteraction("clicked", "productTap")
        val clickedVendor = interactions?.findInteraction("clicked", "vendorTap")
        val clickedOcta = interactions?.findInteraction("clicked", "octa")
        // The same action is used for counter changes and for the delete button.
        val quantityAction = interactions?.findInteraction("updated", null)
        val favoriteAction = interactions?.findInteraction("updated", "favorite")
        val impressionAction = interactions?.findInteraction("impression", null)

        // Local counter value, reset whenever the screen state reports a new quantity or transaction.
        var octaValue by remember(quantity, transactionId) {
            // With no screen-state quantity and an octa quantity of 3 the counter starts at 3;
            // with neither it starts at 0.
            mutableIntStateOf(quantity ?: content.octa?.quantity ?: 0)
        }
        // Rebuilt only when inProgress changes, so the counter's loading flag follows the screen
        // state.
        val isLoading by remember(inProgress) { mutableStateOf(inProgress) }

        val visibilityModifier = modifier.triggerInteractionsOnImpression(content.id, trigger, impressionAction, null)

        // Each of the four known service types maps to the fee of the same name, and any other
        // result falls to NORMAL.
        val deliveryFee = when (DeliveryServiceContent.fromVariant(content.delivery?.serviceType)) {
            DeliveryServiceContent.FREE -> FenixProductCardMDeliveryFee.FREE
            DeliveryServiceContent.VARIABLE -> FenixProductCardMDeliveryFee.VARIABLE
            DeliveryServiceContent.PLUS_FREE -> FenixProductCardMDeliveryFee.PLUS_FREE
            DeliveryServiceContent.PLUS_DISCOUNT -> FenixProductCardMDeliveryFee.PLUS_DISCOUNT
            else -> FenixProductCardMDeliveryFee.NORMAL
        }

        // The quantity field is set only when the content has octa data, and the counter gets a
        // max only when octa has a maxQuantity.
        val model = ProductCardMData(
            name = content.name,
            delivery = ProductCardMData.Delivery(
                title = content.delivery?.title.orEmpty(),
                icon = content.delivery?.icon?.url.orEmpty(),
                price = ProductCardMData.Delivery.Price(
                    current = content.delivery?.price?.current,
                    original = content.delivery?.price?.original,
                ),
                fee = deliveryFee,
            ),
            description = content.description.orEmpty(),
            highlighted = content.highlighted == true,
            badge = ProductCardMData.Badge(
                mainText = content.badge?.mainText,
                subText = content.badge?.subText,
                icon = null,
            ),
            promo = content.promo?.text,
            sponsored = content.sponsored == true,
            subtitle = null,
            tags = content.tags,
            featured = content.featured == true,
            quantity = content.octa?.let { ProductCardMData.Quantity(octaValue, it.maxQuantity) },
            isAvailable = content.isAvailable,
            isFavorite = favorite,
            isDisabledForMerchant = content.isDisabledForMerchant == true,
            actions = ProductCardMData.Actions(
                counter = content.octa?.maxQuantity?.let { limit ->
                    CounterSpec(
                        count = octaValue.toFloat(),
                        max = limit.toFloat(),
                        inProgress = isLoading,
                        showsQuantity = true,
                    )
                } ?: CounterSpec(
                    count = octaValue.toFloat(),
                    inProgress = isLoading,
                    showsQuantity = true,
                ),
                onCounterChange = { updatedQuantity ->
                    octaValue = updatedQuantity.toInt()
                    quantityAction?.let {
                        // The local value is set before dispatching so the counter shows the new
                        // count at once; toInt truncates, so 2.7 shows as 2 while 2.7 is passed to
                        // quantityParams.
                        InteractionDispatcher.dispatch(it, trigger, content.quantityParams(updatedQuantity, menuSection))
                    }
                },
                onProductPressed = {
                    if (octaValue > 0) {
                        // With a count above zero a tap sends the octa interaction with the
                        // product id; at zero it sends the product tap with no parameters.
                        clickedOcta?.let {
                            InteractionDispatcher.dispatch(it, trigger, mapOf("productId" to content.id))
                        }
                    } else {
                        clickedProduct?.let { InteractionDispatcher.dispatch(it, trigger, null) }
                    }
                },
                onCounterDeletePressed = {
                    octaValue = 0
                    quantityAction?.let {
                        // Deleting clears the local count and reports a quantity of 0 with the
                        // same menu section.
                        InteractionDispatcher.dispatch(it, trigger, content.quantityParams(0f, menuSection))
                    }
                },
            ),
            favoriteAction = ProductCardMData.Favorite(onFavoritePressed = {
                favoriteAction?.let {
                    // Sends the favorite value computed in this composition, which is the state
                    // before the press.
                    InteractionDispatcher.dispatch(it, trigger, content.favoriteParams(favorite))
                }
            }),
            productRating = content.badge?.score?.toInt()?.toString(),
            isNewProduct = content.badge?.isNew == true,
        )

        // Both card-level events send shopIsFavorite, unlike the counter's product press, which
        // sends the product tap without parameters.
        FenixProductCardM(
            modifier = visibilityModifier,
            productData = model,
            productEvent = {
                clickedProduct?.let {
                    // Does nothing when no "productTap" click interaction is configured.
                    InteractionDispatcher.dispatch(it, trigger, shopParams(favorite))
                }
            },
            vendorEvent = {
                clickedVendor?.let {
                    InteractionDispatcher.dispatch(it, trigger, shopParams(favorite))
                }
            },
        )
    }

    /**
     * Builds the single-entry map that both card-level click events send.
     */
    private fun shopParams(isFavorite: Boolean) = mapOf("shopIsFavorite" to isFavorite)
}
