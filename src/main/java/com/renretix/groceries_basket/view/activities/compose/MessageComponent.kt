/*
 * Lays out one basket message as a row: an optional icon followed by the message text. The icon
 * resource and tint come from IconMapper using the icon's name, type and color, while its size is
 * picked from a token name. The caller's modifier is applied first, followed by extra-large
 * padding on every side.
 */
package com.renretix.groceries_basket.view.activities.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme

import com.renretix.groceries_basket.view.uimodels.BasketMessage
import icons.IconMapper

@Composable
internal fun MessageComponent(modifier: Modifier = Modifier, data: BasketMessage) {
    val padding = fenixSizingTheme.spacingComponentXlarge
    val sidePadding = fenixSizingTheme.spacingComponentMedium
    Row(
        modifier = modifier
            .padding(padding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    )
    {
        // Without an icon the row holds only the text, which still keeps its start padding.
        data.icon?.let { messageIcon ->
            val icon = IconMapper.resource(messageIcon.name, messageIcon.type)
            val iconColor = IconMapper.color(messageIcon.color)
            // The size arrives as a sizing token name; unknown tokens fall back to medium
            val iconSize = when (messageIcon.size) {
                "iconSizeSmall" -> fenixSizingTheme.iconSizeSmall
                "iconSizeXlarge" -> fenixSizingTheme.iconSizeXlarge
                else -> fenixSizingTheme.iconSizeMedium
            }
            FenixIcon(
                icon = icon,
                size = iconSize,
                color = iconColor
            )
        }
        // The start padding spaces the text from the icon. Because the row aligns children to the
        // top, a multi-line message starts level with the top of the icon.
        FenixText(
            modifier = Modifier
                .padding(start = sidePadding),
            text = data.text,
            style = fenixTypographyTheme.textBaseLarge,
            color = fenixColorTheme.textColorPrimary,
            textAlign = TextAlign.Left
        )
    }
}
