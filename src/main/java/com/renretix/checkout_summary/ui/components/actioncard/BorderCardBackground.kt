/*
 * Draws a rounded card with a shadow, a background and a border, then places the caller's content
 * inside it. The border kind comes from a style string, and each color comes from a hex string
 * resolved through ColorUtils, with a default hex passed alongside. A click handler is attached
 * only when one is given. The caller's modifier comes first, so its size and padding sit outside
 * the card's own decoration.
 */
package com.renretix.checkout_summary.ui.components.actioncard

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import colorutils.ColorUtils
import com.renretix.fenix.utils.customShadow
import com.renretix.fenix_foundation.foundations.themes.getFenixShadowTheme

@Composable
fun BorderCardBackground(
    modifier: Modifier = Modifier,
    borderStyle: String?,
    backgroundColor: String?,
    borderColor: String?,
    onCLick: (() -> Unit)? = null,
    content: @Composable (BoxScope.() -> Unit)
) {
    val borderRadius = 12.dp
    val defaultCardBorderColor = "#DBDADE"
    val shape = RoundedCornerShape(borderRadius)
    val shadow = getFenixShadowTheme().shadowHigh

    // The shadow is added before the background and the clip, and a clip only cuts what follows
    // it, so the shadow stays visible outside the shape.
    val cardModifier = modifier
        .testTag("borderCardBackground")
        .customShadow(shadow, borderRadius)
        .background(
            color = ColorUtils.getColor(backgroundColor, "#393243"),
            shape = shape
        )
        .clip(shape)

    // Stroke width is in pixels, not dp
    val stroke = Stroke(
        width = 6f,
        pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
    )
    val borderWidth = 1.5.dp

    // Matches against enum names. "DASHED" gets the dashed stroke, while null or any other string,
    // including lowercase "dashed", gets the same solid 1.5dp border as FILLED.
    val finalModifier = when (borderStyle) {
        BorderCardStyle.DASHED.toString() -> {
            cardModifier.drawBehind {
                // The radius is converted inside the draw lambda because toPx needs the draw
                // scope's density.
                val radius = borderRadius.toPx()
                drawRoundRect(
                    color = ColorUtils.getColor(borderColor, defaultCardBorderColor),
                    cornerRadius = CornerRadius(radius, radius),
                    style = stroke
                )
            }
        }

        BorderCardStyle.FILLED.toString() -> {
            cardModifier.border(
                width = borderWidth,
                color = ColorUtils.getColor(borderColor, defaultCardBorderColor),
                shape = shape
            )
        }

        else -> {
            cardModifier.border(
                width = borderWidth,
                color = ColorUtils.getColor(borderColor, defaultCardBorderColor),
                shape = shape
            )
        }
    }

    // Without a callback no clickable is added, so the card has no click ripple and no click
    // semantics.
    val clickableModifier = onCLick?.let {
        finalModifier.clickable(onClick = it)
    } ?: finalModifier

    Box(modifier = clickableModifier) {
        content()
    }
}
