/*
 * Renders an information box only when the component's content is an InformationBoxDTO, then draws
 * the parent TrackableView's own content. Content of any other type, or a missing component,
 * leaves nothing drawn.
 */
package com.renretix.home_ui_components.components.informationbox.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.renretix.home_ui_components.components.informationbox.composables.informationBox
import com.renretix.home_ui_components.components.informationbox.composables.InformationBoxContent
import com.renretix.home_ui_components.components.informationbox.dto.InformationBoxDTO
import com.renretix.home_ui_components.components.tracking.view.TrackableView

internal class InformationBoxView : TrackableView() {

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // derivedStateOf re-runs the cast whenever snapshot state read inside it changes, and a
        // failed cast yields null.
        val content by remember {
            derivedStateOf {
                getComponent()?.content as? InformationBoxDTO
            }
        }

        content?.let { informationBoxDto ->
            RenderInformationBox(content = informationBoxDto.informationBoxContent())
            // The parent content runs only after the box and only when content exists.
            super.SetComposeContent(modifier)
        }
    }

    @Composable
    fun RenderInformationBox(content: InformationBoxContent) {
        informationBox(content = content)
    }
}
