package com.renretix.alchemist_one.businesslogic.managers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.lite.model.event.BETrackingComponentEvent
import com.renretix.alchemist.lite.model.event.PublishEvent
import com.renretix.alchemist_one.businesslogic.entities.AlchemistState
import com.renretix.alchemist_one.businesslogic.entities.AlchemistTemplate
import com.renretix.alchemist_one.businesslogic.entities.ComponentItems
import com.renretix.alchemist_one.businesslogic.entities.RootComponent
import com.renretix.alchemist_one.api.data.dto.PublishEventResponse
import com.renretix.alchemist_one.businesslogic.entities.BrokerLoadResponse
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.ComponentGroup
import com.renretix.alchemist_one.businesslogic.entities.ComponentStatus
import com.renretix.alchemist_one.businesslogic.entities.ComponentsResult
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.entities.Status
import com.renretix.alchemist_one.businesslogic.entities.TrackingRequest
import com.renretix.alchemist_one.businesslogic.repositories.BasketDataRepository
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.resolveDispatcher
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.servicecore.apiclients.manager.ApiError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The broker of a server-driven screen: [load] asks the [repository] for the screen's root
 * component, maps its children with the [componentManager] (each with the controller that draws
 * it) and answers on the main thread; its [eventHandler] publishes the events the server attached
 * to a component: action events reach the screen's [actionHandlers], every event goes on the [bus]
 * as a tracking event and as a published event. A screen split into the root's children "header", "body" and
 * "footer" gets each part's components apart.
 */
