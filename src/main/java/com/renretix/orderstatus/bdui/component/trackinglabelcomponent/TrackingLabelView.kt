/*
 * Renders the tracking label component. The content's style and background build the outer styled
 * wrapper. The label text, its resolved typography and colour, and a mapped alignment then go to
 * renderTrackingLabel. Unlike the illustration view, this view reads the content again on every
 * recomposition.
 */
package com.renretix.orderstatus.bdui.component.trackinglabelcomponent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.orderstatus.bdui.component.trackinglabelcomponent.model.TrackingLabelContent
import com.renretix.orderstatus.utils.compose.componentBackground
import com.renretix.orderstatus.utils.compose.modifierFromStyle
import f2.l0_2
import textstyle.resolveTextStyle

class TrackingLabelView : BaseComponentView<ComponentDTO>() {

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // rememberUpdatedState keeps content in step with whatever getComponent() returns at each
        // recomposition. The cast still requires the content to be TrackingLabelContent.
        val content by rememberUpdatedState(getComponent()?.content as TrackingLabelContent)
        FenixTheme {
            StyleableWrapping(
                modifierFromStyle(content.style)
                    .componentBackground(content.backgroundColor, l0_2.a),
                content,
            ) {
                renderTrackingLabel(
                    componentColor = content.componentColor,
                    text = content.label.text,
                    typography = content.label.let { componentTypography ->
                        resolveTextStyle(componentTypography).typography
                    },
                    textColor = content.label.let { componentTypography ->
                        resolveTextStyle(componentTypography).color
                    },
                    textAlignment = when (content.textAlignment) {
                        "left" -> TextAlign.Left
                        "center" -> TextAlign.Center
                        "right" -> TextAlign.Right
                        else -> TextAlign.Left
                    }
                )
            }
        }
    }
}
