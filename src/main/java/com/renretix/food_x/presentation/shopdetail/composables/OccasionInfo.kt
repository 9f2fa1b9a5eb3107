/*
 * Renders the shop detail's ordering-mode section from one UiOccasionInfo.Data: OccasionInfo
 * stacks a price line (PriceInfo) above a delivery/pick-up switch (OccasionSwitch), and
 * OccasionInfoSkeleton draws a placeholder with a similar outline while loading. OccasionSwitch
 * builds every part of FenixModalitySwitch from that data: the two mode buttons, the pre-order
 * button, the map button and a single tag. It keeps no state of its own; clicks go straight to the
 * caller's callbacks, so the caller must supply new data for the selection to change. A mode the
 * shop does not offer gets a placeholder button from buildUnavailableButton.
 */
package com.renretix.food_x.presentation.shopdetail.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.FenixThumbnail
import com.renretix.fenix.atoms.SkeletonContainer
import com.renretix.fenix.atoms.skeleton
import com.renretix.fenix.businesscomponents.FenixModalitySwitch
import com.renretix.fenix.businesscomponents.ModalityActionRowButton
import com.renretix.fenix.businesscomponents.ModalityButton
import com.renretix.fenix.businesscomponents.ModalityPreOrderButton
import com.renretix.fenix.businesscomponents.ModalityTag
import com.renretix.fenix.utils.FenixSkeleton
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailIconSizes
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.food_x.presentation.shopdetail.uimodels.UiOccasionInfo

import com.renretix.fenix_foundation.foundations.styles.SkeletonStyle
import designsystem.ThumbnailColors

import resources.Strings

private val emptyButton: () -> Unit = {}

/**
 * Lays out the price line and the switch in a top-aligned column and passes every callback through
 * to OccasionSwitch unchanged; onOnlinePaymentTooltipShown defaults to a no-op, so callers that do
 * not track the tooltip can leave it out.
 */
@Composable
internal fun OccasionInfo(
    modifier: Modifier = Modifier,
    occasionInfo: UiOccasionInfo.Data,
    onDeliveryButtonClicked: () -> Unit,
    onPickUpButtonClicked: () -> Unit,
    onPreOrderClick: () -> Unit,
    onMapClick: () -> Unit,
    onOnlinePaymentTooltipShown: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Medium space above the price line and extra-large space between it and the switch set
        // the section's vertical rhythm; the skeleton below uses the same two spacings.
        Spacer(modifier = Modifier.height(LocalSizingTheme.current.spacingComponentMedium))
        PriceInfo(occasionInfo = occasionInfo)
        Spacer(modifier = Modifier.height(LocalSizingTheme.current.spacingComponentXlarge))
        OccasionSwitch(
            occasionInfo = occasionInfo,
            onDeliveryButtonClicked = onDeliveryButtonClicked,
            onPickUpButtonClicked = onPickUpButtonClicked,
            onPreOrderClick = onPreOrderClick,
            onMapClick = onMapClick,
            onOnlinePaymentTooltipShown = onOnlinePaymentTooltipShown,
        )
    }
}

/**
 * Shows the cost line for the selected mode only. For delivery it shows an optional Plus
 * thumbnail, then either the free-delivery text or the paid amount with its currency. For pick-up
 * it shows a fixed no-cost text. Any other selected value, or delivery with null deliveryInfo,
 * leaves only the leading spacer, so the row is empty rather than missing.
 */
