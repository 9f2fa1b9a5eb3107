/*
 * Two Compose rows for address-style choices, each a leading icon, a spacer and a text column that
 * fills the remaining width. Tapping runs the caller's onClick and then clears focus held
 * elsewhere on the screen. The first row uses a fixed location icon and title style and can add a
 * secondary line. The second takes its icon and title typography from the caller. Both use the
 * same click, padding and spacing setup.
 */
package com.renretix.location_flows.core.delivery.views.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import typography.FenixTypography

/**
 * Shows the title alone when subTitle is empty, otherwise the title over a secondary line.
 */
@Composable
fun FenixAddressItemSaved(
    modifier: Modifier = Modifier,
    title: String,
    subTitle: String,
    onClick: () -> Unit,
) {
    val localFocusManager = LocalFocusManager.current
    // The source is remembered, so the same instance survives recomposition; with indication =
    // null, a press draws no ripple or highlight.
    val interactionSource = remember { MutableInteractionSource() }
    // clickable comes before padding in the chain, so taps on the vertical padding also count as
    // clicks.
    Row(
        modifier = modifier
            .clickable (interactionSource = interactionSource, indication = null) {
                onClick()
                // Focus is cleared after the callback returns, so whatever held focus, such as a
                // text field, loses it once onClick has run.
                localFocusManager.clearFocus()
            }
            .padding(vertical = fenixSizingTheme.spacingLayoutSmall)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The icon overrides the row's Top alignment and stays vertically centred, while the text
        // column starts at the top.
        FenixIcon(
            modifier = Modifier
                .align(alignment = Alignment.CenterVertically),
            icon = fenixIconTheme.icon_location_outline,
            size = fenixSizingTheme.iconSizeMedium,
            color = fenixColorTheme.iconColorPrimary,
        )
        Spacer(modifier = Modifier.width(fenixSizingTheme.spacing04))
        // weight(1f) gives the column all the width left after the icon and spacer, so long text
        // wraps instead of pushing past the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            FenixText(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 3.dp),
                style = fenixTypographyTheme.textHighlightLarge,
                color = fenixColorTheme.textColorActionActivatedLoud
            )
            // With subTitle "" neither the spacer nor the second text is composed, so the row is
            // only as tall as the title and padding.
            if (subTitle.isNotEmpty()) {
                Spacer(modifier = Modifier.height(fenixSizingTheme.spacing02))
                FenixText(
                    text = subTitle,
                    modifier = Modifier.fillMaxWidth(),
                    style = fenixTypographyTheme.textBaseMedium,
                    color = fenixColorTheme.textColorSecondary
                )
            }
        }
    }
}

/**
 * drawableIcon goes straight to FenixIcon's icon parameter, and typography defaults to
 * textBaseLarge when no style is passed.
 */
@Composable
fun FenixAddressItemWithIconAndText(
    modifier: Modifier = Modifier,
    drawableIcon: Int,
    typography: FenixTypography = fenixTypographyTheme.textBaseLarge,
    title: String,
    onClick: () -> Unit,
) {
    val localFocusManager = LocalFocusManager.current
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = modifier
            .clickable (interactionSource = interactionSource, indication = null) {
                onClick()
                localFocusManager.clearFocus()
            }
            .padding(vertical = fenixSizingTheme.spacingLayoutSmall)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        FenixIcon(
            modifier = Modifier
                .align(alignment = Alignment.CenterVertically),
            icon = drawableIcon,
            size = fenixSizingTheme.iconSizeMedium,
            color = fenixColorTheme.iconColorPrimary,
        )
        Spacer(modifier = Modifier.width(fenixSizingTheme.spacing04))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Unlike the saved item, the title has no extra 3.dp vertical padding and there is no
            // subtitle.
            FenixText(
                text = title,
                modifier = Modifier
                    .fillMaxWidth(),
                style = typography,
                color = fenixColorTheme.textColorActionActivatedLoud
            )
        }
    }
}
