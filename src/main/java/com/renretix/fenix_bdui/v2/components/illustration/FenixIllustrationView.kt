/*
 * Draws a themed illustration chosen by a token in the component content. The illustration is
 * placed by the coordinate mapper and wrapped in styleable content. render resolves the token
 * first and builds the wrapper only when the token resolves.
 */
package com.renretix.fenix_bdui.v2.components.illustration

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.atoms.FenixIllustration
import com.renretix.fenix_foundation.foundations.themes.getIllustrationByToken
import com.renretix.fenix_bdui.v2.utils.CoordinatesMapper
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
class FenixIllustrationView : ComponentRenderer<FenixIllustrationContent> {
    @Composable
    override fun render(
        modifier: Modifier,
        content: FenixIllustrationContent,
        children: List<ComposableChild>?,
        interactions: Interactions?,
    ) {
        // If the token lookup yields null, render returns before emitting anything, so an unknown
        // token draws nothing on screen.
        val illustrationToken = getIllustrationByToken(content.illustrationToken) ?: return
        StyleableContentWrapping(
            modifier = CoordinatesMapper.map(
                modifier,
                content.coordinates,
            ),
            content = content,
        ) {
            FenixIllustration(imageResId = illustrationToken.drawableRes)
        }
    }
}