@Composable
internal fun PriceInfo(
    modifier: Modifier = Modifier,
    occasionInfo: UiOccasionInfo.Data,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This spacer is the row's only built-in left inset, because the row applies no padding of
        // its own beyond the caller's modifier.
        Spacer(modifier = Modifier.width(LocalSizingTheme.current.spacingComponentXlarge))
        when (occasionInfo.selectedOccasion) {
            UiOccasionInfo.SelectedOccasion.DELIVERY -> {
                if (occasionInfo.deliveryInfo != null) {
                    if (occasionInfo.deliveryInfo.hasPlus) {
                        FenixThumbnail(
                            colors = ThumbnailColors.default().withBackground(LocalColorTheme.current.undefined),
                            size = ThumbnailIconSizes.xxsmall,
                            icon = LocalIconTheme.current.icon_brandpeyaplusinverted_filled,
                            enabled = false,
                        )
                        Spacer(modifier = Modifier.width(LocalSizingTheme.current.spacingComponentSmall))
                    }
                    // Binding the fee to deliveryCost lets the Paid branch read currency, amount
                    // and originalAmount through a smart cast; other fee variants fall to the
                    // empty else branch and show no text.
                    when (val deliveryCost = occasionInfo.deliveryInfo.deliveryFee) {
                        UiOccasionInfo.DeliveryFee.Free -> {
                            FenixText(
                                text = stringResource(id = Strings.fsxShopdetailEnvioGratis_header_envioGratis),
                                style = LocalTypographyTheme.current.fontBodyMidcontrastSentenceSmall,
                                color = LocalColorTheme.current.textColorPrimary,
                            )
                        }
                        is UiOccasionInfo.DeliveryFee.Paid -> {
                            FenixText(
                                text = stringResource(
                                    id = Strings.fsxShopdetailEnvio_partnerInfo_envioCurrencyprice,
                                    deliveryCost.currency,
                                    deliveryCost.amount
                                ),
                                style = LocalTypographyTheme.current.fontBodyMidcontrastSentenceSmall,
                                color = LocalColorTheme.current.textColorPrimary,
                            )
                            // A discounted fee shows two texts side by side: the current price
                            // first, then the original amount in tertiary colour with
                            // strikethrough. For example, Paid(amount = 2, originalAmount = 5)
                            // shows the 2 followed by a struck-through 5, both with the same
                            // currency.
                            if (deliveryCost.originalAmount != null) {
                                FenixText(
                                    text = stringResource(
                                        id = Strings.fsxShopdetailEnvio_partnerInfo_currencyprice,
                                        deliveryCost.currency,
                                        deliveryCost.originalAmount
                                    ),
                                    style = LocalTypographyTheme.current.fontBodyMidcontrastStrikethroughSmall,
                                    color = LocalColorTheme.current.textColorTertiary,
                                )
                            }
                        }
                        else -> {}
                    }
                }
            }
            UiOccasionInfo.SelectedOccasion.PICK_UP -> {
                FenixText(
                    text = stringResource(id = Strings.fsxShopdetailRetiro_header_retiroSinCosto),
                    style = LocalTypographyTheme.current.fontBodyMidcontrastSentenceSmall,
                    color = LocalColorTheme.current.textColorPrimary,
                )
            }
            else -> {}
        }
    }
}

