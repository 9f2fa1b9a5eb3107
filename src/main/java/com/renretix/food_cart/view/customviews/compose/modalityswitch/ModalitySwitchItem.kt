/*
 * Builds the cart's delivery and pick-up switch as a single lazy-list item. buildModalitySwitch
 * reads the occasion state and, for each available occasion, calls one of the three button
 * builders. It then derives the pre-order action, the map action row and the tag, and passes all
 * five parts to FenixModalitySwitch. In both enabled-button builders, the pre-order state and the
 * crossed-out-price flag together pick the subtitle and decide whether the secondary
 * crossedOutPrice text appears. isPreOrderClosed is shared by the builders and the tag logic, and
 * user taps leave only through the passed-in callbacks.
 */
package com.renretix.food_cart.view.customviews.compose.modalityswitch

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import cartstate.CartComponentState
import com.renretix.fenix.businesscomponents.ActionRow
import com.renretix.fenix.businesscomponents.FenixModalitySwitch
import com.renretix.fenix.businesscomponents.ModalityButton
import com.renretix.fenix.businesscomponents.PreOrderAction
import com.renretix.fenix.businesscomponents.PreOrderTag
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.food_cart.view.customviews.compose.swicthdelivery.SwitchOption
import com.renretix.food_cart.view.uimodels.UiModalitySwitchInfo
import interactions.SwitchInteraction
import com.renretix.R

/**
 * Must run in composition because it reads string resources and remembers its click lambda. With a
 * pre-order selected and the flag off, the subtitle is the delivery price and there is no
 * crossed-out text. With no pre-order and the flag off, the subtitle is a minutes range and
 * crossedOutPrice is the price, or the free label when isFreeDelivery is set.
 */
@Composable
fun buildDeliveryButton(
    deliveryInfo: UiModalitySwitchInfo.DeliveryInfo,
    occasion: UiModalitySwitchInfo.SelectedOccasion,
    preOrderState: UiModalitySwitchInfo.PreOrderState,
    type: UiModalitySwitchInfo.DeliveryType,
    isCrossedOutPriceEnabled: Boolean,
    interaction: (SwitchInteraction) -> Unit
): ModalityButton {
    // The when covers both DeliveryType values with no else, so adding a type forces a new title
    // here.
    val title = when (type) {
        UiModalitySwitchInfo.DeliveryType.VENDOR -> stringResource(R.string.fbxCartDeliveryLocal_switch_deliveryDelLocal)
        UiModalitySwitchInfo.DeliveryType.OWN -> stringResource(R.string.fbxCartDelivery_switch_delivery)
    }
    // True only when preOrderState is PreOrderSelected; this value drives both the subtitle branch
    // and the crossedOutPrice condition below.
    val isPreOrderUnSelected = preOrderState is UiModalitySwitchInfo.PreOrderState.PreOrderSelected
    val subtitle = if (isPreOrderUnSelected) {
        if (isCrossedOutPriceEnabled) {
            // With the flag on, the scheduled-order label shows only on the currently selected
            // button; the other button gets an empty subtitle.
            stringResource(R.string.fbxCartProgramado_switch_pedidoProgramado).takeIf { occasion == UiModalitySwitchInfo.SelectedOccasion.DELIVERY } ?: ""
        } else {
            deliveryInfo.price
        }
    } else {
        // Flag on plus an unselected pre-order with the partner closed blanks the subtitle instead
        // of showing times.
        if (isCrossedOutPriceEnabled && isPreOrderClosed(preOrderState)) {
            ""
        } else {
            // Times are truncated, not rounded: a minTime of 25.9 and a maxTime of 40.0 give "25"
            // and "40".
            stringResource(
                R.string.fbxCartDelivery_switch_start_minutesEnd_minutesMin,
                deliveryInfo.minTime.toInt().toString(),
                deliveryInfo.maxTime.toInt().toString()
            )
        }
    }
    val price = if (deliveryInfo.isFreeDelivery) stringResource(R.string.free) else deliveryInfo.price

    // remember(interaction) keeps the same action lambda across recompositions until the
    // interaction callback changes.
    return ModalityButton(
        title = title,
        subtitle = subtitle,
        crossedOutPrice = price.takeIf { !isPreOrderUnSelected && !isCrossedOutPriceEnabled },
        plus = deliveryInfo.hasPlus,
        isSelected = occasion == UiModalitySwitchInfo.SelectedOccasion.DELIVERY,
        action = remember(interaction) { { interaction(SwitchInteraction.OptionSelected(SwitchOption.Delivery)) } },
        enabled = true
    )
}

/**
 * Mirrors buildDeliveryButton, with distance taking the place of price; plus is always false for
 * pick-up.
 */
