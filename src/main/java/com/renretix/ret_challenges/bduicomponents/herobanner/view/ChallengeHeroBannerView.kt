/*
 * Renders a server-driven hero banner component as a single full-width image. It reads the image
 * URL from the component's content, which is cast to ChallengeHeroBannerItemContent. When that URL
 * is null, nothing is drawn.
 */
package com.renretix.ret_challenges.bduicomponents.herobanner.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.rememberAsyncImagePainter
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.ret_challenges.bduicomponents.herobanner.service.ChallengeHeroBannerItemContent

/**
 * [BaseComponentView] implementation for the Challenge Hero Banner.
 */

class ChallengeHeroBannerView : BaseComponentView<ComponentDTO>() {

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // The cast content is kept in remembered derived state, so it is not recomputed on every
        // recomposition, only when snapshot state read inside the block changes.
        val heroBannerContent by remember {
            derivedStateOf {
                getComponent()?.content as ChallengeHeroBannerItemContent
            }
        }
        // A null imageUrl skips the Image entirely, so the banner takes up no space.
        heroBannerContent.imageUrl?.let {
            // The painter gets the same FillWidth scale as the Image, so Coil's requested size
            // matches how the image is drawn. Height is held between the size0 and size100 theme
            // tokens.
            Image(
                painter = rememberAsyncImagePainter(model = it, contentScale = ContentScale.FillWidth),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = FenixSizingTheme.size0, max = FenixSizingTheme.size100),
                contentScale = ContentScale.FillWidth
            )
        }
    }


}
