package com.renretix.alchemist_one.view.activities

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.analytics.AnalyticsTracker
import com.renretix.alchemist_one.analytics.AnalyticsTrackerImpl
import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.entities.ComponentType
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.ComponentManager
import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.UI
import com.renretix.alchemist_one.engine.ui.getLocalComponentComposeDictionary
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.interactions.compose.getLocalScreenState
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import com.renretix.alchemist_one.view.getLocalAlchemistOne

/**
 * The engine's host activity of a server-driven screen, written from its callers. It draws the
 * screen's server components, top to bottom, with the engine of this module
 * ([ComponentComposeDictionary], [UI]) and publishes each action they fire through the
 * [broker]'s event handler, as the event of the component that owns the action.
 */
abstract class AlchemistActivityBase : ComponentActivity() {

    /** The broker of this screen; its event handler publishes the components' events. */
    abstract fun getBroker(): AlchemistOneBroker

    @get:JvmName("brokerProperty")
    val broker: AlchemistOneBroker
        get() = getBroker()

    /**
     * Status of the restaurant this screen shows, handed to the components' tracking; null on a
     * screen that shows no single restaurant (a screen showing one overrides it).
     */
    open fun getRestaurantStatus(): String? = null

    /** The component types this screen knows, with their content classes and renderers. */
    protected abstract val componentDictionary: ComponentComposeDictionary

    /** The controller-based component types this screen knows (its registries). */
    protected open val componentTypes: Collection<ComponentType> = emptyList()

    private val manager by lazy { ComponentManager(componentTypes) }

    /** Reads this screen's server components and creates their controllers. */
    fun getComponentManager(): ComponentManager = manager

    /** Owner component id and trigger of each action id of the components shown. */
    private var actionOwners: Map<String, Pair<String, String>> = emptyMap()

    /** The screen's state, read and written by key by its components. */
    val screenState: AnalyticsTracker = AnalyticsTrackerImpl()

    /** The screen's register of local handlers; each interaction fired also reaches it. */
    val interactionRegister = InteractionRegister()

    private val interactionTrigger = InteractionTrigger { interactionId, params ->
        interactionRegister.send(interactionId, params)
        actionOwners[interactionId]?.let { (componentId, trigger) ->
            getBroker().eventHandler.sendEvent(
                id = componentId,
                trigger = EventTrigger.fromIdentifier(trigger),
                bundle = params,
            )
        }
    }

    /** Shows [components] (the screen's server payload) in place of what was shown. */
    fun showComponents(components: List<ComponentResponse>) {
        val children = components.map { componentDictionary.map(it) }
        actionOwners = buildMap { children.forEach { collectActions(it) } }
        setContent {
            CompositionLocalProvider(
                getLocalComponentComposeDictionary() provides componentDictionary,
                getLocalInteractionTrigger() provides interactionTrigger,
                getLocalAlchemistOne() provides this@AlchemistActivityBase,
                getLocalScreenState() provides screenState,
            ) {
                Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                    children.forEach { it.UI() }
                }
            }
        }
    }

    private fun MutableMap<String, Pair<String, String>>.collectActions(child: ComposableChild) {
        child.interactions?.items?.forEach { put(it.id, child.id to it.trigger) }
        child.children?.forEach { collectActions(it) }
    }
}