@Composable
internal fun OccasionSwitch(
    modifier: Modifier = Modifier,
    occasionInfo: UiOccasionInfo.Data,
    onDeliveryButtonClicked: () -> Unit,
    onPickUpButtonClicked: () -> Unit,
    onPreOrderClick: () -> Unit,
    onMapClick: () -> Unit,
    onOnlinePaymentTooltipShown: () -> Unit,
) {
    // The delivery subtitle follows these rules. A Scheduled pre-order shows the scheduled label
    // only while delivery is selected, and otherwise gives null, which the trailing ?: turns into
    // "". With no schedule, the time range appears only when deliveryInfo exists and a pre-order
    // is not required. Both times go through toInt() before toString(), so minTime 20.7 and
    // maxTime 35.2 would show as 20 and 35.
    val deliveryOption = if (occasionInfo.availableOccasion.hasDelivery()) {
        val delivery = occasionInfo.deliveryInfo
        val user = occasionInfo.selectedOccasion
        val preOrder = occasionInfo.preOrder
        // This when has no else branch, so VENDOR and OWN are the only delivery types it can
        // receive; a new type would need a title here.
        val title = when (occasionInfo.deliveryType) {
            UiOccasionInfo.DeliveryType.VENDOR -> stringResource(id = Strings.fbxCartDeliveryLocal_switch_deliveryDelLocal)
            UiOccasionInfo.DeliveryType.OWN -> stringResource(id = Strings.fbxCartDelivery_switch_delivery)
        }

        val subtitle = when (preOrder) {
            is UiOccasionInfo.PreOrder.Scheduled -> {
                val preOrderedText = stringResource(id = Strings.fbxCartProgramado_switch_pedidoProgramado)
                if (user == UiOccasionInfo.SelectedOccasion.DELIVERY) preOrderedText else null
            }
            else -> {
                if (delivery != null && !preOrder.isRequired)
                    stringResource(
                        id = Strings.fbxCartDelivery_switch_start_minutesEnd_minutesMin,
                        delivery.minTime.toInt().toString(),
                        delivery.maxTime.toInt().toString(),
                    )
                else ""
            }
        } ?: ""

        // The sixth argument is true only when delivery is the current selection; an unavailable
        // button passes false there and also differs in the last argument.
        ModalityButton(
            title,
            subtitle,
            null,
            onDeliveryButtonClicked,
            false,
            user == UiOccasionInfo.SelectedOccasion.DELIVERY,
            true,
        )
    } else {
        buildUnavailableButton(UiOccasionInfo.AvailableOccasion.DELIVERY)
    }

    // Pick-up follows the same subtitle rules as delivery, but uses the single pickUp.time value
    // instead of a range and checks PICK_UP as the selected mode for the scheduled label.
    val pickUpOption = if (occasionInfo.availableOccasion.hasPickUp()) {
        val pickUp = occasionInfo.pickUpInfo
        val user = occasionInfo.selectedOccasion
        val preOrder = occasionInfo.preOrder
        val title = stringResource(id = Strings.fbxCartDelivery_switch_retiro)
        val subtitle = when (preOrder) {
            is UiOccasionInfo.PreOrder.Scheduled -> {
                val preOrderedText = stringResource(id = Strings.fbxCartProgramado_switch_pedidoProgramado)
                if (user == UiOccasionInfo.SelectedOccasion.PICK_UP) preOrderedText else null
            }
            else -> {
                if (pickUp != null && !preOrder.isRequired)
                    stringResource(id = Strings.fbxCartDelivery_switch_minutesMin, pickUp.time.toInt().toString())
                else ""
            }
        } ?: ""

        ModalityButton(
            title,
            subtitle,
            null,
            onPickUpButtonClicked,
            false,
            user == UiOccasionInfo.SelectedOccasion.PICK_UP,
            true,
        )
    } else {
        buildUnavailableButton(UiOccasionInfo.AvailableOccasion.PICK_UP)
    }

    // The when has no else branch, so Scheduled, Unavailable and Available cover every pre-order
    // state. A scheduled order shows its time with a true flag, while Available shows a generic
    // schedule-order label with a false flag. Both visible cases route clicks to onPreOrderClick.
    val preOrderButton = when (val preOrder = occasionInfo.preOrder) {
        is UiOccasionInfo.PreOrder.Scheduled -> ModalityPreOrderButton.Visible(preOrder.scheduledTime, true, onPreOrderClick)
        UiOccasionInfo.PreOrder.Unavailable -> ModalityPreOrderButton.Hidden
        is UiOccasionInfo.PreOrder.Available -> ModalityPreOrderButton.Visible(
            stringResource(id = Strings.fbxCartDelivery_switch_programarPedido),
            false,
            onPreOrderClick,
        )
    }

    // The map button appears only when pick-up is selected and pickUpInfo is present. Its label
    // formats distance and distanceUnit through toString(), so their formatting is whatever those
    // types produce.
    val mapButton = when (occasionInfo.selectedOccasion) {
        UiOccasionInfo.SelectedOccasion.PICK_UP -> {
            val pickUpInfo = occasionInfo.pickUpInfo
            if (pickUpInfo == null) ModalityActionRowButton.Hidden
            else ModalityActionRowButton.Visible(
                stringResource(
                    id = Strings.fsxShopdetailMapa_switch_mapaDistanceunitofmeassuredistance,
                    pickUpInfo.distance.toString(),
                    pickUpInfo.distanceUnit.toString()
                ),
                { LocalIconTheme.current.icon_map_outline },
                onMapClick
            )
        }
        else -> {
            ModalityActionRowButton.Hidden
        }
    }

    // Only one tag is shown, and the first matching condition wins: online-payment-only, then a
    // required pre-order, then a high zone delay while delivery is selected. For example, a shop
    // that is both online-payment-only and requires a pre-order shows only the online-payment tag.
    val tag = when {
        occasionInfo.isOnlinePaymentOnly -> ModalityTag.Info(
            text = stringResource(id = Strings.online_payment_only_tooltip),
            leftIcon = { LocalIconTheme.current.icon_card_outline }
        )

        // The required-pre-order text depends on the current selection: the delivery wording when
        // DELIVERY is selected, and the pick-up wording for any other value.
        occasionInfo.preOrder.isRequired -> {
            ModalityTag.Info(
                text =
                if (occasionInfo.selectedOccasion == UiOccasionInfo.SelectedOccasion.DELIVERY)
                    stringResource(id = Strings.fbxCartPreorderCerradoDelivery_switch_debesElegirUnHorarioPa)
                else stringResource(id = Strings.fbxCartRetiroPreorderCerradoRetiro_switch_debesElegirUnHorar),
                leftIcon = { LocalIconTheme.current.icon_time_outline }
            )
        }
        occasionInfo.zoneDelay == UiOccasionInfo.ZoneDelay.HIGH && occasionInfo.selectedOccasion == UiOccasionInfo.SelectedOccasion.DELIVERY -> {
            ModalityTag.Warning(
                text = stringResource(id = Strings.fbxCartHighDelay_message_tiemposDeEntregaMasLargosDeLoHabitu),
                leftIcon = { LocalIconTheme.current.icon_information_filled }
            )
        }
        else -> ModalityTag.None
    }

    // The caller's modifier goes to the switch itself, not to the enclosing column in
    // OccasionInfo.
    FenixModalitySwitch(
        modifier = modifier,
        deliveryOption = deliveryOption,
        pickUpOption = pickUpOption,
        preOrderButton = preOrderButton,
        mapButton = mapButton,
        tag = tag
    )

    // Reports the online payment tooltip once it is shown for this state
    LaunchedEffect(occasionInfo.isOnlinePaymentOnly) {
        // Because the effect is keyed on the flag, it runs on first composition and again only
        // when the flag changes. Recompositions with the same value do not re-report, while a
        // true, false, true sequence reports twice. This matches when the online-payment tag above
        // is shown.
        if (occasionInfo.isOnlinePaymentOnly) {
            onOnlinePaymentTooltipShown()
        }
    }
}

