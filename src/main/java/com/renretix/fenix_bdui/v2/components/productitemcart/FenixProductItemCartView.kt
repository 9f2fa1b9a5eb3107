/*
 * Renders one cart product item from server-driven content by mapping its fields onto
 * FenixProductItemCart. The interaction trigger and a ProductItemCartStateHolder come from
 * composition locals. Interactions are looked up by event name and filter on each composition,
 * then dispatched from the UI callbacks. Stepper state is created by the state holder and
 * remembered per item id and server quantity, and the local step value follows the holder's
 * current value. User actions update the state holder first and only then dispatch the matching
 * interaction, if one was found.
 */
package com.renretix.fenix_bdui.v2.components.productitemcart

import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.rememberAsyncImagePainter
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.organisms.DeliveryInfoModel
import com.renretix.fenix.organisms.FenixProductItemCart
import com.renretix.fenix.organisms.ItemInfo
import com.renretix.fenix_foundation.foundations.styles.ProductItemCartStyle
import com.renretix.R
import com.renretix.alchemist_one.interactions.InteractionFactory
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.fenix_bdui.v2.utils.CoordinatesMapper
import androidx.compose.runtime.mutableFloatStateOf

class FenixProductItemCartView : ComponentRenderer<ProductItemCartContent> {

    /**
     * Filter strings pick which interaction of an event type a callback dispatches; the key
     * strings name entries in the dispatched parameter maps.
     */
    private companion object {
        const val INTERACTION_FILTER_STEPPER = "ProductItemCart.stepper"
        const val INTERACTION_FILTER_DELETE_BUTTON = "ProductItemCart.deleteButton"
        const val INTERACTION_ON_READ_MORE = "ProductItemCart.onReadMore"
        const val INTERACTION_ON_READ_LESS = "ProductItemCart.onReadLess"

        const val REMOVED_TRIGGER = "removed"
        const val ITEM_ID_KEY = "itemId"
        const val CURRENT_VALUE_KEY = "currentValue"

        const val MAX_QUANTITY_KEY = "maxQuantity"
        const val UNIT_FACTOR_KEY = "unitFactor"
        const val VALUE_FACTOR_KEY = "valueFactor"
        const val MAX_FACTOR_KEY = "maxFactor"
        const val NEW_VALUE_KEY = "newValue"
        const val UNIT_KEY = "unit"
        const val DEFAULT_UNIT = "un"
    }