class Broker(
    val key: String,
    private val repository: BasketDataRepository,
    private val bus: EventBus,
    private val componentManager: ComponentManager,
    private val actionHandlers: List<ActionHandler>,
    private val scope: CoroutineScope,
    private val dispatcherType: DispatcherType,
    private val reportHandlers: List<ReportHandlerInterface>,
) : AlchemistOneBroker {

    private var components: List<ComponentDTO> = emptyList()

    override val eventHandler = BrokerEventHandler()

    override val config: ComponentManager
        get() = componentManager

    override fun fetchComponents(
        repository: BasketDataRepository,
        onSuccess: (AlchemistState) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        scope.launch {
            val result = withContext(resolveDispatcher(dispatcherType)) {
                runCatching { repository.getRootComponent() }
            }
            when (val answer = result.getOrElse { ComponentsResult.Failure(ApiError(it.message, 600, 600, cause = it)) }) {
                is ComponentsResult.Success -> {
                    val children = answer.data.children.orEmpty().map { componentManager.map(it) }
                    onSuccess(AlchemistState(answer.data.events, ComponentItems(children.associate { it.id to componentManager.getController(it) })))
                }
                is ComponentsResult.Failure -> onError(answer.error.cause ?: IllegalStateException(answer.error.message))
            }
        }
    }

    fun load(
        params: Map<String, String> = emptyMap(),
        onSuccess: (BrokerLoadResponse) -> Unit,
        onError: (ApiError) -> Unit,
    ) {
        scope.launch {
            val result = withContext(resolveDispatcher(dispatcherType)) {
                try {
                    repository.getRootComponent()
                } catch (exception: Exception) {
                    ComponentsResult.Failure(ApiError(exception.message, 600, 600, cause = exception))
                }
            }
            withContext(Dispatchers.Main) {
                when (result) {
                    is ComponentsResult.Success -> {
                        val root = result.data
                        components = root.children.orEmpty().map { componentManager.map(it) }
                        val sections = components.associateBy { it.id }
                        val loaded = group(components)
                        val footer = group(sections[FOOTER]?.children.orEmpty())
                        templateState.value = templateOf(root, loaded, footer)
                        val tracking = root.events?.publisherEvents
                            ?.filter { EventTrigger.fromIdentifier(it.trigger) == EventTrigger.LOADED }
                            ?.map { it.toTrackingEvent() }
                        onSuccess(
                            BrokerLoadResponse(
                                loaded, tracking,
                                header = group(sections[HEADER]?.children.orEmpty()),
                                body = group(sections[BODY]?.children.orEmpty()),
                                footer = footer,
                            )
                        )
                    }
                    is ComponentsResult.Failure -> {
                        reportHandlers.forEach {
                            it.logMessageHandler(key, "load failed: ${result.error.code} ${result.error.message}")
                        }
                        onError(result.error)
                    }
                }
            }
        }
    }

    inner class BrokerEventHandler : EventHandler {
        override fun sendEvent(id: String, trigger: EventTrigger, bundle: Map<String, Any?>?, source: String?) {
            val events = findComponent(components, id)?.events?.publisherEvents.orEmpty()
                .filter { EventTrigger.fromIdentifier(it.trigger) == trigger }
                .filter { source == null || it.componentActionId == null || it.componentActionId == source }
            events.forEach { event ->
                // The component's action that fired (e.g. a footer's primary button) goes with the properties.
                val properties = event.properties.orEmpty() + bundle.orEmpty() +
                    listOfNotNull(event.componentActionId?.let { COMPONENT_ACTION_ID to it })
                actionHandlers.filter { it.actionId == event.id }.forEach { it.handle(properties) }
            }
            handleEvents(TrackingRequest(events.map { it.toTrackingEvent(bundle) }), trigger)
            events.forEach { event ->
                val properties = (event.properties.orEmpty() + bundle.orEmpty()).filterValues { it != null }.mapValues { it.value!! }
                bus.emit(PublishEvent::class, PublishEvent(event.id, properties, event.trigger))
            }
        }

        override val bus: EventBus
            get() = this@Broker.bus

        /** Sends [request]'s events (fired by [trigger]) on the screen's bus, to its tracking. */
        fun handleEvents(request: TrackingRequest, trigger: EventTrigger) {
            request.events.forEach { bus.emit(BETrackingComponentEvent::class, it) }
        }
    }

    private fun findComponent(list: List<ComponentDTO>, id: String): ComponentDTO? =
        list.firstNotNullOfOrNull { if (it.id == id) it else findComponent(it.children.orEmpty(), id) }

    private fun PublishEventResponse.toTrackingEvent(bundle: Map<String, Any?>? = null) =
        BETrackingComponentEvent(
            id = id,
            properties = (properties.orEmpty() + bundle.orEmpty()).filterValues { it != null }.mapValues { it.value!! },
            _trigger = trigger,
        )

    /**
     * The template of the last load, which [Render] draws; a screen that replaces its broker hands
     * the new one the same state, so what is drawn follows the newest load.
     */
    var templateState: MutableState<AlchemistTemplate?> = mutableStateOf(null)

    @Composable
    override fun Render(content: @Composable (AlchemistTemplate) -> Unit) {
        templateState.value?.let { content(it) }
    }

    /** The root's content, its components but the footer, and the [footer]'s children, each with its controller. */
    private fun templateOf(root: RootComponent, group: ComponentGroup, footer: ComponentGroup) = AlchemistTemplate(
        data = root.content,
        body = group.components.filter { it.id != FOOTER }.map { group.controllers.getValue(it.id) },
        footer = footer.components.map { footer.controllers.getValue(it.id) },
    )

    /** [list] with each component added and the controller that draws it. */
    private fun group(list: List<ComponentDTO>) = ComponentGroup(
        components = list,
        statuses = list.map { ComponentStatus(it.id, Status.ADDED) },
        controllers = list.associate { it.id to componentManager.getController(it) },
    )

    private companion object {
        /** The root's children that split a screen into its header, body and footer (their children). */
        const val HEADER = "header"
        const val BODY = "body"
        const val FOOTER = "footer"

        /** The property under which an action handler gets the component's action id of the event (none: not sent). */
        const val COMPONENT_ACTION_ID = "componentActionId"
    }
}
