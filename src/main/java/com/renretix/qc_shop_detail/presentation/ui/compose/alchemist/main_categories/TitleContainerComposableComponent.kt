/*
 * Draws a titled container inset 16dp horizontally, styled from the content's contentStyle and
 * filled with its child components. After the container it calls TriggerShownInteraction with the
 * same trigger, the interactions and the content.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.alchemist.main_categories

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.engine.ui.UI
import com.renretix.alchemist_one.interactions.compose.LocalInteractionTrigger
import com.renretix.qc_shop_detail.presentation.ui.compose.alchemist.utils.TriggerShownInteraction
import com.renretix.qc_shop_detail.presentation.ui.compose.common_components.fenix_main_categories.FenixTitledContainer
import components.ComposableChild
import components.Interactions
import styling.contentStyle

class TitleContainerComposableComponent : ComponentRenderer<TitleContainerContent> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: TitleContainerContent,
        children: List<ComposableChild>?,
        interactions: Interactions?,
    ) {
        // Read once at the top of render so the same trigger instance reaches
        // TriggerShownInteraction.
        val trigger = LocalInteractionTrigger.current

        // Modifier order matters in Compose: padding comes first, so contentStyle and the size
        // modifiers act on the already-inset area.
        FenixTitledContainer(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .contentStyle(content.contentStyle)
                .fillMaxWidth()
                .wrapContentHeight(),
            title = content.title,
            content = {
                children?.forEach {
                    // Each child is rendered through the engine's UI entry point with a fresh
                    // Modifier. Null or empty children leave the container with only its title.
                    UI(it, Modifier)
                }
            },
        )

        // Runs on every composition of render, after the container, and receives the whole content
        // object.
        TriggerShownInteraction(
            trigger = trigger,
            interactions = interactions,
            content = content,
        )
    }
}
