package com.renretix.home_ui_components.components.subtitle.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.home_ui_components.components.subtitle.composables.Subtitle
import com.renretix.home_ui_components.components.core.dto.TextContent

/**
 * Subtitle UI Component.
 */
class SubtitleView : BaseComponentView<ComponentDTO>() {
    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // Remembered once per composition; derivedStateOf re-reads the component when its
        // tracked state changes.
        val content = remember {
            // The cast yields null when the component is null or its content is not
            // TextContent, so nothing renders.
            derivedStateOf { getComponent()?.content as? TextContent }
        }
        content.value?.let {
            renderSubtitle(
                text = it.text,
                color = it.color,
                typography = it.font
            )
        }
    }

    @Composable
    fun renderSubtitle(text: String?, color: String?, typography: String?) {
        // A null text renders nothing, even if color or typography are set.
        text?.let { safeText ->
            Subtitle(text = safeText, color = color, typography = typography)
        }
    }
}
