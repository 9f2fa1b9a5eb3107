package com.renretix.alchemist_one.businesslogic.viewmodels

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.alchemist_one.businesslogic.entities.AlchemistTemplate
import com.renretix.alchemist_one.businesslogic.entities.BrokerLoadResponse
import com.renretix.alchemist_one.businesslogic.entities.ComponentType
import com.renretix.alchemist_one.businesslogic.managers.ActionHandler
import com.renretix.alchemist_one.businesslogic.managers.Broker
import com.renretix.alchemist_one.businesslogic.managers.ComponentManager
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.servicecore.apiclients.manager.ApiError
import org.koin.core.component.inject

/**
 * The view model of a server-driven (broker) screen: the screen registers its component types and
 * report handlers on [alchemistManager], creates its [broker] through [brokerFactory] and loads it;
 * the broker lives as long as the view model, so it outlives configuration changes.
 */
open class MainBrokerViewModel(private val params: BrokerParams) : ViewModel(), PeyaKoinComponent {

    /** The component types and report handlers of the screen's brokers. */
    val alchemistManager = AlchemistManager()

    /** The app's error reporter, for the screen to register on [alchemistManager]. */
    protected val reportHandlerInterface: ReportHandlerInterface by inject()

    /** Creates the screen's brokers on this view model's scope. */
    val brokerFactory = BrokerFactory()

    @get:JvmName("brokerProperty")
    lateinit var broker: Broker

    fun getBroker(): Broker = broker

    inner class AlchemistManager {
        internal var componentTypes: Collection<ComponentType> = emptyList()
        internal val reportHandlers = mutableListOf<ReportHandlerInterface>()

        fun setComponentTypes(types: Collection<ComponentType>) {
            componentTypes = types
        }

        fun addReportHandler(handler: ReportHandlerInterface) {
            if (handler !in reportHandlers) reportHandlers.add(handler)
        }
    }

    inner class BrokerFactory {
        /**
         * A broker named [key] that reads this screen's repository with the component types set on
         * [alchemistManager], loads on [dispatcherType] and hands action events to [actionHandlers].
         */
        fun create(key: String, dispatcherType: DispatcherType, actionHandlers: List<ActionHandler>): Broker =
            Broker(
                key = key,
                repository = params.repository,
                bus = params.bus,
                componentManager = ComponentManager(alchemistManager.componentTypes),
                actionHandlers = actionHandlers,
                scope = viewModelScope,
                dispatcherType = dispatcherType,
                reportHandlers = alchemistManager.reportHandlers.toList(),
            )
    }

    /** Creates a screen's broker view model with its [BrokerParams]. */
    interface Factory {
        fun create(params: BrokerParams): MainBrokerViewModel
    }

    /** The template the screen's brokers draw, kept across the brokers [registerComponents] creates. */
    private val templateState = mutableStateOf<AlchemistTemplate?>(null)

    /** Draws the template of the screen's brokers ([registerComponents]); nothing before the first one has loaded. */
    @Composable
    fun Render(content: @Composable (AlchemistTemplate) -> Unit) {
        templateState.value?.let { content(it) }
    }

    private val _reloadEvent = MutableLiveData<Unit>()

    /** Emits when the screen is to fetch its components again ([reload]). */
    val reloadEvent: LiveData<Unit>
        get() = _reloadEvent

    fun reload() {
        _reloadEvent.value = Unit
    }

    /**
     * Registers the screen's [components] types and its [actionHandlers], makes the broker that
     * draws them (drawing the same template as the one before it) and loads it with the params'
     * load parameters; a failed load reaches [trackingData] with the error's message.
     */
    fun registerComponents(
        components: Collection<ComponentType>,
        actionHandlers: List<ActionHandler>,
        trackingData: (String) -> Unit,
    ) {
        start(components, actionHandlers, onSuccess = {}, onError = { trackingData(it.message.orEmpty()) })
    }

    private val loadResponseData = MutableLiveData<BrokerLoadResponse>()

    /** What the screen's broker loaded last ([loadComponents]). */
    val loadResponse: LiveData<BrokerLoadResponse>
        get() = loadResponseData

    /**
     * Creates the screen's broker, which knows [availableComponents] and hands its action events to
     * [defaultActionHandlers], and loads it: what it loads reaches [loadResponse], a failure [onFailure].
     */
    fun loadComponents(
        availableComponents: List<ComponentType>,
        defaultActionHandlers: List<ActionHandler>,
        onFailure: (ApiError) -> Unit,
    ) {
        start(availableComponents, defaultActionHandlers, onSuccess = { loadResponseData.value = it }, onError = onFailure)
    }

    /**
     * Registers the screen's report handler and component [types], makes the broker that hands its action events to
     * [actionHandlers] (drawing the screen's template) and loads it with the params' load parameters.
     */
    private fun start(
        types: Collection<ComponentType>,
        actionHandlers: List<ActionHandler>,
        onSuccess: (BrokerLoadResponse) -> Unit,
        onError: (ApiError) -> Unit,
    ) {
        alchemistManager.addReportHandler(reportHandlerInterface)
        alchemistManager.setComponentTypes(types)
        broker = brokerFactory.create(params.brokerKey, DispatcherType.IO, actionHandlers)
        broker.templateState = templateState
        broker.load(params.loadParams, onSuccess, onError)
    }
}
