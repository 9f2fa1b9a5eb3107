/*
 * Renders a component by composing only its first child, if it has one, through the engine's
 * ComposableComponent. It also reports a "shown" interaction through the trigger taken from
 * LocalProvider.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.alchemist.lazy_component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import alchemistmodels.Child
import alchemistmodels.Interactions
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.engine.ui.ComposableComponent
import com.renretix.alchemist_one.interactions.compose.LocalProvider
import contentmodels.SetLocationSubmissionMethod
import interactionlookup.findInteraction
import interactiontrigger.triggerInteraction

class LazyComponent : ComponentRenderer<SetLocationSubmissionMethod> {

    @Composable
    override fun Render(modifier: Modifier, content: SetLocationSubmissionMethod, children: List<Child>?, interactions: Interactions?) {
        // This is read during composition because a CompositionLocal can't be read inside the
        // effect's coroutine, so the effect uses the captured value instead.
        val interactionTrigger = LocalProvider.current
        // Null or empty children draw nothing, and any child after the first is ignored.
        children?.firstOrNull()?.let { it.ComposableComponent() }

        // Fires the "shown" interaction once, when the component first enters composition.
        LaunchedEffect(Unit) {
            // If interactions is null or the lookup yields null, nothing is triggered.
            val shownInteraction = interactions?.findInteraction("shown")
            shownInteraction?.let { interactionTrigger.triggerInteraction(it, null) }
        }
    }
}