@Composable
fun buildPickUpButton(
    pickUpInfo: UiModalitySwitchInfo.PickUpInfo,
    occasion: UiModalitySwitchInfo.SelectedOccasion,
    preOrderState: UiModalitySwitchInfo.PreOrderState,
    isCrossedOutPriceEnabled: Boolean,
    interaction: (SwitchInteraction) -> Unit
): ModalityButton {
    val title = stringResource(R.string.fbxCartDelivery_switch_retiro)
    val isPreOrderUnSelected = preOrderState is UiModalitySwitchInfo.PreOrderState.PreOrderSelected
    val subtitle = if (isPreOrderUnSelected) {
        if (isCrossedOutPriceEnabled) {
            stringResource(R.string.fbxCartProgramado_switch_pedidoProgramado).takeIf { occasion == UiModalitySwitchInfo.SelectedOccasion.PICK_UP } ?: ""
        } else {
            // The distance is truncated here, so 350.7 shows as "350".
            stringResource(
                R.string.fbxCartDelivery_switch_distanceM,
                pickUpInfo.distance.toInt().toString(), pickUpInfo.distanceUnit
            )
        }
    } else {
        if (isCrossedOutPriceEnabled && isPreOrderClosed(preOrderState)) {
            ""
        } else {
            // Only minTime is shown for pick-up; there is no range.
            stringResource(
                R.string.fbxCartDelivery_switch_minutesMin,
                pickUpInfo.minTime.toInt().toString()
            )
        }
    }
    // This copy uses distance.toString() without toInt(), so it can differ from the subtitle text,
    // such as "350.7" against "350".
    val distance = stringResource(
        R.string.fbxCartDelivery_switch_distanceM,
        pickUpInfo.distance.toString(), pickUpInfo.distanceUnit
    )

    return ModalityButton(
        title = title,
        subtitle = subtitle,
        crossedOutPrice = distance.takeIf { !isPreOrderUnSelected && !isCrossedOutPriceEnabled },
        plus = false,
        isSelected = occasion == UiModalitySwitchInfo.SelectedOccasion.PICK_UP,
        action = remember(interaction) { { interaction(SwitchInteraction.OptionSelected(SwitchOption.PickUp)) } },
        enabled = true
    )
}

/**
 * Placeholder for an occasion that is not offered: fixed unavailable subtitle, no-op action,
 * disabled and never selected.
 */
@Composable
fun buildUnavailableButton(
    occasion: UiModalitySwitchInfo.AvailableOccasion
): ModalityButton {
    // Any value other than PICK_UP gets the delivery title.
    val title: String = stringResource(
        if (occasion == UiModalitySwitchInfo.AvailableOccasion.PICK_UP) {
            R.string.fbxCartDelivery_switch_retiro
        } else {
            R.string.fbxCartDelivery_switch_delivery
        }
    )
    return ModalityButton(
        title = title,
        subtitle = stringResource(R.string.fbxCartSoloDelivery_switch_noDisponible),
        crossedOutPrice = null,
        plus = false,
        isSelected = false,
        action = {},
        enabled = false
    )
}

/**
 * Adds exactly one item to the list; all state reads and composable calls happen inside that item
 * lambda.
 */
