package com.renretix.fenix_bdui.v2.utils

import com.renretix.alchemist_one.engine.ui.Interaction
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import com.renretix.fenix_bdui.v2.components.card.Padding
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import com.renretix.impressions.trackImpression
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher

// Only attaches the impression tracker when the interaction has something to fire
internal fun Modifier.triggerInteractionsOnImpression(
    key: Any,
    interactionTrigger: InteractionTrigger,
    alchemistInteraction: Interaction?,
    extraProperties: Map<String, Any>?
): Modifier {
    // A null interaction gets no impression tracker.
    return if (alchemistInteraction != null) {
        this.then(Modifier.trackImpression(key) {
            // Re-checks null because the impression callback runs later, outside the smart cast of
            // the condition above.
            alchemistInteraction?.let {
                InteractionDispatcher.dispatch(it, interactionTrigger, extraProperties)
            }
        })
    } else {
        // Returns the receiver unchanged, since chaining an empty Modifier adds nothing.
        this.then(Modifier)
    }
}

/** Insets by the server's [padding] in dp; a side left out, or no padding at all, adds nothing. */
internal fun Modifier.applyPadding(padding: Padding?): Modifier =
    if (padding == null) this else this.padding(
        start = (padding.start() ?: 0).dp,
        top = (padding.top() ?: 0).dp,
        end = (padding.end() ?: 0).dp,
        bottom = (padding.bottom() ?: 0).dp,
    )
