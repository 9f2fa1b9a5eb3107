/*
 * Draws a full-width, fixed-height row that shows a tinted icon followed by a text label, with
 * sizes, typography and default colours taken from the Fenix theme. The whole row is one click
 * target with a ripple, and callers can override the text and icon colours.
 */
package com.renretix.my_profile.views.components.row

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme

@Composable
fun ProfileRow(
    @DrawableRes icon: Int,
    text: String,
    textColor: Color = fenixColorTheme.textColorActionEnabledQuiet,
    iconColor: Color = fenixColorTheme.iconColorTertiary,
    onClick: () -> Unit,
) {
    // The interaction source is remembered so the same instance survives recomposition, and
    // clickable sits on the row itself, so taps anywhere across the full width fire onClick.
    val modifier = Modifier
        .height(fenixSizingTheme.shapeSizeAction12)
        .fillMaxWidth(1f)
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = rememberRipple(),
            onClick = onClick,
        )
    // spacedBy puts the xsmall layout gap between icon and text, and both are centred within the
    // fixed row height.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacingLayoutXsmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // Only the icon gets start padding, which insets the row's content from its left edge; the
        // text follows after the spacing gap.
        FenixIcon(
            modifier = Modifier.padding(start = fenixSizingTheme.spacing10),
            drawable = icon,
            tint = iconColor,
        )
        // The typography is fixed, while the colour comes from the parameter, so callers can
        // recolour the label without changing its style.
        FenixText(
            value = text,
            textStyle = fenixTypographyTheme.fontBodyMidcontrastSentenceMedium,
            textColor = textColor,
        )
    }
}
