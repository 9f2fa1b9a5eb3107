/*
 * Renders a vertical product card by mapping the content onto FenixProductCardSmall at a fixed
 * 192dp width. Quantity data comes from an Octa state holder read from a composition local and
 * remembered per product. Stepper changes and add-to-cart presses launch coroutines that call the
 * holder's actions while a local loading flag is raised. Card clicks pass an interaction built
 * from the given interactions to the local interaction trigger.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.alchemist.product_card

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions

import com.renretix.alchemist_one.engine.ui.ComposableComponent
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.fenix.businesscomponents.octa.OctaConfig
import com.renretix.fenix.businesscomponents.octa.OctaQuantity
import com.renretix.qc_shop_detail.octa_state.getLocalOctaStateHolder
import com.renretix.qc_shop_detail.presentation.ui.compose.common_components.fenix_product_card_small.FenixProductCardSmall

import kotlinx.coroutines.g0_2
import kotlinx.coroutines.launch

import tags.TagTextMapper

import triggers.trigger

/**
 * This class has no fields, so all of its state lives in the values that render remembers.
 */
class ProductCardVerticalComposableComponent :
    ComposableComponent<ProductCardVerticalContent> {
    @Composable
    override fun render(
        modifier: Modifier,
        content: ProductCardVerticalContent,
        children: List<ComposableChild>?,
        interactions: Interactions?,
    ) {
        val triggerInteraction = getLocalInteractionTrigger().current
        // This is null when no interactions are passed, and the card's click lambda then does
        // nothing.
        val onClickInteraction = interactions?.let { g0_2.k(it, "clicked") }
        val maxWidth = 192.dp

        // A null tag list stays null, and each tag keeps its type while only its text goes through
        // TagTextMapper.
        val fenixTags = content.tags?.map { tag ->
            ProductTag(
                text = TagTextMapper.map(tag.text),
                type = tag.type,
            )
        }

        val coroutineScope = rememberCoroutineScope()
        // This flag has no key, so it survives a productId change, and the stepper and add-to-cart
        // share it.
        val isLoading = remember { mutableStateOf(false) }
        val useCase = getLocalOctaStateHolder().current
        // Remembered per productId, so a new productId on the same node gets that product's
        // state.
        val octaState = remember(content.productId) { useCase.getOctaState(productId = content.productId) }
        val octaConfig = content.octa
        // The state's max wins; a configured max of 0 counts as unset.
        val maxQuantity = octaState.value.maxQuantity ?:
            octaConfig?.maxQuantity?.takeIf { it != INDICATE_OCTA_MAX_VALUE } ?:
            DEFAULT_OCTA_MAX_QUANTITY

        // withQuantityPicker is true when octa is absent or its type is "stepper", and false for
        // any other type, so a type of "button" gives false.
        FenixProductCardSmall(
            imageUrl = content.image,
            oldPrice = content.pricing.oldPrice,
            newPrice = content.pricing.newPrice,
            title = content.name,
            description = content.size,
            offer = content.pricing.offer,
            tags = fenixTags,
            onClickAction = { onClickInteraction?.let { triggerInteraction.trigger(it) } },
            modifier = modifier.width(maxWidth),
            isUnavailable = content.disabled,
            selectedQuantity = octaState.value.selectedQuantity,
            canAdd = !content.disabled,
            isLoading = isLoading.value,
            withQuantityPicker = content.octa?.let { it.type == "stepper" } ?: true,
            octaConfig = OctaConfig(
                true,
                OctaQuantity(maxQuantity, 1),
                octaState.value.quantity,
                1,
            ),
            onStepperValueChanged = { quantity ->
                coroutineScope.launch {
                    // The flag is raised before the suspend call and lowered only after it
                    // returns, so the card shows loading for the whole update.
                    isLoading.value = true
                    useCase.actions.updateQuantity(
                        productId = content.productId,
                        quantity = quantity,
                    )
                    isLoading.value = false
                }
            },
            onAddToCartClicked = {
                coroutineScope.launch {
                    isLoading.value = true
                    useCase.actions.addToCart(productId = content.productId)
                    isLoading.value = false
                }
            },
        )
    }

    private companion object {
        private const val INDICATE_OCTA_MAX_VALUE = 0.0f
        /**
         * This is used when the state has no max and the config max is absent or 0, so a null
         * state max with a config max of 0 gives 99.
         */
        private const val DEFAULT_OCTA_MAX_QUANTITY = 99f
    }
}