    /**
     * On delete, removeItem runs before the removed interaction is dispatched; on a quantity
     * change, updateQuantity runs, then refreshItem, then the updated interaction is dispatched.
     * Both send CURRENT_VALUE_KEY as content.quantity.units, the value from the content rather
     * than the stepper's, so with units 2 and a user choice of 3 the update carries currentValue 2
     * and newValue 3. Increase and decrease both dispatch the same unfiltered clicked interaction
     * with no params.
     */
    @Composable
    override fun render(
        modifier: Modifier,
        content: ProductItemCartContent,
        children: List<ComposableChild>?,
        interactions: Interactions?,
    ) {
        // Passed as the trigger of every dispatch below.
        val dispatcher = getLocalInteractionTrigger().current
        // Without a provider this is the local's default holder; every holder call below
        // identifies the item by its itemId.
        val stateHolder = getLocalProductItemCartStateHolder().current

        // Passes no filter, unlike the other lookups; used only by the stepper increase and
        // decrease callbacks.
        val productInteraction =
            interactions?.let { InteractionFactory.findInteraction(it, "clicked", null) }

        val removeInteraction =
            interactions?.let { InteractionFactory.findInteraction(it, "removed", INTERACTION_FILTER_DELETE_BUTTON) }

        val stepperInteraction =
            interactions?.let { InteractionFactory.findInteraction(it, "updated", INTERACTION_FILTER_STEPPER) }

        val onReadMoreInteraction =
            interactions?.let { InteractionFactory.findInteraction(it, "clicked", INTERACTION_ON_READ_MORE) }

        val onReadLessInteraction =
            interactions?.let { InteractionFactory.findInteraction(it, "clicked", INTERACTION_ON_READ_LESS) }

        // The same placeholder drawable is shown while loading, on load failure, and when
        // content.image is null.
        val painter = rememberAsyncImagePainter(
            model = content.image,
            placeholder = painterResource(R.drawable.no_photo_placeholder),
            error = painterResource(R.drawable.no_photo_placeholder),
            fallback = painterResource(R.drawable.no_photo_placeholder),
            contentScale = ContentScale.Crop,
        )

        val itemId = content.itemId
        val initialQuantity = content.quantity.units

        // Keyed on itemId and the server quantity: when either changes, the holder creates a new
        // item state; otherwise the same state is kept across recompositions.
        val stepperState = remember(itemId, initialQuantity) {
            stateHolder.createItemState(initialQuantity, itemId)
        }

        // Recreated whenever the holder's current value changes. For example, when it moves from 2
        // to 3, a new float state is seeded with 3, replacing any value the stepper wrote into the
        // old one.
        val stepValue = remember(itemId, stepperState.value.currentValue()) {
            mutableFloatStateOf(stepperState.value.currentValue())
        }

        // Quantity limits, step and factor values are passed through unchanged; only the unit
        // label is adjusted.
        val stepperData = DeliveryInfoModel(
            stepValue = stepValue,
            minValue = content.quantity.min,
            maxValue = content.quantity.max,
            step = content.quantity.step,
            // The default unit is shown without a label
            measurementUnit = content.quantity.unit.takeUnless { it == DEFAULT_UNIT } ?: "",
            unitFactor = content.quantity.factor.unit,
            maxFactor = content.quantity.factor.max,
            valueFactor = content.quantity.factor.value
        )

        StyleableContentWrapping(
            content = content,
        ) {
            // Built from the modifier passed to render, so the caller's layout is applied to the
            // item.
            val updatedModifier = CoordinatesMapper.map(modifier, content.accessibilityId)
            // strikeThroughText is set only when pricing.isStrike; plusEligibility is true only
            // for the exact tag category plus; a null tag or information leaves those inputs null.
            // showProgressBar reflects the state's isLoading and isDiscountActive its isUpdating.
            FenixProductItemCart(
                style = ProductItemCartStyle.current,
                modifier = updatedModifier,
                painter = painter,
                title = content.title,
                subtitle = content.pricing.currentPrice,
                quantity = content.description,
                breadcrumbs = content.notes,
                strikeThroughText = if (content.pricing.isStrike) content.pricing.oldPrice else null,
                deliveryInfoModel = stepperData,
                eligibleProductText = content.tag?.text,
                plusEligibility = content.tag?.category == "plus",
                itemInfo = content.information?.let { info ->
                    if (info.kind == "dealsAndDiscounts") {
                        // Only the kind dealsAndDiscounts carries alternativeText; any other kind,
                        // including unknown ones, falls to the simple variant with text alone.
                        ItemInfo.DealsAndDiscounts(
                            info.text,
                            info.alternativeText
                        )
                    } else {
                        ItemInfo.Simple(info.text)
                    }
                },
                showProgressBar = stepperState.value.isLoading(),
                isDiscountActive = stepperState.value.isUpdating(),
                isEnabled = content.isEnabled,
                onDeleteClick = {
                    stateHolder.removeItem(content.itemId)
                    removeInteraction?.let { interaction ->
                        InteractionDispatcher.dispatch(
                            interaction = interaction,
                            trigger = dispatcher,
                            params = mapOf(
                                ITEM_ID_KEY to content.itemId,
                                CURRENT_VALUE_KEY to content.quantity.units
                            )
                        )
                    }
                },
                onReadMoreClick = { isReadMore ->
                    val interaction = if (isReadMore) onReadMoreInteraction else onReadLessInteraction
                    interaction?.let { interaction ->
                        InteractionDispatcher.dispatch(interaction, dispatcher, null)
                    }
                },
                isReadMore = content.isShowEdit,
                onStepperIncreaseClick = {
                    productInteraction?.let { interaction ->
                        InteractionDispatcher.dispatch(interaction, dispatcher, null)
                    }
                },
                onStepperDecreaseClick = {
                    productInteraction?.let { interaction ->
                        InteractionDispatcher.dispatch(interaction, dispatcher, null)
                    }
                },
                onQuantityChange = { newValue ->
                    stateHolder.updateQuantity(newValue, content.itemId)
                    stateHolder.refreshItem(content.itemId)
                    stepperInteraction?.let { interaction ->
                        InteractionDispatcher.dispatch(
                            interaction = interaction,
                            trigger = dispatcher,
                            params = mapOf(
                                ITEM_ID_KEY to content.itemId,
                                CURRENT_VALUE_KEY to content.quantity.units,
                                MAX_QUANTITY_KEY to content.quantity.max,
                                UNIT_FACTOR_KEY to content.quantity.factor.unit,
                                VALUE_FACTOR_KEY to content.quantity.factor.value,
                                MAX_FACTOR_KEY to content.quantity.factor.max,
                                NEW_VALUE_KEY to newValue,
                                UNIT_KEY to content.quantity.unit,
                            )
                        )
                    }
                }
            )
        }
    }

}
