/*
 * Fires a component's "shown" interaction at most once per saved composable state: a flag kept
 * with rememberSaveable guards a LaunchedEffect that looks up the matching interaction through
 * InteractionFactory and hands it to InteractionDispatcher with the caller's InteractionTrigger as
 * event tracker.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.alchemist.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import factory.InteractionFactory
import com.renretix.alchemist_one.engine.ui.Interactions
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import dispatcher.InteractionDispatcher

@Composable
internal fun TriggerShownInteraction(
    interactionTrigger: InteractionTrigger,
    interactions: Interactions?,
    componentActionId: String? = null,
    key1: Any?
) {
    // Saved across recomposition and state restoration so the "shown" interaction fires only once.
    val hasBeenShown = rememberSaveable { mutableStateOf(false) }

    // The effect restarts whenever key1 changes, but the saved flag blocks any second dispatch.
    LaunchedEffect(key1 = key1) {
        if (!hasBeenShown.value) {
            interactions?.let { intrs ->
                InteractionFactory.find(
                    interactions = intrs,
                    trigger = "shown",
                    componentActionId = componentActionId
                )?.also {
                    InteractionDispatcher.dispatch(
                        interaction = it,
                        eventTracker = interactionTrigger,
                        S2SInteractionDispatcher = null
                    )
                }
            }
            // The flag is set even when interactions is null or no "shown" interaction matches, so
            // interactions arriving later never fire.
            hasBeenShown.value = true
        }
    }
}
