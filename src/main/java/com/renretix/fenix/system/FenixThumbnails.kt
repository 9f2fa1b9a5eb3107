package com.renretix.fenix.system

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import com.renretix.fenix.atoms.FenixThumbnail
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailIconSizes
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailImageSizes
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailLabelSizes
import com.renretix.fenix_foundation.foundations.styles.ThumbnailIconStyle
import com.renretix.fenix_foundation.foundations.styles.ThumbnailLabelStyle
import com.renretix.fenix_foundation.foundations.styles.ThumbnailStyle
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalOpacityTheme

/**
 * The system thumbnails (image, icon, label and a stack of images) over the fenix atom thumbnails;
 * the size and variant names follow the fenix_foundation thumbnail tokens.
 */
@Suppress("EnumEntryName")
enum class FenixThumbnailImageShape { square, circle }

@Suppress("EnumEntryName")
enum class FenixThumbnailImageSize(val sizes: ThumbnailImageSizes) {
    xxxsmall(ThumbnailImageSizes.xxxsmall),
    xxsmall(ThumbnailImageSizes.xxsmall),
    xsmall(ThumbnailImageSizes.xsmall),
    small(ThumbnailImageSizes.small),
    medium(ThumbnailImageSizes.medium),
    large(ThumbnailImageSizes.large),
    xlarge(ThumbnailImageSizes.xlarge),
    xxlarge(ThumbnailImageSizes.xxlarge),
    xxxlarge(ThumbnailImageSizes.xxxlarge),
}

@Suppress("EnumEntryName")
enum class FenixThumbnailIconVariant { neutral, accent, plus, inverted }

@Suppress("EnumEntryName")
enum class FenixThumbnailIconSize(val sizes: ThumbnailIconSizes) {
    xxsmall(ThumbnailIconSizes.xxsmall),
    xsmall(ThumbnailIconSizes.xsmall),
    small(ThumbnailIconSizes.small),
    medium(ThumbnailIconSizes.medium),
    large(ThumbnailIconSizes.large),
    xlarge(ThumbnailIconSizes.xlarge),
    xxlarge(ThumbnailIconSizes.xxlarge),
    xxxlarge(ThumbnailIconSizes.xxxlarge),
}

@Suppress("EnumEntryName")
enum class FenixThumbnailLabelVariant { neutral, accent, plus }

@Suppress("EnumEntryName")
enum class FenixThumbnailLabelSize(val sizes: ThumbnailLabelSizes) {
    xxsmall(ThumbnailLabelSizes.xxsmall),
    xsmall(ThumbnailLabelSizes.xsmall),
    small(ThumbnailLabelSizes.small),
    medium(ThumbnailLabelSizes.medium),
    large(ThumbnailLabelSizes.large),
    xlarge(ThumbnailLabelSizes.xlarge),
    xxlarge(ThumbnailLabelSizes.xxlarge),
    xxxlarge(ThumbnailLabelSizes.xxxlarge),
}

/** A thumbnail that a [ThumbnailStack] draws. */
sealed class Thumbnail {
    class Image(
        val painter: Painter,
        val shape: FenixThumbnailImageShape = FenixThumbnailImageShape.square,
        val size: FenixThumbnailImageSize = FenixThumbnailImageSize.small,
    ) : Thumbnail()
}

@Composable
private fun Modifier.enabledAlpha(isEnabled: Boolean): Modifier {
    val opacity = LocalOpacityTheme.current
    return alpha(if (isEnabled) opacity.opacityDefault.opacity else opacity.opacityDisabled.opacity)
}

@Composable
fun FenixThumbnailImage(
    modifier: Modifier = Modifier,
    shape: FenixThumbnailImageShape,
    size: FenixThumbnailImageSize,
    painter: Painter,
    isEnabled: Boolean = true,
) {
    com.renretix.fenix.atoms.FenixThumbnailImage(
        modifier = modifier,
        style = when (shape) {
            FenixThumbnailImageShape.square -> ThumbnailStyle.square
            FenixThumbnailImageShape.circle -> ThumbnailStyle.circle
        },
        size = size.sizes,
        imagePainter = painter,
        enabled = isEnabled,
    )
}

@Composable
fun FenixThumbnailIcon(
    modifier: Modifier = Modifier,
    variant: FenixThumbnailIconVariant,
    size: FenixThumbnailIconSize,
    icon: IconTheme.Icon,
    isEnabled: Boolean = true,
) {
    FenixThumbnail(
        modifier = modifier.enabledAlpha(isEnabled),
        style = when (variant) {
            FenixThumbnailIconVariant.neutral -> ThumbnailIconStyle.neutral()
            FenixThumbnailIconVariant.accent -> ThumbnailIconStyle.accent()
            FenixThumbnailIconVariant.plus -> ThumbnailIconStyle.plus()
            FenixThumbnailIconVariant.inverted -> ThumbnailIconStyle.inverted()
        },
        size = size.sizes,
        icon = icon,
    )
}

@Composable
fun FenixThumbnailLabel(
    modifier: Modifier = Modifier,
    variant: FenixThumbnailLabelVariant,
    size: FenixThumbnailLabelSize,
    isEnabled: Boolean = true,
    text: String,
    contentDescription: String? = null,
) {
    com.renretix.fenix.atoms.FenixThumbnailLabel(
        modifier = if (contentDescription != null) {
            modifier.semantics { this.contentDescription = contentDescription }
        } else {
            modifier
        },
        style = when (variant) {
            FenixThumbnailLabelVariant.neutral -> ThumbnailLabelStyle.neutral()
            FenixThumbnailLabelVariant.accent -> ThumbnailLabelStyle.accent()
            FenixThumbnailLabelVariant.plus -> ThumbnailLabelStyle.plus()
        },
        size = size.sizes,
        label = text,
        enabled = isEnabled,
    )
}

/**
 * Images drawn in a row, each after the first shifted left by two fifths of [height] per place so
 * that they overlap.
 */
@Composable
fun ThumbnailStack(
    modifier: Modifier = Modifier,
    thumbnails: List<Thumbnail>,
    height: Dp,
) {
    Row(modifier = modifier) {
        thumbnails.forEachIndexed { index, thumbnail ->
            when (thumbnail) {
                is Thumbnail.Image -> FenixThumbnailImage(
                    modifier = Modifier.offset(x = -(height / 5 * 2) * index),
                    shape = thumbnail.shape,
                    size = thumbnail.size,
                    painter = thumbnail.painter,
                )
            }
        }
    }
}
