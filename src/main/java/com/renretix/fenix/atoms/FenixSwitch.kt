/*
 * Draws a toggle switch on a Compose Canvas and turns taps into state changes. A style is picked
 * from the checked and enabled flags, and its sizes are converted to pixels. Those sizes lay out a
 * bordered rounded track and a circular handle whose x position animates between the two ends. A
 * check icon is rasterized once per color, size and icon through getBitmapFromVectorDrawable and
 * drawn on the handle. A tap flips the caller-shared checkedState when autoToggle is set, then
 * reports the resulting value to onClick.
 */
package com.renretix.fenix.atoms

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import com.renretix.fenix.R
import com.renretix.fenix_foundation.foundations.styles.SwitchStyle
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme

@Composable
fun FenixSwitch(
    checkedState: MutableState<Boolean> = rememberCheckedState(),
    autoToggle: Boolean = true,
    enabled: Boolean = true,
    onClick: ((Boolean) -> Unit)? = null
) {
    // Two choices combine into one style: selected or unselected by checked state, then enabled or
    // disabled. That gives four possible looks.
    val style = if (checkedState.value) {
        SwitchStyle.switchSelected()
    } else {
        SwitchStyle.switchUnselected()
    }.run {
        if (enabled) {
            resolveForState(SwitchStyle.State.enabled)
        } else {
            resolveForState(SwitchStyle.State.disabled)
        }
    }
    val density = LocalDensity.current
    val shapeWidth = style.shapeWidth
    val shapeHeight = style.shapeHeight
    val borderRadius = density.run { style.borderRadius.toPx() }
    val handleShapeWidth = density.run { style.handleShapeWidth.toPx() }
    val handleShapeHeight = density.run { style.handleShapeHeight.toPx() }
    val borderWidth = style.borderWidth
    val strokeColor = style.strokeColor
    val surfaceColor = style.surfaceColor
    val handleStrokeColor = style.handleStrokeColor
    val handleSurfaceColor = style.handleSurfaceColor
    val iconSize = density.run { style.iconSize.toPx() }
    val iconColor = style.iconColor

    // Still in Dp, so it adds a border on each side. For example, a 40dp shape with a 2dp border
    // gives 44dp.
    val externalShapeWidth = shapeWidth + (borderWidth * 2)
    val borderWidthPx = density.run { borderWidth.toPx() }
    // handleShapeWidth is the handle diameter, while handleShapeHeight serves as the ring's stroke
    // width.
    val handleRadius = handleShapeWidth / 2
    // Handle center: right end when checked, left end otherwise
    val paddingHandleShape = if (checkedState.value) {
        // Worked example at density 1 with a 44px outer width, 2px stroke and 20px diameter:
        // checked gives 44 - 1 - 10 = 33, and unchecked gives 1 + 10 = 11.
        density.run { externalShapeWidth.toPx() } - handleShapeHeight / 2 - handleRadius
    } else {
        // Both branches put the center a half handle stroke plus the radius in from their edge.
        handleShapeHeight / 2 + handleRadius
    }
    // Whenever the checked state flips the target, the handle glides between the two centers
    // instead of jumping.
    val animatedHandleX = animateFloatAsState(targetValue = paddingHandleShape, label = "FloatAnimation")

    val context = LocalContext.current
    val iconRes = LocalIconTheme.current.icon_check_outline
    // Keyed on the color, size, icon resource and context, so any change rebuilds the bitmap.
    val bitmap = remember(iconColor, iconSize, iconRes, context) {
        getBitmapFromVectorDrawable(context, iconRes.drawableRes, iconSize.toInt(), iconColor)
    }

    val accessibilityLabel = stringResource(
        if (checkedState.value) {
            R.string.fenix_accessibility_switch_on
        } else {
            R.string.fenix_accessibility_switch_off
        }
    )

    Canvas(
        modifier = Modifier
            .size(width = externalShapeWidth, height = shapeHeight + (borderWidth * 2))
            .pointerInput(checkedState, autoToggle, enabled, onClick) {
                detectTapGestures(
                    onTap = tap@{
                        if (!enabled) return@tap
                        if (autoToggle) {
                            checkedState.value = !checkedState.value
                        }
                        // With autoToggle off, onClick gets the unchanged value and the caller
                        // decides whether to flip it.
                        onClick?.let {
                            it(checkedState.value)
                        }
                    }
                )
            },
        contentDescription = accessibilityLabel
    ) {
        // Outer border, stroke centered on the shape edge
        translate(left = -borderWidthPx / 2, top = -borderWidthPx / 2) {
            // drawRoundRect defaults its size to the canvas size minus topLeft. The rect therefore
            // runs from half a border to size minus half a border, and the centered stroke's outer
            // edge lands on the canvas edge.
            drawRoundRect(
                color = strokeColor,
                topLeft = Offset(borderWidthPx, borderWidthPx),
                cornerRadius = CornerRadius(borderRadius, borderRadius),
                style = Stroke(width = borderWidthPx)
            )
        }
        // Track surface inside the border
        translate(left = -borderWidthPx, top = -borderWidthPx) {
            // Net offset of one border width with size reduced by two border widths, so the fill
            // sits just inside the stroke.
            drawRoundRect(
                color = surfaceColor,
                topLeft = Offset(borderWidthPx * 2, borderWidthPx * 2),
                cornerRadius = CornerRadius(borderRadius, borderRadius)
            )
        }
        // The stroke is centered on the radius, so half of it extends outward past handleRadius.
        drawCircle(
            color = handleStrokeColor,
            radius = handleRadius,
            center = Offset(animatedHandleX.value, size.height / 2),
            style = Stroke(width = handleShapeHeight)
        )
        // Shrinking the radius by half the stroke makes the fill meet the ring's inner edge.
        drawCircle(
            color = handleSurfaceColor,
            radius = handleRadius - handleShapeHeight / 2,
            center = Offset(animatedHandleX.value, size.height / 2)
        )
        if (checkedState.value && enabled) {
            // Offsets by half the icon size so the bitmap, which is iconSize square, is centered
            // on the handle.
            translate(
                left = animatedHandleX.value - iconSize / 2,
                top = size.height / 2 - iconSize / 2
            ) {
                drawImage(bitmap.asImageBitmap())
            }
        }
    }
}

fun getBitmapFromVectorDrawable(context: Context, drawableId: Int, size: Int, color: Color? = null): Bitmap {
    // The non-null assertion throws if getDrawable returns null.
    val drawable = ContextCompat.getDrawable(context, drawableId)!!
    color?.let {
        drawable.setTint(it.toArgb())
    }
    // Rendered first at the drawable's intrinsic pixel size, then scaled afterward.
    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth,
        drawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888
    )

    val canvas = android.graphics.Canvas(bitmap)
    drawable.setBounds(0, 0, bitmap.width, bitmap.height)
    drawable.draw(canvas)
    // Always scaled to a square of the given size, regardless of the drawable's aspect ratio.
    return bitmap.resize(size, size)
}

private fun Bitmap.resize(newWidth: Int, newHeight: Int): Bitmap {
    val width = width
    val height = height
    // A 24x24 bitmap resized to 48 gets a scale of 2.0 on each axis.
    val scaleWidth = newWidth.toFloat() / width
    val scaleHeight = newHeight.toFloat() / height
    val matrix = android.graphics.Matrix()
    matrix.postScale(scaleWidth, scaleHeight)
    val resizedBitmap = Bitmap.createBitmap(this, 0, 0, width, height, matrix, false)
    // The source is freed after copying, so callers must only use the returned bitmap.
    recycle()
    return resizedBitmap
}
