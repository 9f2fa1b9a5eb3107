/*
 * Renders a deduplication block by passing the content texts, a count of the child nodes and the
 * children themselves to FenixDeduplication, which stacks the children in a Column. A click on the
 * collapsed or expanded control looks up the matching "clicked" interaction by key. If one is
 * configured, it fires through the trigger read from composition.
 */
package com.renretix.qc_vertical_home.presentation.ui.compose.alchemist.deduplication

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.engine.ui.UI
import com.renretix.alchemist_one.interactions.compose.LocalInteractionTrigger
import com.renretix.qc_vertical_home.presentation.ui.compose.alchemist.deduplication.component.FenixDeduplication
import dispatch.trigger
import lookup.findInteraction
import model.ComposableChild
import model.Interactions

/**
 * Renderer defined to display a Deduplication component from the incoming [DeduplicationContent].
 */
class DeduplicationComposableComponent : ComponentRenderer<DeduplicationContent> {

    @Composable
    override fun render(modifier: Modifier, content: DeduplicationContent, children: List<ComposableChild>?, interactions: Interactions?) {
        // Read here in composition because a CompositionLocal's current value cannot be read
        // inside the plain click lambdas below, which capture it instead.
        val interactionTrigger = LocalInteractionTrigger.current

        // vendorCount uses DEFAULT_COUNT (1) only when children is null; an empty list gives 0.
        FenixDeduplication(
            modifier = modifier,
            collapsedText = content.collapsedText,
            expandedText = content.expandedText,
            vendorCount = children?.size ?: DEFAULT_COUNT,
            content = {
                Column {
                    // With null children the Column is emitted but stays empty.
                    children?.forEach {
                        UI(it)
                    }
                }
            },
            onCollapsedClick = {
                interactions?.findInteraction(name = CLICKED_EVENT, key = COLLAPSED)?.run {
                    // Runs only when an interaction named "clicked" with this key exists, so an
                    // unconfigured click does nothing.
                    trigger(interactionTrigger, null)
                }
            },
            onExpandedClick = {
                interactions?.findInteraction(name = CLICKED_EVENT, key = EXPANDED)?.run {
                    trigger(interactionTrigger, null)
                }
            },
        )
    }

    companion object {
        private const val CLICKED_EVENT = "clicked"
        private const val COLLAPSED = "collapsed"
        private const val EXPANDED = "expanded"
        const val DEFAULT_COUNT = 1
    }
}
