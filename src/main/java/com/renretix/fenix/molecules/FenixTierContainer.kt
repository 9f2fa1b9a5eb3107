/*
 * Shows three tiers side by side, split by thin vertical dividers, each tier an amount line above
 * a discount line. TierContainer builds the Row and passes each TierInfo to TierView, with a
 * Separator between neighbours. Every helper here takes its style from
 * TierContainerStyle.defaults().
 */
package com.renretix.fenix.molecules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.renretix.fenix.atoms.FenixText

import com.renretix.fenix_foundation.foundations.styles.TierContainerStyle

/**
 * TierView puts these prefixes before each tier's discount and amount.
 */
const val TITLE_PRE_PHRASE = "Ahorrá "
const val SUBTITLE_PRE_PHRASE = "Pedí "

private const val EQUAL_WEIGHT = 1.0f

@Composable
private fun Separator(
    style: TierContainerStyle = TierContainerStyle.defaults()
) {
    // Padding comes before fillMaxHeight, so the 1dp line is inset by style.spacing at both top
    // and bottom.
    VerticalDivider(
        modifier = Modifier
            .padding(vertical = style.spacing)
            .fillMaxHeight()
            .width(1.dp),
        color = style.dividerColor
    )
}

@Composable
private fun TierView(
    tier: TierInfo,
    modifier: Modifier = Modifier,
    style: TierContainerStyle = TierContainerStyle.defaults()
) {
    Column(
        modifier = modifier.padding(vertical = style.spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The amount line comes first and sits above the discount line.
        FenixText(
            text = "$SUBTITLE_PRE_PHRASE ${tier.amount}",
            typography = style.subtitleTypography,
            color = style.textColor
        )
        Spacer(modifier = Modifier.height(style.spacing))
        FenixText(
            text = "$TITLE_PRE_PHRASE ${tier.discount}",
            typography = style.titleTypography,
            color = style.textColor
        )
    }
}

@Composable
fun TierContainer(
    startTier: TierInfo,
    middleTier: TierInfo,
    endTier: TierInfo,
    modifier: Modifier = Modifier
) {
    // IntrinsicSize.Min sets the Row's height from its tallest tier, which gives each Separator's
    // fillMaxHeight a bounded height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // All three tiers have equal weight, so they split the width left after the dividers. For
        // example, a 302dp row less two 1dp dividers gives each tier 100dp, leaving SpaceBetween
        // no free space to spread.
        TierView(
            tier = startTier,
            modifier = Modifier.weight(EQUAL_WEIGHT)
        )
        Separator()
        TierView(
            tier = middleTier,
            modifier = Modifier.weight(EQUAL_WEIGHT)
        )
        Separator()
        TierView(
            tier = endTier,
            modifier = Modifier.weight(EQUAL_WEIGHT)
        )
    }
}
