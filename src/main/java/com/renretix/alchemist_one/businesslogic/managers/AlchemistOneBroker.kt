package com.renretix.alchemist_one.businesslogic.managers

import androidx.compose.runtime.Composable
import com.renretix.alchemist_one.businesslogic.entities.AlchemistState
import com.renretix.alchemist_one.businesslogic.entities.AlchemistTemplate
import com.renretix.alchemist_one.businesslogic.repositories.BasketDataRepository

/**
 * Broker of a server-driven screen: hands its components the [eventHandler] that publishes their
 * events.
 */
interface AlchemistOneBroker {
    val eventHandler: EventHandler

    /** The component manager the broker maps its components with (their types and controllers). */
    val config: ComponentManager
        get() = throw IllegalStateException("this broker maps no components")

    /**
     * Fetches a part of the screen apart from its template (a dynamic content): [repository]'s root, its children
     * mapped with [config]; the answer reaches [onSuccess] on the main thread, a failure [onError].
     */
    fun fetchComponents(repository: BasketDataRepository, onSuccess: (AlchemistState) -> Unit, onError: (Throwable) -> Unit) =
        onError(IllegalStateException("this broker fetches no components"))

    /**
     * Draws the template of the broker's last load through [content] (nothing until a load answers).
     */
    @Composable
    fun Render(content: @Composable (AlchemistTemplate) -> Unit) = Unit
}
