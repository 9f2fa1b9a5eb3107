package com.renretix.alchemist.lite.manager

import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.factory.ComponentFactory
import com.renretix.alchemist.di.COMPONENT_FACTORY
import com.renretix.alchemist.lite.model.BEComponent
import com.renretix.alchemist.lite.model.BrokerLoadResponse
import com.renretix.alchemist.lite.model.Status
import com.renretix.alchemist.lite.model.ViewStatus
import com.renretix.alchemist.lite.services.repositories.BEComponentRepository
import com.renretix.alchemist.lite.services.result.Result
import com.renretix.di.core.PeyaKoinComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.qualifier.named

/**
 * The Koin container comes from the app-wide holder (PeyaKoinComponent), so every lookup here
 * shares the application's definitions.
 */
class AlchemistLiteBrokerImpl(private val eventBus: EventBus) : AlchemistLiteBroker, PeyaKoinComponent {

    override val eventHandler: LiteEventManager by lazy(LazyThreadSafetyMode.NONE) { LiteEventManager(eventBus) }

    private val currentBEComponents = mutableListOf<ComponentData>()
    /**
     * Resolved on first use and not synchronized, so the first access must come from a single
     * thread.
     */
    private val childComponentEvaluator by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<ChildComponentEvaluator>() }
    private val componentFactory by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<ComponentFactory>(named(COMPONENT_FACTORY))
    }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private var errorCallback: ErrorCallback? = null
    private var currentUIComponents: Map<String, BaseComponent<ComponentData>> = mutableMapOf()

    override fun load(repository: BEComponentRepository, completion: (BrokerLoadResponse) -> Unit) {
        fetch(completion) { repository.get() }
    }

    override fun loadFromUrl(
        url: String,
        repository: BEComponentRepository,
        completion: (BrokerLoadResponse) -> Unit
    ) {
        fetch(completion) { repository.getFromUrl(url) }
    }

    // The fetch runs off the main thread; the components are built and rendered on it.
    private fun fetch(
        completion: (BrokerLoadResponse) -> Unit,
        request: suspend () -> Result<List<BEComponent>>
    ) {
        scope.launch {
            when (val result = withContext(Dispatchers.IO) { request() }) {
                is Result.Success -> handleUpdatedResults(result.data, completion)
                is Result.Failed -> {
                    errorCallback?.onError(result.error)
                    completion(BrokerLoadResponse(currentUIComponents, currentBEComponents.toList(), emptyList()))
                }
            }
        }
    }

    /**
     * Builds every component of the list afresh, dropping the ones shown before.
     */
    override fun loadComponent(componentList: List<BEComponent>, completion: (BrokerLoadResponse) -> Unit) {
        currentUIComponents = mutableMapOf()
        currentBEComponents.clear()
        handleUpdatedResults(componentList, completion)
    }

    /**
     * Compares the fetched components with the shown ones by id: a component with the same
     * children is rendered again with the new data, one whose children changed is built anew, a new
     * id is added and an id no longer fetched is removed. One that can't be built is FAILED.
     */
    override fun handleUpdatedResults(componentList: List<BEComponent>, completion: (BrokerLoadResponse) -> Unit) {
        val previous = currentBEComponents.associateBy { it.id }
        val views = mutableMapOf<String, BaseComponent<ComponentData>>()
        val statuses = mutableListOf<ViewStatus>()
        componentList.forEach { fetched ->
            val current = previous[fetched.id]
            val currentView = currentUIComponents[fetched.id]
            try {
                if (current != null && currentView != null &&
                    childComponentEvaluator.evaluateSameChildren(current, fetched)
                ) {
                    childComponentEvaluator.updateChildren(currentView, fetched)
                    views[fetched.id] = currentView
                    statuses.add(ViewStatus(fetched.id, Status.UPDATED))
                } else {
                    views[fetched.id] = componentFactory.getComponent(fetched.componentType, isLite = true)
                    statuses.add(ViewStatus(fetched.id, if (current == null) Status.ADDED else Status.RECREATED))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                statuses.add(ViewStatus(fetched.id, Status.FAILED))
            }
        }
        previous.keys.filterNot { id -> componentList.any { it.id == id } }
            .forEach { statuses.add(ViewStatus(it, Status.REMOVED)) }
        currentUIComponents = views
        currentBEComponents.clear()
        currentBEComponents.addAll(componentList)
        completion(BrokerLoadResponse(views, componentList, statuses))
    }
}
