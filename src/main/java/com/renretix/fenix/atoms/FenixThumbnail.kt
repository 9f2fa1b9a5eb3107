/*
 * Renders a thumbnail in three variants (an image, an icon or a text label), each drawn inside a
 * fixed-size rounded shape. The style gives the colours and corner radius, and the size gives the
 * shape size, stroke width and content size. The short overloads forward to the full ones with
 * wrapContent set to true, so a border is always drawn through them; the full overloads draw the
 * border only when wrapContent is true. ThumbnailStack lays several thumbnails in a row and shifts
 * each one left so they overlap. For each entry it picks the size whose shapeSize equals the stack
 * height.
 */
package com.renretix.fenix.atoms

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailIconSizes
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailImageSizes
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailLabelSizes
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.styles.ThumbnailIconStyle
import com.renretix.fenix_foundation.foundations.styles.ThumbnailImageStyle
import com.renretix.fenix_foundation.foundations.styles.ThumbnailLabelStyle

/**
 * Forwards to the full image overload with wrapContent true, so this form always draws the border.
 */
@Composable
public fun FenixThumbnail(
    style: ThumbnailImageStyle,
    size: ThumbnailImageSizes,
    painter: Painter,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    FenixThumbnail(
        modifier,
        style,
        size,
        painter,
        true,
        contentDescription
    )
}

/**
 * Same forwarding for icons. Modifier is the first parameter here, unlike the image and label
 * forms, so callers that skip it must name the later arguments.
 */
@Composable
public fun FenixThumbnail(
    modifier: Modifier = Modifier,
    style: ThumbnailIconStyle,
    size: ThumbnailIconSizes,
    icon: IconTheme.Icon,
    contentDescription: String? = null
) {
    FenixThumbnail(
        modifier,
        style,
        size,
        icon,
        true,
        contentDescription
    )
}

/**
 * Label form of the forwarding overload; it passes no content description, since the label
 * overload takes none.
 */
@Composable
public fun FenixThumbnail(
    style: ThumbnailLabelStyle,
    size: ThumbnailLabelSizes,
    text: String,
    modifier: Modifier = Modifier,
) {
    FenixThumbnail(
        modifier,
        style,
        size,
        text,
        true
    )
}

/**
 * The image has no background. Instead the box is clipped to the rounded shape, and
 * ContentScale.Crop fills that shape, trimming whatever overflows it.
 */