/**
 * Builds the placeholder for a mode the shop does not offer. The title uses the pick-up string for
 * PICK_UP and the delivery string for any other value, and the subtitle is the not-available text.
 * The click handler is an empty lambda, and all three boolean arguments are false, so it is never
 * marked as selected.
 */
@Composable
internal fun buildUnavailableButton(availableOccasion: UiOccasionInfo.AvailableOccasion) = ModalityButton(
    stringResource(
        id = if (availableOccasion == UiOccasionInfo.AvailableOccasion.PICK_UP) Strings.fbxCartDelivery_switch_retiro
        else Strings.fbxCartDelivery_switch_delivery
    ),
    stringResource(id = Strings.fbxCartSoloDelivery_switch_noDisponible),
    null,
    {},
    false,
    false,
    false,
)

/**
 * Always passes isLoading = true, so this composable only ever draws the placeholder. Callers
 * switch between it and OccasionInfo themselves.
 */
@Composable
internal fun OccasionInfoSkeleton(
    modifier: Modifier = Modifier
) {
    FenixSkeleton(isLoading = true) {
        Column(
            modifier = modifier.padding(
                horizontal = LocalSizingTheme.current.spacingComponentXlarge
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(LocalSizingTheme.current.spacingComponentMedium))
            // Using the xxsmall thumbnail shapeSize as the bar height matches the Plus thumbnail
            // size used in PriceInfo. This bar stands in for the price line.
            with(ThumbnailIconSizes.xxsmall) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(shapeSize)
                        .background(
                            color = Color.White,
                            shape = RoundedCornerShape(SkeletonStyle.default().cornerRadius)
                        )
                        .skeleton(SkeletonStyle.default())
                )
            }
            Spacer(modifier = Modifier.height(LocalSizingTheme.current.spacingComponentXlarge))
            // This box stands in for the switch. It sets no height, so its size comes from
            // SkeletonContainer and the surrounding column.
            SkeletonContainer {
                Box(
                    modifier = Modifier
                        .background(color = Color.White, shape = RoundedCornerShape(size = 0.dp))
                        .fillMaxWidth()
                )
            }
            Spacer(modifier = Modifier.height(LocalSizingTheme.current.spacingComponentXlarge))
            // SpaceBetween pushes the two short bars to opposite edges, roughly where the
            // pre-order and map buttons sit.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.3f)
                        .height(ThumbnailIconSizes.xxsmall.shapeSize)
                        .background(
                            color = Color.White,
                            shape = RoundedCornerShape(SkeletonStyle.default().cornerRadius)
                        )
                        .skeleton(SkeletonStyle.default()))

                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.3f)
                        .height(ThumbnailIconSizes.xxsmall.shapeSize)
                        .background(
                            color = Color.White,
                            shape = RoundedCornerShape(SkeletonStyle.default().cornerRadius)
                        )
                        .skeleton(SkeletonStyle.default()))
            }
        }
    }
}
