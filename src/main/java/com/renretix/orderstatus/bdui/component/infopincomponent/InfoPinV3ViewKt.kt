/*
 * Draws a full-width, clickable info card. A title and subtitle sit on the left, and a coloured
 * pin badge plus an optional trailing icon sit on the right. Colours, text styles and the icon
 * come from string tokens and from the label appearance of each HomeAddressProvider. Inside
 * Compose previews, fixed theme values stand in for them. A tap anywhere on the card calls
 * onClick.
 */
@file:JvmName("InfoPinV3ViewKt")

package com.renretix.orderstatus.bdui.component.infopincomponent

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import borders.strokeBorder
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.orderstatus.utils.compose.colorTokenBackground
import com.renretix.orderstatus.utils.compose.iconSize
import model.ExecutableTask
import model.HomeAddressProvider
import model.labelAppearance
import strokes.stroke
import tokens.colorFromToken
import tokens.iconColorFromToken
import tokens.iconFromToken

// In inspection mode (previews) the theme defaults are used instead of resolving the tokens.
@Composable
public fun InfoPinV3(
    contentColorToken: String?,
    borderColorToken: String,
    iconView: ExecutableTask?,
    titleLabel: HomeAddressProvider,
    subTitleLabel: HomeAddressProvider,
    pinLabel: HomeAddressProvider,
    pinColorToken: String,
    onClick: () -> Unit
) {
    val borderColor = if (LocalInspectionMode.current) {
        fenixColorTheme.shapeColorSurfaceSecondary
    } else {
        colorFromToken(borderColorToken)
    }
    // Order of modifiers: clickable comes before padding, so the padded edge also takes taps. The
    // background and the 1dp border use the same 8dp rounded shape, so the fill and the outline
    // line up. Padding comes last, so it insets only the content.
    Row(
        modifier = Modifier
            .testTag("info_pin")
            .clickable { onClick() }
            .fillMaxWidth()
            .colorTokenBackground(contentColorToken, RoundedCornerShape(8.dp))
            .strokeBorder(stroke(borderColor, 1.dp), RoundedCornerShape(8.dp))
            .padding(start = 12.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This is the only weighted child of the outer Row. Compose measures the unweighted pin
        // group first, then gives this column all the width that is left. Long titles therefore
        // wrap or shrink here instead of pushing the pin off the card.
        Row(modifier = Modifier.weight(3f, fill = true)) {
            Column {
                val titleStyle = if (LocalInspectionMode.current) {
                    fenixTypographyTheme.textHighlightLarge
                } else {
                    // Each label's style and its colour come from two separate labelAppearance
                    // lookups on the same label, so both follow that label's appearance settings.
                    labelAppearance(titleLabel).style
                }
                val titleColor = if (LocalInspectionMode.current) {
                    fenixColorTheme.textColorPrimary
                } else {
                    labelAppearance(titleLabel).color
                }
                FenixText(text = titleLabel.text, style = titleStyle, color = titleColor)
                // Puts a fixed 4dp gap between the title and the subtitle.
                Spacer(modifier = Modifier.height(4.dp))
                val subTitleStyle = if (LocalInspectionMode.current) {
                    fenixTypographyTheme.textBaseMedium
                } else {
                    labelAppearance(subTitleLabel).style
                }
                val subTitleColor = if (LocalInspectionMode.current) {
                    fenixColorTheme.textColorPrimary
                } else {
                    labelAppearance(subTitleLabel).color
                }
                FenixText(text = subTitleLabel.text, style = subTitleStyle, color = subTitleColor)
            }
        }
        // Keeps at least 8dp between the text column and the pin group, even when the text fills
        // its full weighted width.
        Spacer(modifier = Modifier.width(8.dp))
        // An Absolute arrangement is not mirrored in right-to-left layouts. This group wraps its
        // content, so its own placement barely changes.
        Row(
            horizontalArrangement = Arrangement.Absolute.Left,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val pinColor = if (LocalInspectionMode.current) {
                fenixColorTheme.shapeColorSurfaceCommunicationAccent
            } else {
                colorFromToken(pinColorToken)
            }
            // The badge is always 40dp tall. Its width wraps the pin text plus 8dp on each side.
            // For example, text 30dp wide gives a badge 46dp wide on a 4dp rounded background.
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .height(40.dp)
                    .background(pinColor, RoundedCornerShape(4.dp)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val pinStyle = if (LocalInspectionMode.current) {
                    fenixTypographyTheme.textBaseMedium
                } else {
                    labelAppearance(pinLabel).style
                }
                val pinTextColor = if (LocalInspectionMode.current) {
                    fenixColorTheme.textColorPrimary
                } else {
                    labelAppearance(pinLabel).color
                }
                FenixText(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    text = pinLabel.text,
                    style = pinStyle,
                    color = pinTextColor
                )
            }
            // This gap is drawn even when iconView is null, so the card always ends with 8dp after
            // the badge plus the outer 8dp end padding.
            Spacer(modifier = Modifier.width(8.dp))
            // The trailing icon appears only when an ExecutableTask is given. In previews it is
            // always the chevron, whatever the task holds.
            if (iconView != null) {
                val icon = if (LocalInspectionMode.current) {
                    fenixIconTheme.icon_chevronright_outline
                } else {
                    iconFromToken(iconView.icon.name, iconView.icon.type)
                }
                val iconColor = if (LocalInspectionMode.current) {
                    fenixColorTheme.iconColorPrimary
                } else {
                    iconColorFromToken(iconView.colorToken)
                }
                // The size is taken from iconView.size in both modes; only the icon and its colour
                // change in preview.
                FenixIcon(icon = icon, size = iconSize(iconView.size), color = iconColor)
            }
        }
    }
}
