package com.renretix.home_ui_components.components.tag.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.home_ui_components.components.tag.composables.Tag
import com.renretix.home_ui_components.components.core.dto.TagContent

class TagView : BaseComponentView<ComponentDTO>() {

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // Remembered once per composition; derivedStateOf re-reads the component when its
        // tracked state changes.
        val content = remember {
            // The cast yields null when the component is null or its content is not TagContent,
            // so nothing renders.
            derivedStateOf { getComponent()?.content as? TagContent }
        }
        content.value?.let {
            renderTag(
                text = it.text,
                style = it.style,
                icon = it.icon,
            )
        }
    }

    @Composable
    fun renderTag(text: String?, style: String?, icon: String?) {
        // A null text renders no tag; style and icon may still be null and pass through.
        text?.let { safeText ->
            Tag(
                text = safeText,
                style = style,
                icon = icon,
            )
        }
    }
}