fun LazyListScope.buildModalitySwitch(
    occasionInfo: CartComponentState.OccasionInfoState,
    interaction: (SwitchInteraction) -> Unit,
    onPreOrderClick: () -> Unit,
    onMapClick: (() -> Unit)?
) {
    item {
        val info = occasionInfo.info

        val buttonDelivery: ModalityButton
        val buttonPickUp: ModalityButton

        // Each branch must assign both buttons, so Kotlin's definite-assignment check rejects any
        // branch that forgets one.
        when (info.availableOccasions) {
            UiModalitySwitchInfo.AvailableOccasion.ALL -> {
                // A missing deliveryInfo or pickUpInfo returns from the item, so the whole switch
                // is omitted rather than just one button.
                buttonDelivery = buildDeliveryButton(
                    deliveryInfo = info.deliveryInfo ?: return@item,
                    occasion = info.selectedOccasion,
                    preOrderState = info.preOrder,
                    type = info.deliveryType,
                    isCrossedOutPriceEnabled = info.isCrossedOutPriceEnable,
                    interaction = interaction
                )

                // In the ALL case a null pickUpInfo still drops the item even after the delivery
                // button was built.
                buttonPickUp = buildPickUpButton(
                    pickUpInfo = info.pickUpInfo ?: return@item,
                    occasion = info.selectedOccasion,
                    preOrderState = info.preOrder,
                    isCrossedOutPriceEnabled = info.isCrossedOutPriceEnable,
                    interaction = interaction
                )
            }

            UiModalitySwitchInfo.AvailableOccasion.DELIVERY -> {
                buttonDelivery = buildDeliveryButton(
                    deliveryInfo = info.deliveryInfo ?: return@item,
                    occasion = info.selectedOccasion,
                    preOrderState = info.preOrder,
                    type = info.deliveryType,
                    isCrossedOutPriceEnabled = info.isCrossedOutPriceEnable,
                    interaction = interaction
                )

                buttonPickUp = buildUnavailableButton(
                    occasion = UiModalitySwitchInfo.AvailableOccasion.PICK_UP
                )
            }

            UiModalitySwitchInfo.AvailableOccasion.PICK_UP -> {
                buttonDelivery = buildUnavailableButton(
                    occasion = UiModalitySwitchInfo.AvailableOccasion.DELIVERY
                )

                buttonPickUp = buildPickUpButton(
                    pickUpInfo = info.pickUpInfo ?: return@item,
                    occasion = info.selectedOccasion,
                    preOrderState = info.preOrder,
                    isCrossedOutPriceEnabled = info.isCrossedOutPriceEnable,
                    interaction = interaction
                )
            }
        }

        // A selected pre-order shows its own description with plus on, an unselected one shows the
        // generic schedule label, and PreOrderNone hides the action.
        val preOrderAction: PreOrderAction = when (val preOrder = info.preOrder) {
            is UiModalitySwitchInfo.PreOrderState.PreOrderSelected -> PreOrderAction.Button(
                title = preOrder.description,
                plus = true,
                action = onPreOrderClick
            )

            UiModalitySwitchInfo.PreOrderState.PreOrderNone -> PreOrderAction.None

            is UiModalitySwitchInfo.PreOrderState.PreOrderUnselected -> PreOrderAction.Button(
                title = stringResource(R.string.fbxCartDelivery_switch_programarPedido),
                plus = false,
                action = onPreOrderClick
            )
        }

        // The map row appears only for pick-up with the crossed-out-price flag on, which matches
        // the case where the pick-up subtitle no longer shows the distance. Without pick-up info
        // there is no distance to show, so the row is left out.
        val pickUpInfo = info.pickUpInfo
        val actionRow: ActionRow =
            if (info.selectedOccasion == UiModalitySwitchInfo.SelectedOccasion.PICK_UP && info.isCrossedOutPriceEnable && pickUpInfo != null) {
                // Here the distance is not truncated, unlike the pick-up subtitle.
                val distance = pickUpInfo.distance.toString()
                val unit = pickUpInfo.distanceUnit.toString()
                // onMapClick may be null and is passed on unchanged.
                ActionRow.Button(
                    title = stringResource(R.string.fsxShopdetailMapa_switch_mapaDistanceunitofmeassuredistance, distance, unit),
                    iconResId = { LocalIconTheme.current.icon_map_outline },
                    action = onMapClick
                )
            } else {
                ActionRow.None
            }

        // Closed takes priority over high delay, so a closed partner never shows the delay tag.
        val preOrderTag: PreOrderTag =
            if (isPreOrderClosed(info.preOrder)) {
                // The closed message depends on the selected occasion: delivery gets its own text
                // and any other selection gets the pick-up text.
                PreOrderTag.Closed(
                    title = stringResource(
                        if (info.selectedOccasion == UiModalitySwitchInfo.SelectedOccasion.DELIVERY) {
                            R.string.fbxCartPreorderCerradoDelivery_switch_debesElegirUnHorarioPa
                        } else {
                            R.string.fbxCartRetiroPreorderCerradoRetiro_switch_debesElegirUnHorar
                        }
                    ),
                    iconResId = { LocalIconTheme.current.icon_time_outline }
                )
            } else if (info.zoneDelay == UiModalitySwitchInfo.ZoneDelay.HIGH && info.selectedOccasion == UiModalitySwitchInfo.SelectedOccasion.DELIVERY) {
                PreOrderTag.HighDelay(
                    title = stringResource(
                        R.string.fbxCartHighDelay_message_tiemposDeEntregaMasLargosDeLoHabitu
                    ),
                    iconResId = { LocalIconTheme.current.icon_information_filled }
                )
            } else {
                PreOrderTag.None
            }

        // All five parts are computed before this call, so the composable receives a complete,
        // consistent set.
        FenixModalitySwitch(
            buttonDelivery = buttonDelivery,
            buttonPickUp = buttonPickUp,
            preOrderAction = preOrderAction,
            actionRow = actionRow,
            preOrderTag = preOrderTag
        )
    }
}

// No pre-order chosen yet while the partner is closed.
fun isPreOrderClosed(preOrderState: UiModalitySwitchInfo.PreOrderState): Boolean =
    preOrderState is UiModalitySwitchInfo.PreOrderState.PreOrderUnselected && preOrderState.isPartnerIsClosed
