/*
 * Shows a remote image cropped into a fixed-size box with rounded corners. Thumbnail turns loose
 * string options into style and size tokens, then delegates the drawing to FenixThumbnail.
 */
package com.renretix.home_ui_components.components.images.thumbnail.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailImageSizes
import com.renretix.fenix_foundation.foundations.styles.ThumbnailImageStyle

@Composable
fun FenixThumbnail(
    style: ThumbnailImageStyle,
    sizes: ThumbnailImageSizes,
    url: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    // The same shape is used for both clip and background, so both follow the corner radius.
    val shape = RoundedCornerShape(style.cornerRadius)

    Box(
        modifier = modifier
            .size(sizes.shapeSize)
            .clip(shape)
            .background(Color.Transparent, shape)
    ) {
        // Crop fills the box, and the clip cuts away whatever overflows.
        AsyncImage(
            model = url,
            contentDescription = contentDescription,
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
fun Thumbnail(url: String, size: String? = null, shape: String? = null) {
    // The match ignores case, so "Square" gives a zero radius. Null or any other text keeps the
    // default radius.
    val style =
        if (shape?.lowercase() == "square") ThumbnailImageStyle.default().copy(cornerRadius = 0.dp) else ThumbnailImageStyle.default()
    // For example, "xs" maps to xsmall and "XXS" to xxsmall. Null, "M" or any other value falls
    // back to xxxsmall.
    val sizes = when (size?.uppercase()) {
        "XS" -> ThumbnailImageSizes.xsmall
        "XXS" -> ThumbnailImageSizes.xxsmall
        else -> ThumbnailImageSizes.xxxsmall
    }
    // No modifier or contentDescription is passed, so the defaults apply.
    FenixThumbnail(
        style = style,
        sizes = sizes,
        url = url
    )
}
