/*
 * Shows one remote image as a tappable card with rounded corners. The Box wraps its content, so
 * the image sets the card's size, and the clip rounds what the image draws.
 */
package com.renretix.fenix.businesscomponents.quickCommerce.bannerCard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role

import com.renretix.fenix.utils.revamp.image.CustomAsyncImage
import com.renretix.fenix.utils.revamp.image.rememberAsyncImagePainter
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

import androidx.compose.ui.layout.ContentScale

/**
 * Any tap calls onClick with no visual press feedback, because indication is null, and Role.Button
 * marks the card as a button for accessibility. The default interactionSource is remembered, so it
 * persists across recompositions.
 */
@Composable
fun FenixBannerCard(
    modifier: Modifier = Modifier,
    urlImage: String,
    thumbnail: String,
    contentDescription: String? = null,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // The clickable, clipped container starts from a fresh Modifier; the caller's modifier goes to the image.
    Box(
        modifier = Modifier.wrapContentSize()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                role = Role.Button,
                onClick = onClick
            )
            .clip(RoundedCornerShape(FenixSizingTheme.borderRadius03))
    ) {
        // FillWidth scales the image to the available width and keeps its aspect ratio. The
        // thumbnail string becomes the painter that is passed alongside urlImage.
        CustomAsyncImage(
            urlImage,
            contentDescription,
            modifier,
            rememberAsyncImagePainter(thumbnail),
            contentScale = ContentScale.FillWidth
        )
    }
}
