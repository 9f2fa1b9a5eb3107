/*
 * Renders a like/dislike thumb button from server-sent content. The style and direction strings
 * become the thumb's style and value, and a local flag tracks whether it is selected. Each click
 * flips that flag and dispatches the "clicked" interaction, if one is supplied.
 */
package com.renretix.fenix_bdui.v2.components.thumb

import com.renretix.alchemist_one.interactions.InteractionFactory
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.atoms.FenixThumb
import com.renretix.fenix.atoms.ThumbValue
import com.renretix.fenix_foundation.foundations.styles.ThumbButtonStyle
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.fenix_bdui.v2.utils.CoordinatesMapper

/**
 * [FenixThumbButtonView] is responsible for rendering the `FenixThumb` composable
 * using data received from the component view model [ThumbButtonContent] and
 * dispatches its `clicked` interaction when the thumb is clicked.
 */
class FenixThumbButtonView : ComponentRenderer<FenixThumbButtonContent> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: FenixThumbButtonContent,
        children: List<ComposableChild>?,
        interactions: Interactions?
    ) {
        // remember has no key, so the flag takes content.isActive only on first composition and
        // later content changes do not reset it.
        var isActive by remember { mutableStateOf(content.isActive) }

        // Only "medium" and "large" are accepted; any other string throws during composition.
        val style = when (content.style) {
            "medium" -> ThumbButtonStyle.thumbButtonMedium()
            "large" -> ThumbButtonStyle.thumbButtonLarge()
            else -> throw IllegalArgumentException("Unsupported fenixThumb Style")
        }
        // "up" maps to Like and "down" to Dislike; any other value throws.
        val thumbValue = when (content.direction) {
            "up" -> ThumbValue.Like
            "down" -> ThumbValue.Dislike
            else -> throw IllegalArgumentException("Unsupported fenixThumb Direction")
        }
        // The trigger is read here during composition and captured by the click lambda below.
        val trigger = getLocalInteractionTrigger().current
        // This is null when no interactions are passed, so a click then only toggles the local
        // flag.
        val clickedInteraction = interactions?.let { InteractionFactory.findInteraction(it, "clicked", null) }

        StyleableContentWrapping(
            modifier = CoordinatesMapper.map(modifier, content.coordinates),
            content = content
        ) {
            // The flag flips before the dispatch, so the selection changes even when no clicked
            // interaction exists.
            FenixThumb(
                style = style,
                selected = isActive,
                value = thumbValue,
                onClick = {
                    isActive = !isActive
                    clickedInteraction?.let { InteractionDispatcher.dispatch(it, trigger, null) }
                }

            )
        }
    }
}
