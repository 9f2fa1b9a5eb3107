package com.renretix.fenix_bdui.v2.utils

import alchemistinteractions.ClickInteraction
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import com.renretix.impressions.impression
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher

// Only attaches the impression tracker when the interaction has something to fire
internal fun Modifier.triggerInteractionsOnImpression(
    key: Any,
    interactionTrigger: InteractionTrigger,
    alchemistInteraction: ClickInteraction?,
    extraProperties: Map<String, Any>?
): Modifier {
    // A null interaction, or one whose three lists are all null or empty, gets no impression
    // tracker.
    return if (alchemistInteraction?.actions()?.isNotEmpty() == true ||
        alchemistInteraction?.interactionItems()?.isNotEmpty() == true ||
        alchemistInteraction?.alchemistItems()?.isNotEmpty() == true
    ) {
        this.then(Modifier.impression(key) {
            // Re-checks null because the impression callback runs later, outside the smart cast of
            // the condition above.
            alchemistInteraction?.let {
                InteractionDispatcher.dispatch(
                    interaction = it,
                    interactionTrigger = interactionTrigger,
                    scheme = extraProperties
                )
            }
        })
    } else {
        // Returns the receiver unchanged, since chaining an empty Modifier adds nothing.
        this.then(Modifier)
    }
}
