/*
 * Draws the rounded, shadowed card that wraps payment instrument content. It resolves the hex
 * colour, builds one modifier chain in a fixed order, and passes that chain to a Box that hosts
 * the caller's content. A thin border is added only for an exact white colour string when asked.
 */
package com.renretix.checkout_summary.ui.components.paymentinstrument

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import colorutils.ColorUtils
import com.renretix.fenix.utils.dropShadow2dLegacy
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixShadowTheme

/**
 * Fondo de tarjeta del instrumento de pago, con sombra y esquinas redondeadas en el color indicado.
 * Si el fondo es blanco y así se pide, agrega un borde.
 */
@Composable
internal fun CardPaymentInstrumentBackground(
    modifier: Modifier = Modifier,
    color: String,
    defaultColor: String,
    setBorderOnWhiteBackground: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) {
    // The raw string and defaultColor are both passed, so this call decides which one the card
    // uses.
    val bgColor = ColorUtils.getColorByHex(color, defaultColor)
    val cornerShape = 12.dp

    // The caller's modifier comes first, so its size or padding wraps the shadow. Background comes
    // before clip so it paints the rounded shape. Clip then confines the content and any border to
    // the 12dp corners.
    val backgroundModifier = modifier
        .testTag("cardBackgroundBox")
        .dropShadow2dLegacy(
            shadow = FenixShadowTheme.shadowHigh,
            radius = 12.dp
        )
        .background(bgColor, RoundedCornerShape(cornerShape))
        .clip(RoundedCornerShape(cornerShape))
        .let { baseModifier ->
            if (setBorderOnWhiteBackground && color == "#FFFFFF") {
                // The check is an exact string match. "#ffffff" or "#FFF" get no border even
                // though they are white, and the flag alone does nothing for other colours.
                baseModifier.border(
                    width = 1.5.dp,
                    color = FenixColorTheme.shapeColorStrokePrimary,
                    shape = RoundedCornerShape(cornerShape)
                )
            } else {
                baseModifier
            }
        }

    Box(
        modifier = backgroundModifier
    ) {
        // Content runs in BoxScope, so children can use align inside the clipped card.
        content()
    }
}
