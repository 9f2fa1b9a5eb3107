package com.renretix.alchemist_one.businesslogic.managers

import androidx.compose.runtime.Composable
import com.renretix.alchemist_one.businesslogic.entities.AlchemistTemplate

/**
 * Broker of a server-driven screen: hands its components the [eventHandler] that publishes their
 * events.
 */
interface AlchemistOneBroker {
    val eventHandler: EventHandler

    /**
     * Draws the template of the broker's last load through [content] (nothing until a load answers).
     */
    @Composable
    fun Render(content: @Composable (AlchemistTemplate) -> Unit) = Unit
}
