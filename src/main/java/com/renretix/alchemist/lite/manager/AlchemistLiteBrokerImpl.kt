package com.renretix.alchemist.lite.manager

import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import di.AppKoinComponent
import org.koin.core.Koin

class AlchemistLiteBrokerImpl(private val eventBus: EventBus) : AlchemistLiteBroker, AppKoinComponent {

    /**
     * The Koin container comes from the app-wide holder instead of a per-instance one, so every
     * lookup here shares the application's definitions.
     */
    override fun getKoin(): Koin = AppKoinComponent.koinInstance()

    private val currentBEComponents = mutableListOf<ComponentData>()
    /**
     * Resolved on first use and not synchronized, so the first access must come from a single
     * thread.
     */
    private val childComponentEvaluator by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<ChildComponentEvaluator>() }

    private var errorCallback: ErrorCallback? = null
    private var currentUIComponents: Map<String, BaseComponent<ComponentData>> = mutableMapOf()
}
