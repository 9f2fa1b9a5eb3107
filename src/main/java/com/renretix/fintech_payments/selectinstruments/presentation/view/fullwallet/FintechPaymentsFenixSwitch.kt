/*
 * Draws a toggle switch on a Compose Canvas: it picks a SwitchStyle from the checked and enabled
 * flags, converts the style's sizes to pixels, and animates the handle's horizontal center between
 * the two ends of the track. The caller owns checkedState, so the switch can also be driven from
 * outside. A click flips that state only when autoToggle is true, then reports the resulting value
 * to onClick. A tinted check bitmap is built once per color, size, icon and context, and drawn
 * over the handle only while checked and enabled.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.fullwallet

import android.graphics.Bitmap
import android.graphics.Canvas as AndroidCanvas
import android.graphics.Matrix

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.core.content.ContextCompat

import com.renretix.fenix.atoms.rememberCheckedState
import com.renretix.fenix_foundation.foundations.styles.SwitchStyle
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme

@Composable
fun FintechPaymentsFenixSwitch(
    checkedState: MutableState<Boolean> = rememberCheckedState(),
    autoToggle: Boolean = true,
    enabled: Boolean = true,
    onClick: ((Boolean) -> Unit)? = null
) {
    // Checked picks the base style and enabled picks its state variant, so every value read below
    // changes whenever either flag changes.
    val style = (if (checkedState.value) SwitchStyle.checkedStyle() else SwitchStyle.uncheckedStyle())
        .let {
            if (enabled) it.forState(SwitchStyle.State.enabled)
            else it.forState(SwitchStyle.State.disabled)
        }

    val density = LocalDensity.current
    val width = style.width
    val height = style.height
    val borderRadius = with(density) { style.borderRadius.toPx() }
    val handleSize = with(density) { style.handleSize.toPx() }
    val iconMargin = with(density) { style.iconMargin.toPx() }
    val iconPressedMargin = with(density) { style.iconPressedMargin.toPx() }
    val handleBorderWidth = with(density) { style.handleBorderWidth.toPx() }
    val borderWidth = style.borderWidth
    val strokeColor = style.strokeColor
    val surfaceColor = style.surfaceColor
    val handleStrokeColor = style.handleStrokeColor
    val handleSurfaceColor = style.handleSurfaceColor
    val shadowX = with(density) { style.shadowX.toPx() }
    val shadowY = with(density) { style.shadowY.toPx() }
    val shadowElevation = with(density) { style.shadowElevation.toPx() }
    val shadowSpread = with(density) { style.shadowSpread.toPx() }
    val iconSize = with(density) { style.iconSize.toPx() }
    val iconColor = style.iconColor
    // Stays in Dp: the track width plus one border on each side; it sizes the canvas and sets the
    // checked end of the handle's travel.
    val switchWidth = borderWidth * 2 + width
    val borderWidthInPx = with(density) { borderWidth.toPx() }
    val thumbRadius = handleSize / 2

    // The target is the handle center in px, placed so that the handle's outer stroke edge touches
    // the track end, e.g. switchWidth 52px, handleBorderWidth 2, thumbRadius 12 gives 52 - 1 - 12
    // = 39 when checked and 1 + 12 = 13 when unchecked.
    val animatePosition = animateFloatAsState(
        targetValue = if (checkedState.value) with(density) { switchWidth.toPx() } - handleBorderWidth / 2 - thumbRadius
        else handleBorderWidth / 2 + thumbRadius,
    )

    val context = LocalContext.current
    val iconId = LocalIconTheme.current.icon_check_outline
    // Check icon tinted with the icon color and scaled to the icon size
    val image = remember(iconColor, iconSize, iconId, context) {
        val size = iconSize.toInt()
        // getDrawable returns a nullable drawable, and !! throws if the icon id resolves to none.
        val drawable = ContextCompat.getDrawable(context, iconId)!!
        drawable.setTint(iconColor.toArgb())
        // Renders first at the drawable's intrinsic size, then rescales below.
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = AndroidCanvas(bitmap)
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        drawable.draw(canvas)
        val bitmapWidth = bitmap.width
        val bitmapHeight = bitmap.height
        val targetSize = size.toFloat()
        val matrix = Matrix()
        // The two axes scale separately so the result is always iconSize square, e.g. a 24x24
        // source with iconSize 36 scales by 1.5 on both axes.
        matrix.postScale(targetSize / bitmapWidth, targetSize / bitmapHeight)
        val scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, false)
        // Only the scaled copy is kept by remember, so the intermediate bitmap is released here.
        bitmap.recycle()
        scaledBitmap
    }

    // The spoken description follows the state so accessibility services announce the current
    // value.
    val description = (
        if (checkedState.value) "Botón interruptor, Prendido"
        else "Botón interruptor, Apagado"
    )

    // Clicks are ignored while disabled; the toggle runs before the callback, so onClick receives
    // the new value when autoToggle is on and the unchanged value otherwise.
    Canvas(
        modifier = Modifier
            .size(switchWidth, borderWidth * 2 + height)
            .testTag("fenixSwitch")
            .clickable(
                enabled = enabled,
                onClick = { if (autoToggle) checkedState.value = !checkedState.value; onClick?.invoke(checkedState.value) },
            ),
        contentDescription = description,
    ) {
        // Track border
        translate(-borderWidthInPx / 2, -borderWidthInPx / 2) {
            // The stroke is centered on the rect edge; the half-border shift plus the full-border
            // topLeft puts its outer edge on the canvas bounds.
            drawRoundRect(
                color = strokeColor,
                topLeft = Offset(borderWidthInPx, borderWidthInPx),
                cornerRadius = CornerRadius(borderRadius, borderRadius),
                style = Stroke(width = borderWidthInPx),
            )
        }
        // Track surface
        translate(-borderWidthInPx, -borderWidthInPx) {
            // The net offset of one border width makes the fill span from borderWidth to size
            // minus borderWidth, inside the stroke.
            drawRoundRect(
                color = surfaceColor,
                topLeft = Offset(borderWidthInPx * 2, borderWidthInPx * 2),
                cornerRadius = CornerRadius(borderRadius, borderRadius),
            )
        }
        // Handle
        drawCircle(
            color = handleStrokeColor,
            radius = thumbRadius,
            center = Offset(animatePosition.value, size.height / 2),
            style = Stroke(width = handleBorderWidth),
        )
        // The fill radius is reduced by half the stroke width so it meets the stroke's inner edge.
        drawCircle(
            color = handleSurfaceColor,
            radius = thumbRadius - handleBorderWidth / 2,
            center = Offset(animatePosition.value, size.height / 2),
        )
        if (checkedState.value && enabled) {
            // Subtracting half the icon size centers the bitmap on the animated handle center, so
            // the icon moves with the handle.
            translate(animatePosition.value - iconSize / 2, size.height / 2 - iconSize / 2) {
                drawImage(image.asImageBitmap())
            }
        }
    }
}
