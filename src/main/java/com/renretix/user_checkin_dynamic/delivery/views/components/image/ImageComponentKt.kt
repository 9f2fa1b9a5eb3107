/*
 * Draws a full-width campaign header. An outer navy box is clipped to a shape rounded only at the
 * bottom corners. An inner accent-coloured box holds the campaign image, which is loaded
 * asynchronously, anchored to the bottom and cropped.
 */
package com.renretix.user_checkin_dynamic.delivery.views.components.image

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale

import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix.utils.revamp.image.CustomAsyncImage

import models.DynamicShippingInformationDto

@Composable
fun ImageHeader(
    modifier: Modifier = Modifier,
    campaign: DynamicShippingInformationDto
) {
    val borderRadiusLarge = LocalSizingTheme.current.borderRadiusLarge
    // Only the bottom corners are rounded
    val shape = RoundedCornerShape(
        bottomEnd = borderRadiusLarge,
        bottomStart = borderRadiusLarge
    )
    // The background comes before clip in the chain, so the navy background is not clipped, while
    // the accent box and image drawn after clip are cut to the rounded bottom corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(FenixColorTheme.colorNavy0)
            .clip(shape)
    ) {
        Box(
            Modifier
                .fillMaxSize()
                .background(FenixColorTheme.shapeColorSurfaceCommunicationAccent)
        ) {
            // When imageDataDto is null, both url and contentDescription are passed as null.
            CustomAsyncImage(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                url = campaign.imageDataDto?.url,
                contentDescription = campaign.imageDataDto?.alt,
                contentScale = ContentScale.Crop
            )
        }
    }
}
