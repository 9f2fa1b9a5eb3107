/*
 * Loads a remote icon from its URL through Coil's AsyncImage with a crossfade. The image is sized
 * by the theme dimension that the icon's size names, and nothing is drawn when the URL is null.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.atoms

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.renretix.fintech_checkout.summary.domain.model.commons.IconBff
import tokens.ThemeTokens

@Composable
fun renderUrlIconView(
    icon: IconBff.Url,
    modifier: Modifier = Modifier
) {
    if (icon.url != null) {
        // A null content description means accessibility services do not announce the image. The
        // test tag lets UI tests find it.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(icon.url)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = modifier
                .semantics { testTag = "url_icon" }
                .size(ThemeTokens.dimension(icon.size))
                .wrapContentSize()
        )
    }
}
