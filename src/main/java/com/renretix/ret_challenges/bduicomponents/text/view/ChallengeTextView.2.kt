package com.renretix.ret_challenges.bduicomponents.text.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.A
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow

import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.getFenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixTypographyTheme
import com.renretix.ret_challenges.R

import fenixtokens.toFenixColor
import fenixtokens.toFenixTextStyle

import stringutils.isBlankValue

/**
 * Draws the named icon in a square box of the size06 token, tinted with the colour passed in.
 */
@Composable
fun ChallengeLeftIcon(
    leftIcon: String?,
    fenixColorToken: Color,
) {
    Box(
        modifier = Modifier.size(getFenixSizingTheme().size06),
        contentAlignment = Alignment.Center
    ) {
        // A null key shows nothing, and so does a key whose last segment is not listed, yet the
        // fixed-size box is still laid out.
        leftIcon?.let {
            // The icon key may be qualified; only its last segment selects the drawable
            val icon = when (it.substringAfterLast(".")) {
                "timeFast" -> R.drawable.time_fast
                "ellipse" -> R.drawable.ellipse
                "trophy" -> R.drawable.trophy
                "calendar" -> R.drawable.calendar
                "ray" -> R.drawable.ray
                "gift" -> R.drawable.gift
                "info" -> R.drawable.info
                "user" -> R.drawable.user
                "check" -> R.drawable.check
                "clock" -> R.drawable.clock
                "voucher" -> R.drawable.voucher
                "lightning" -> R.drawable.lightning
                else -> null
            }
            icon?.let { iconLeft ->
                Image(
                    painter = painterResource(id = iconLeft),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(fenixColorToken)
                )
            }
        }
    }
}

/**
 * Shows one line of styled text with an optional leading icon; colour and style come as token
 * strings.
 */
@Composable
fun ChallengeText(
    modifier: Modifier = Modifier,
    text: String,
    leftIcon: String? = null,
    color: String? = null,
    style: String? = null,
    maxLines: Int? = null
) {
    // A null or blank colour falls back to the theme's primary text colour.
    val textColor = if (color == null || color.isBlankValue()) {
        getFenixColorTheme().textColorPrimary
    } else {
        color.toFenixColor()
    }

    Row(
        modifier = modifier.A(),
        horizontalArrangement = Arrangement.spacedBy(getFenixSizingTheme().spacing04),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Blank keys are skipped here, so no empty box or its spacing is added before the text.
        if (leftIcon != null && !leftIcon.isBlankValue()) {
            // The icon takes the same colour as the text, including the primary fallback.
            ChallengeLeftIcon(
                leftIcon = leftIcon,
                fenixColorToken = textColor
            )
        }

        // A null or blank style falls back to textBaseLarge.
        val textStyle = if (style == null || style.isBlankValue()) {
            getFenixTypographyTheme().textBaseLarge
        } else {
            style.toFenixTextStyle()
        }

        // Without maxLines the text may wrap to any number of lines; ellipsis only appears once a
        // given maxLines is exceeded.
        FenixText(
            text = text,
            style = textStyle,
            color = textColor,
            maxLines = maxLines ?: Int.MAX_VALUE,
            overflow = TextOverflow.Ellipsis
        )
    }
}
