/*
 * Shows three tiers side by side in one full-width row, each a column with a small title over a
 * larger highlight, split by thin vertical lines. JokerRebrandingTiersView gives the three
 * TierView calls equal weight and puts a Separator between each pair. The row's height is tied to
 * its content so the separators can fill it. Spacing, colours and text styles all come from the
 * Fenix theme locals.
 */
package com.renretix.joker.view.customviews.compose.convergence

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
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

const val DEFAULT_TIME_REMAINING = 0L
/**
 * The three tiers get the same weight, so they share the row's width evenly. For example, a 300 dp
 * row minus two 1 dp separators leaves about 99.3 dp per tier.
 */
private const val EQUAL_WEIGHT = 1f

@Composable
fun JokerRebrandingTiersView(
    tier1Info: TierInfo,
    tier2Info: TierInfo,
    tier3Info: TierInfo,
    modifier: Modifier = Modifier,
) {
    // IntrinsicSize.Min limits the row to the height its tallest tier needs. Without it,
    // fillMaxHeight in Separator could stretch to the parent's full height instead of matching the
    // tiers.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        TierView(tier1Info, Modifier.weight(EQUAL_WEIGHT, true))
        Separator()
        TierView(tier2Info, Modifier.weight(EQUAL_WEIGHT, true))
        Separator()
        TierView(tier3Info, Modifier.weight(EQUAL_WEIGHT, true))
    }
}

// Vertical line between two tiers, as tall as the row allows.
@Composable
fun Separator() {
    Divider(
        modifier = Modifier
            .padding(
                horizontal = 0.dp,
                vertical = LocalSizingTheme.current.spacingComponentSmall,
            )
            .fillMaxHeight()
            .width(1.dp),
        color = LocalColorTheme.current.shapeColorSurfaceSecondary,
    )
}

/**
 * The caller's modifier is applied before the vertical padding, so a weight passed in from the row
 * keeps working.
 */
@Composable
fun TierView(
    tierInfo: TierInfo,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(
            horizontal = 0.dp,
            vertical = LocalSizingTheme.current.spacingComponentMedium
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FenixText(
            text = tierInfo.title(),
            style = LocalTypographyTheme.current.textBaseSmall,
            color = LocalColorTheme.current.textColorPrimary,
        )
        Spacer(modifier = Modifier.height(LocalSizingTheme.current.spacingComponentSmall))
        FenixText(
            text = tierInfo.highlight(),
            style = LocalTypographyTheme.current.textHighlightMedium,
            color = LocalColorTheme.current.textColorPrimary,
        )
    }
}
