/*
 * Renders a remote image as a thumbnail: the caller's modifier is sized and clipped to the style's
 * rounded shape, an optional stroke follows that same shape, and Coil loads the image into a box
 * that fills it. Placeholder and error painters come from local resources looked up by the names
 * carried in the RemoteImage.
 */
package com.renretix.orderstatus.bdui.component.fenix.atoms

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailImageSizes
import com.renretix.orderstatus.bdui.component.dto.RemoteImage
import com.renretix.orderstatus.utils.helper.OrderStatusImageHelper
import thumbnail.ThumbnailStyle

@Composable
fun FenixThumbnailAsync(
    image: RemoteImage,
    hasStroke: Boolean,
    style: ThumbnailStyle,
    size: ThumbnailImageSizes,
    modifier: Modifier,
) {
    // One shape instance is shared by the clip and the border, so the stroke follows exactly the
    // clipped outline.
    val shape = RoundedCornerShape(style.cornerRadius)
    val clippedModifier = modifier
        .size(size.shapeSize)
        .size(size.shapeSize)
        .clip(shape)
    // The stroke width is fixed at 1.dp whatever the thumbnail size, and its color comes from the
    // style.
    val finalModifier = if (hasStroke) {
        clippedModifier.border(
            width = 1.dp,
            color = style.strokeColor,
            shape = shape,
        )
    } else {
        clippedModifier
    }

    Box(modifier = finalModifier) {
        // ContentScale.Crop scales the image to cover the whole clipped box and trims the
        // overflow; absent placeholder or error names are passed on as empty strings.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(image.url).build(),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(1f),
            placeholder = painterResource(OrderStatusImageHelper.getImageResource(image.placeholder ?: "")),
            error = painterResource(OrderStatusImageHelper.getImageResource(image.error ?: "")),
            fallback = painterResource(OrderStatusImageHelper.getImageResource(image.error ?: "")),
            contentScale = ContentScale.Crop,
        )
    }
}
