/*
 * Tints Coil images and labels or logs those whose stored pixel area or file size is out of
 * proportion to where they are drawn. The modifier path decodes the cached file of a successful
 * load to learn its pixel size, then passes render size, image size and file size to
 * drawOverlayIfNeeded and logIfThresholdExceeded; OverlayAsyncImagePainter calls the same two
 * functions with values it holds. ImageConfiguration.highlightIfTooLarge gates the drawing and
 * isErrorLoggingEnabled() gates the logging.
 */
package com.renretix.fenix.utils.revamp.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.RectF
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import coil.ImageLoader
import coil.compose.AsyncImagePainter
import coil.imageLoader
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * Returns the modifier unchanged when neither flag is set, so no draw block is added at all.
 */
@Composable
internal fun Modifier.drawOverlayForImageResolution(state: AsyncImagePainter.State): Modifier {
    val shouldDraw = ImageConfiguration.highlightIfTooLarge || ImageConfiguration.isErrorLoggingEnabled()
    if (!shouldDraw) return this

    val context = LocalContext.current
    val imageLoader = context.imageLoader

    return drawWithContent {
        drawImageResolutionOverlay(state, imageLoader, this)
    }
}

private fun drawImageResolutionOverlay(
    state: AsyncImagePainter.State,
    imageLoader: ImageLoader,
    scope: ContentDrawScope
) {
    // Content is drawn first so the tint and text sit on top of it, and every early return below
    // still shows the image.
    scope.drawContent()

    if (state !is AsyncImagePainter.State.Success) return

    val sizeInKb = state.extractSizeInKbFromDiskCache(imageLoader)
    val url = state.getUrl()
    // Without a cache key, a disk cache, a cache entry or a decodable file, nothing beyond the
    // image is drawn or logged.
    val originalBitmap = state.getOriginalBitmapFromDisk(imageLoader) ?: return

    val renderSize = IntSize(scope.size.width.toInt(), scope.size.height.toInt())
    val originalSize = IntSize(originalBitmap.width, originalBitmap.height)

    if (ImageConfiguration.highlightIfTooLarge) {
        drawOverlayIfNeeded(
            drawScope = scope,
            renderSize = renderSize,
            imageSize = originalSize,
            sizeInKb = sizeInKb
        )
    }

    if (ImageConfiguration.isErrorLoggingEnabled()) {
        logIfThresholdExceeded(renderSize, originalSize, url, sizeInKb)
    }
}

/**
 * Tints the whole draw area, green even when nothing is out of range, then draws the lines from
 * buildOverlayText centred on half-transparent white rounded boxes.
 */
