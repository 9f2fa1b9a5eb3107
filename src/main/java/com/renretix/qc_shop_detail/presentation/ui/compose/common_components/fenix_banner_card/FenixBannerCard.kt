/*
 * Renders a tappable banner: a rounded box that wraps its height and sends taps to onClick with no
 * ripple, holding a remotely loaded image. The thumbnail URL is loaded as a placeholder painter,
 * which shows until the main image arrives.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.common_components.fenix_banner_card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

/**
 * The default interaction source is remembered across recompositions; passing one in lets the
 * caller observe press state on the banner.
 */
@Composable
fun FenixBannerCard(
    modifier: Modifier = Modifier,
    urlImage: String,
    thumbnail: String,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // The caller's modifier goes to the image; the clickable container starts from a fresh Modifier.
    Box(
        Modifier
            .wrapContentHeight()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            )
            .clip(RoundedCornerShape(fenixSizingTheme.borderRadius03)),
    ) {
        // Crop scales the image to cover the bounds set by the caller's modifier and cuts off
        // overflow, and the parent's clip then rounds the corners.
        AsyncImage(
            model = urlImage,
            contentDescription = "Banner Image",
            modifier = modifier,
            placeholder = rememberAsyncImagePainter(thumbnail),
            contentScale = ContentScale.Crop,
        )
    }
}
