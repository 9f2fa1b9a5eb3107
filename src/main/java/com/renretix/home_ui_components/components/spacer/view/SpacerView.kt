/*
 * Draws a fixed vertical gap for a component whose content is SpacerContent, sizing it from that
 * content and the theme's spacing unit.
 */
package com.renretix.home_ui_components.components.spacer.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.home_ui_components.theme.LocalHomeDesignProperties
import com.renretix.home_ui_components.components.spacer.dto.SpacerContent

class SpacerView : BaseComponentView<ComponentDTO>() {

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // The safe cast yields null for any other content type, and then nothing is drawn;
        // derivedStateOf recomputes only when Compose state read inside getComponent changes.
        val content by remember { derivedStateOf { getComponent()?.content as? SpacerContent } }
        // For example, a spacing unit of 4 and 3 units gives a 12 dp Spacer.
        content?.let {
            // Height is the content's units scaled by the design spacing unit
            Spacer(modifier = Modifier.height((LocalHomeDesignProperties.current.spacingUnit * it.units).dp))
        }
    }
}
