/*
 * Renders the tracking illustration component. It reads the component's content once and wraps it
 * in the theme and in a styled container whose background comes from that content. It then passes
 * the component colour and the illustration token to renderTrackingIllustration.
 */
package com.renretix.orderstatus.bdui.component.trackingillustrationcomponent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.orderstatus.bdui.component.trackingillustrationcomponent.model.TrackingIllustrationContent
import com.renretix.orderstatus.utils.compose.componentBackground
import com.renretix.orderstatus.utils.compose.modifierFromStyle
import f2.l0_2

class TrackingIllustrationView : BaseComponentView<ComponentDTO>() {

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // The keyless remember keeps the first content it reads for the life of this composition.
        // The component must already hold TrackingIllustrationContent, or the cast throws.
        val content = remember { (getComponent()?.content as TrackingIllustrationContent) }
        FenixTheme {
            StyleableWrapping(
                modifierFromStyle(content.style).componentBackground(content.backgroundColor, l0_2.a),
                content,
            ) {
                renderTrackingIllustration(
                    componentColor = content.componentColor,
                    illustration = content.illustration.token
                )
            }
        }
    }
}
