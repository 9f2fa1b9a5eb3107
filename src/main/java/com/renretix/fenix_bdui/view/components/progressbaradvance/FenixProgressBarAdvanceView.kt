/*
 * Renders a server-driven progress bar. The component's content is read as
 * FenixProgressBarAdvanceContent, and its progress is passed to a full-width
 * FenixProgressBarAdvance inside the styling wrapper.
 */
package com.renretix.fenix_bdui.view.components.progressbaradvance

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.fenix.molecules.FenixProgressBarAdvance
import com.renretix.fenix_bdui.view.components.progressbaradvance.model.FenixProgressBarAdvanceContent

class FenixProgressBarAdvanceView : BaseComponentView<ComponentDTO>() {

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val content by remember {
            // The cast requires the component's content to be a FenixProgressBarAdvanceContent,
            // and derivedStateOf re-runs it whenever snapshot state it reads changes.
            derivedStateOf { getComponent()?.content as FenixProgressBarAdvanceContent }
        }
        StyleableWrapping(content = content) {
            // When the content has no test tag, the component id's string form is used instead.
            FenixProgressBarAdvance(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(content.testTag ?: getComponent()?.id.toString()),
                progress = content.progress
            )
        }
    }
}
