/*
 * Wraps FenixTooltip with a fixed string resource, the card outline icon and the default
 * TooltipStyle, passing the caller's modifier straight through.
 */
package com.renretix.food_cart.view.customviews.compose.swicthdelivery

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.renretix.fenix.molecules.FenixTooltip
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.food_cart.R

import qs2.StringResources.stringResource

import com.renretix.fenix_foundation.foundations.styles.TooltipStyle

@Composable
fun OnlinePaymentTooltip(modifier: Modifier = Modifier) {
    // visible is hard-coded to false, so this call never asks the tooltip to show.
    FenixTooltip(
        modifier = modifier,
        position = TooltipStyle.defaultStyle(),
        text = stringResource(R.string.online_payment_only_tooltip),
        icon = LocalIconTheme.current.icon_card_outline,
        visible = false
    )
}