internal fun drawOverlayIfNeeded(
    drawScope: DrawScope,
    renderSize: IntSize,
    imageSize: IntSize,
    sizeInKb: Float
) {
    val imageArea = imageSize.width * imageSize.height
    val viewArea = renderSize.width * renderSize.height
    val isOversized = getOverlayColorForOversizedImage(imageArea, viewArea, sizeInKb)
    drawScope.drawRect(color = isOversized, topLeft = Offset.Zero, size = drawScope.size)

    val overlayText = buildOverlayText(renderSize, imageSize, sizeInKb)
    if (overlayText.isEmpty()) return

    val canvas = drawScope.drawContext.canvas.nativeCanvas
    val texts = overlayText.lines().filter { it.isNotBlank() }

    // Multiplying in fontScale makes the label follow the user's font size setting.
    val scaledDensity = drawScope.density * drawScope.fontScale

    val paintText = Paint().apply {
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
    }

    val baseTextSize = calculateProportionalTextSize(renderSize, 12f * scaledDensity, 6f * scaledDensity)
    paintText.apply {
        color = android.graphics.Color.BLACK
        textSize = baseTextSize
        isFakeBoldText = true
    }

    val paintBg = Paint().apply {
        color = android.graphics.Color.WHITE
        alpha = (0.5f * 255).toInt()
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    val lineHeight = (paintText.descent() - paintText.ascent()) * 1.4f
    val totalTextHeight = texts.size * lineHeight
    val x = drawScope.size.width / 2f
    // The text block is centred on one third of the height; y is a baseline, so the first line
    // sits one lineHeight below the block's top.
    var y = (drawScope.size.height / 3f) - (totalTextHeight / 2f) + lineHeight

    texts.forEach { line ->
        val textWidth = paintText.measureText(line)
        val bgRect = RectF(
            x - textWidth / 2f - 6.4f,
            y + paintText.ascent() - 6.4f,
            x + textWidth / 2f + 6.4f,
            y + paintText.descent() + 6.4f
        )
        canvas.drawRoundRect(bgRect, 4f * drawScope.density, 4f * drawScope.density, paintBg)
        canvas.drawText(line, x, y, paintText)
        y += lineHeight
    }
}

/**
 * Scales baseTextSize by the square root of the view area over 90,000, clamped between the min and
 * max sizes. A 150×150 view gives sqrt(0.25) = 0.5, so 12 becomes 6; views larger than the
 * reference stay at the base size because maxTextSize defaults to it.
 */
private fun calculateProportionalTextSize(
    renderSize: IntSize,
    baseTextSize: Float,
    minTextSize: Float,
    maxTextSize: Float = baseTextSize
): Float {
    val viewArea = renderSize.width * renderSize.height
    val referenceArea = REFERENCE_AREA
    val areaRatio = viewArea.coerceAtLeast(1).toFloat() / referenceArea
    val proportionalSize = baseTextSize * sqrt(areaRatio)
    return proportionalSize.coerceIn(minTextSize, maxTextSize)
}

/**
 * Returns an empty string when either area is not positive or nothing is out of range. A 100×100
 * view with a 200×200 image gives 40,000 / 10,000 = 4.0, which is above 1.5, so the text reads "⚠️
 * 4.0x - bigger" followed by both sizes; a ratio below 0.85 reads "smaller". Each line ends in a
 * newline.
 */
fun buildOverlayText(renderSize: IntSize, imageSize: IntSize, sizeInKb: Float): String {
    val viewWidth = renderSize.width
    val viewHeight = renderSize.height
    val imageWidth = imageSize.width
    val imageHeight = imageSize.height

    val viewArea = viewWidth * viewHeight
    val imageArea = imageWidth * imageHeight

    if (viewArea <= 0 || imageArea <= 0) return ""

    val ratio = imageArea.toFloat() / viewArea
    val isOverSized = ratio > OVERSIZE_FACTOR_HIGH
    val isUnderSized = ratio < OVERSIZE_FACTOR_LOW
    val isHeavy = sizeInKb > MAX_KB_THRESHOLD

    if (!isOverSized && !isUnderSized && !isHeavy) return ""

    return buildString {
        if (isOverSized) {
            append("⚠️ %.1fx - bigger".format(Locale.US, ratio))
            appendLine()
            append("view: ${viewWidth}×${viewHeight}px")
            appendLine()
            append("img: ${imageWidth}×${imageHeight}px")
            appendLine()
        } else if (isUnderSized) {
            append("⚠️ %.1fx - smaller".format(Locale.US, ratio))
            appendLine()
            append("view: ${viewWidth}×${viewHeight}px")
            appendLine()
            append("img: ${imageWidth}×${imageHeight}px")
            appendLine()
        }
        if (isHeavy) {
            // For example, 600 kb shows as 600.00kb and 2048 kb as 2.00mb.
            val (value, unit) = if (sizeInKb < 1024) {
                sizeInKb.toStringFormat() to "kb"
            } else {
                sizeInKb.kbToMb() to "mb"
            }
            append("size: ${value}$unit")
            appendLine()
        }
    }
}

/**
 * Checks in priority order: red for files over 512 kb, then yellow for an image area above 1.5
 * times the render area, then magenta below 0.85 times a positive render area, else green. A null
 * size counts as 0, and a zero render area makes any positive image area yellow.
 */
fun getOverlayColorForOversizedImage(imageArea: Int, renderArea: Int, sizeInKb: Float?): Color {
    val safeSize = sizeInKb ?: 0f
    return when {
        safeSize > MAX_KB_THRESHOLD -> Color.Red.copy(alpha = 0.2f)
        imageArea.toFloat() > OVERSIZE_FACTOR_HIGH * renderArea -> Color.Yellow.copy(alpha = 0.2f)
        renderArea > 0 && imageArea.toFloat() < renderArea * OVERSIZE_FACTOR_LOW -> Color.Magenta.copy(alpha = 0.2f)
        else -> Color.Green.copy(alpha = 0.2f)
    }
}

/**
 * Divides the cached file's byte length by 1024, so 524,288 bytes give exactly 512, which is not
 * above the threshold. Missing data or any exception gives 0.
 */
fun AsyncImagePainter.State.Success.extractSizeInKbFromDiskCache(imageLoader: ImageLoader): Float {
    val url = result.diskCacheKey ?: return 0f
    val diskCache = imageLoader.diskCache ?: return 0f
    return try {
        diskCache.openSnapshot(url)?.use { snapshot ->
            snapshot.data.toFile().length() / 1024f
        } ?: 0f
    } catch (_: Exception) {
        0f
    }
}

/**
 * Decodes the cached file; returns null on a missing key, cache or entry, or when decoding throws.
 */
fun AsyncImagePainter.State.Success.getOriginalBitmapFromDisk(imageLoader: ImageLoader): Bitmap? {
    val url = result.diskCacheKey ?: return null
    val diskCache = imageLoader.diskCache ?: return null
    return diskCache.openSnapshot(url)?.use { snapshot ->
        try {
            BitmapFactory.decodeFile(snapshot.data.toFile().absolutePath)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}

/**
 * Sends HEAVY_REMOTE_IMAGE for files over 512 kb and OVERSIZE_REMOTE_IMAGE when the image area
 * exceeds 10 times the render area; each report can fire on its own.
 */
fun logIfThresholdExceeded(
    renderSize: IntSize,
    imageSize: IntSize,
    url: String,
    sizeInKb: Float
) {
    if (sizeInKb > MAX_KB_THRESHOLD) {
        ImageConfiguration.logError(
            PeyaAsyncImageException("HEAVY_REMOTE_IMAGE"),
            "HEAVY_REMOTE_IMAGE",
            mapOf(
                "url" to url,
                "definedDimension" to url.definedDimension(),
                "sizeMb" to sizeInKb.kbToMb()
            )
        )
    }

    val re = imageSize.width * imageSize.height
    val view = renderSize.width * renderSize.height
    val ratio = if (view > 0) re / view.toFloat() else 0f
    // Ratio rounded to two decimals
    val multiplier = (ratio * 100).roundToInt().toFloat() / 100f

    // The comparison uses the rounded value: 4000×3000 over 1000×1000 gives 12.0 and is reported,
    // while 10.004 rounds to 10.0 and is not. A zero-area view gives 0.
    if (multiplier > MAX_OVERSIZED_THRESHOLD) {
        ImageConfiguration.logError(
            PeyaAsyncImageException("OVERSIZE_REMOTE_IMAGE"),
            "OVERSIZE_REMOTE_IMAGE",
            mapOf(
                "url" to url,
                "definedDimension" to url.definedDimension(),
                "oversize" to multiplier,
                "view" to "${renderSize.width} x ${renderSize.height} px",
                "img" to "${imageSize.width} x ${imageSize.height} px"
            )
        )
    }
}

private const val MAX_OVERSIZED_THRESHOLD = 10f
private const val OVERSIZE_FACTOR_HIGH = 1.5f
private const val OVERSIZE_FACTOR_LOW = 0.85f
private const val REFERENCE_AREA = 90_000f
private const val MAX_KB_THRESHOLD = 512f

private fun Float.toStringFormat(): String = String.format(Locale.US, "%.2f", this)

internal fun Float?.kbToMb(): String = ((this ?: 0f) / 1024).toStringFormat()

internal fun AsyncImagePainter.State.Success.getUrl(): String = this.result.diskCacheKey ?: ""

/**
 * True when the query after the first '?' has a parameter named exactly width or height, as in
 * img.png?width=300&q=80; a missing or blank query gives false.
 */
fun String.definedDimension(): Boolean {
    val queric = this.substringAfter('?', "")
    if (queric.isBlank()) return false
    for (param in queric.split('&')) {
        val nombre = param.substringBefore('=')
        if (nombre == "width" || nombre == "height") {
            return true
        }
    }
    return false
}
