package com.renretix.alchemist_one.interactions.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import com.renretix.alchemist_one.analytics.AnalyticsTracker

/**
 * Throws at first read when no provider is present, not at composition of the provider tree.
 */
@get:JvmName("localInteractionTriggerLocal")
internal val LocalInteractionTrigger: ProvidableCompositionLocal<InteractionTrigger> = compositionLocalOf {
    error("CompositionLocal InteractionTrigger not present")
}
@get:JvmName("localScreenStateLocal")
internal val LocalScreenState: ProvidableCompositionLocal<AnalyticsTracker> = compositionLocalOf {
    error("CompositionLocal IGlobalState not present")
}

/**
 * The local that carries the screen's [InteractionTrigger].
 */
fun getLocalInteractionTrigger(): ProvidableCompositionLocal<InteractionTrigger> = LocalInteractionTrigger

/**
 * The local that carries the screen's state ([AnalyticsTracker]), read by key by the components.
 */
fun getLocalScreenState(): ProvidableCompositionLocal<AnalyticsTracker> = LocalScreenState
