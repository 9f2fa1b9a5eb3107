package com.renretix.food_cart.view.activities.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.renretix.food_cart.view.customviews.compose.swicthdelivery.DeliveryTypeComponent
import g21.CartInteraction
import k21.DeliveryInfoState
import p1.MutableBooleanState

/**
 * Only accepts a Loaded delivery state, so callers must check that delivery info has loaded before
 * emitting this item. All displayed fields come from deliveryInfo.info.
 */
@Composable
private fun LazyItemScope.DeliveryTypeItem(
    deliveryInfo: DeliveryInfoState.Loaded,
    disablePickupTooltip: Boolean,
    showPreOrderToolTip: MutableBooleanState<Boolean>,
    onPreOrderClick: () -> Unit,
    interaction: (CartInteraction) -> Unit,
) {
    // disablePickupTooltip is negated before it is passed to showPickupTooltip, so true hides
    // the tooltip. A delivery type click is wrapped in a DeliveryTypeChanged interaction instead
    // of being handled here.
    DeliveryTypeComponent(
        deliveryType = deliveryInfo.info.deliveryType,
        isPickupEnabled = deliveryInfo.info.isPickupEnabled,
        deliveryOptions = deliveryInfo.info.deliveryOptions,
        preOrderInfo = deliveryInfo.info.preOrderInfo,
        deliverySchedule = deliveryInfo.info.deliverySchedule,
        showPickupTooltip = !disablePickupTooltip,
        showPreOrderToolTip = showPreOrderToolTip,
        onPreOrderClick = onPreOrderClick,
        onDeliveryTypeClick = { interaction.invoke(CartInteraction.DeliveryTypeChanged(it)) },
    )
}
