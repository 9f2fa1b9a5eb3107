package com.renretix.alchemist.di

import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.lite.manager.AlchemistLiteBroker
import com.renretix.alchemist.lite.manager.AlchemistLiteBrokerImpl
import com.renretix.alchemist.lite.manager.DefaultLiteManager
import com.renretix.alchemist.lite.manager.LiteManager
import com.renretix.alchemist.ui.component.unknown.UnknownComponent
import com.renretix.alchemist.ui.view.AlchemistLiteTypes
import org.koin.core.module.Module
import org.koin.dsl.module

private val alchemistLiteModule =
    module {
        // Koin factory: a new broker is built on every request, and the caller must pass the
        // EventBus as the first parameter in parametersOf.
        factory<AlchemistLiteBroker> { (bus: EventBus) -> AlchemistLiteBrokerImpl(bus) }
        // Registered under AlchemistLiteTypes.UNKNOWN_LITE; callers must supply the enabled
        // Boolean as a parameter.
        component<BaseComponent<ComponentData>>(AlchemistLiteTypes.UNKNOWN_LITE) { (enabled: Boolean) ->
            UnknownComponent(enabled)
        }
        factory<LiteManager> { DefaultLiteManager() }
    }

/**
 * Always returns the same module instance.
 */
fun getAlchemistLiteModule(): Module = alchemistLiteModule
