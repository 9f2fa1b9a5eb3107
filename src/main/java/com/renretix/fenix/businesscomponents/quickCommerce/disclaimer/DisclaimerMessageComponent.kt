/*
 * Renders one disclaimer row: an icon followed by left-aligned text, with spacing and text styling
 * taken from DisclaimerStyle.xlargeStyle(). The icon's identity, color and size arrive as string
 * keys and are resolved through getIcon, getIconColor and the private getSizeTheme lookup. Callers
 * therefore pass style keys rather than theme values.
 */
package com.renretix.fenix.businesscomponents.quickCommerce.disclaimer

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.getIcon
import com.renretix.fenix.getIconColor
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

import com.renretix.fenix_foundation.foundations.styles.DisclaimerStyle

@Composable
fun DisclaimerComponent(
    modifier: Modifier = Modifier,
    iconType: String,
    iconStyle: String,
    iconColor: String,
    iconSize: String,
    text: String,
) {
    // A single style object supplies the row padding, the icon-to-text gap, the text typography
    // and the text color.
    val disclaimerPadding = DisclaimerStyle.xlargeStyle()

    Row(
        modifier = modifier.padding(
            start = disclaimerPadding.startPaddingDp,
            top = disclaimerPadding.topPaddingDp,
            end = disclaimerPadding.endPaddingDp,
            bottom = disclaimerPadding.bottomPaddingDp
        )
    ) {
        // When getIconColor returns null for the given key, the icon falls back to
        // Color.Unspecified.
        FenixIcon(
            icon = getIcon(iconType, iconStyle),
            size = getSizeTheme(iconSize),
            color = getIconColor(iconColor) ?: Color.Unspecified,
            modifier = Modifier.align(Alignment.CenterVertically)
        )
        // The text's start padding uses the style's gap, which is the only spacing placed between
        // the icon and the text.
        FenixText(
            text = text,
            modifier = Modifier.padding(start = disclaimerPadding.gap),
            typography = disclaimerPadding.textStyle,
            color = disclaimerPadding.textColor,
            textAlign = TextAlign.Left
        )
    }
}

/**
 * Only the exact key "iconSizeXlarge" selects iconSizeXlarge; any other string, such as
 * "iconSizeLarge" or a misspelling, yields iconSizeSmall.
 */
private fun getSizeTheme(size: String): Dp = when (size) {
    "iconSizeXlarge" -> FenixSizingTheme.iconSizeXlarge
    "iconSizeSmall" -> FenixSizingTheme.iconSizeSmall
    else -> FenixSizingTheme.iconSizeSmall
}
