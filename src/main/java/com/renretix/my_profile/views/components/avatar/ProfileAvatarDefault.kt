/*
 * Draws a bundled default profile image clipped to a circle that fills the space the caller gives
 * it, inset by the theme's thin border width.
 */
package com.renretix.my_profile.views.components.avatar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import resources.ProfileDrawables

@Composable
fun ProfileAvatarDefault() {
    // Padding comes before clip, so the circle sits inside a thin inset rather than touching the
    // parent's edges.
    Box(
        modifier = Modifier
            .padding(fenixSizingTheme.borderWidthThin)
            .fillMaxSize()
            .clip(CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // Crop scales the image to cover the circle and cuts off any overflow; the null
        // description leaves it unannounced by accessibility services.
        Image(
            painter = painterResource(id = ProfileDrawables.user_profile_default_avatar),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
    }
}