@Composable
public fun FenixThumbnail(
    modifier: Modifier = Modifier,
    style: ThumbnailImageStyle,
    size: ThumbnailImageSizes,
    painter: Painter,
    wrapContent: Boolean,
    contentDescription: String? = null,
) {
    val cornerRadius = style.cornerRadius
    val borderColor = style.borderColor
    val strokeWidth = size.strokeWidth
    val shapeSize = size.shapeSize
    val shape = RoundedCornerShape(cornerRadius)
    // The order size, then clip, then the optional border means the border is laid on the already
    // clipped, fixed-size box.
    val shapeModifier = modifier.size(shapeSize).clip(shape)

    Box(
        modifier = if (wrapContent) shapeModifier.border(strokeWidth, borderColor, shape) else shapeModifier
    ) {
        Shimmerable {
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * The icon form paints a background in the shape instead of clipping, and centres the icon inside
 * it at size.iconSize.
 */
@Composable
public fun FenixThumbnail(
    modifier: Modifier = Modifier,
    style: ThumbnailIconStyle,
    size: ThumbnailIconSizes,
    icon: IconTheme.Icon,
    wrapContent: Boolean,
    contentDescription: String? = null,
) {
    val cornerRadius = style.cornerRadius
    val backgroundColor = style.backgroundColor
    val borderColor = style.borderColor
    val iconColor = style.iconColor
    val strokeWidth = size.strokeWidth
    val shape = RoundedCornerShape(cornerRadius)
    // Both checks must hold: this exact theme icon, and a style equal to the result of
    // ThumbnailIconStyle.inverted(). Any other icon, or the same icon in another style, keeps
    // style.iconColor.
    val isBrandPlusInvertedIcon = icon == LocalIconTheme.current.icon_brandpeyaplusinverted_filled &&
        style == ThumbnailIconStyle.inverted()
    val shapeModifier = modifier.size(size.shapeSize).background(backgroundColor, shape)

    Box(
        modifier = if (wrapContent) shapeModifier.border(strokeWidth, borderColor, shape) else shapeModifier,
        contentAlignment = Alignment.Center
    ) {
        FenixIcon(
            icon = icon,
            size = size.iconSize,
            // The inverted brand icon in the inverted style is tinted with the theme's undefined color
            color = if (isBrandPlusInvertedIcon) LocalColorTheme.current.undefined else iconColor,
            contentDescription = contentDescription
        )
    }
}

/**
 * The label form uses the size's typography and the style's text colour, and centres the text in a
 * shaped background like the icon form does.
 */
@Composable
public fun FenixThumbnail(
    modifier: Modifier = Modifier,
    style: ThumbnailLabelStyle,
    size: ThumbnailLabelSizes,
    text: String,
    wrapContent: Boolean
) {
    val cornerRadius = style.cornerRadius
    val backgroundColor = style.backgroundColor
    val borderColor = style.borderColor
    val textColor = style.textColor
    val strokeWidth = size.strokeWidth
    val shapeSize = size.shapeSize
    val typographyStyle = size.typographyStyle
    val shape = RoundedCornerShape(cornerRadius)
    val shapeModifier = modifier.size(shapeSize).background(backgroundColor, shape)

    Box(
        modifier = if (wrapContent) shapeModifier.border(strokeWidth, borderColor, shape) else shapeModifier,
        contentAlignment = Alignment.Center
    ) {
        FenixText(
            text = text,
            typography = typographyStyle,
            color = textColor,
            minLines = 1,
        )
    }
}

/**
 * Throws IllegalArgumentException if any item's size table has no entry whose shapeSize equals
 * stackShapeHeight.shapeHeight. Each item gets a border because the overloads are called with
 * wrapContent true.
 */
@Composable
public fun ThumbnailStack(
    thumbnailList: List<Thumbnail>,
    stackShapeHeight: ThumbnailStackHeight
) {
    Row {
        thumbnailList.forEachIndexed { index, thumbnail ->
            // Every thumbnail after the first is shifted left so it overlaps the previous ones
            val pos = if (index == 0) {
                0.dp
            } else {
                ((stackShapeHeight.shapeHeight / 5) * 2) * index
            }

            // Row draws children in list order, so each later thumbnail is painted over the part
            // of the earlier one it overlaps.
            when (thumbnail) {
                is Thumbnail.Image -> {
                    // firstOrNull takes the first enum entry with a matching shapeSize, so if
                    // several entries share a height, the earliest declared one is used.
                    val size = ThumbnailImageSizes.entries.firstOrNull {
                        it.shapeSize == stackShapeHeight.shapeHeight
                    } ?: throw IllegalArgumentException("Thumbnail size not found in ThumbnailImageSizes")

                    // No content description is passed, so the image gets the default null.
                    FenixThumbnail(
                        Modifier.offset(x = -pos),
                        thumbnail.style,
                        size,
                        thumbnail.painter,
                        true
                    )
                }
                is Thumbnail.Icon -> {
                    // Same height lookup against the icon size table; a height found only in
                    // another table still throws here.
                    val size = ThumbnailIconSizes.entries.firstOrNull {
                        it.shapeSize == stackShapeHeight.shapeHeight
                    } ?: throw IllegalArgumentException("Thumbnail size not found in ThumbnailIconSizes")

                    FenixThumbnail(
                        Modifier.offset(x = -pos),
                        thumbnail.style,
                        size,
                        thumbnail.icon,
                        true
                    )
                }
                is Thumbnail.Label -> {
                    // Same lookup against the label size table, with the same exception when no
                    // label size matches.
                    val size = ThumbnailLabelSizes.entries.firstOrNull {
                        it.shapeSize == stackShapeHeight.shapeHeight
                    } ?: throw IllegalArgumentException("Thumbnail size not found in ThumbnailLabelSizes")

                    FenixThumbnail(
                        Modifier.offset(x = -pos),
                        thumbnail.style,
                        size,
                        thumbnail.text,
                        true
                    )
                }
            }
        }
    }
}
