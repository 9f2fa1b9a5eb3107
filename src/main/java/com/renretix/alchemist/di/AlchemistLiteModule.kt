package com.renretix.alchemist.di

import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.lite.manager.AlchemistLiteBroker
import com.renretix.alchemist.lite.manager.AlchemistLiteBrokerImpl
import com.renretix.alchemist.lite.manager.ChildComponentEvaluator
import com.renretix.alchemist.lite.manager.ChildComponentEvaluatorImpl
import com.renretix.alchemist.core.koin.component
import com.renretix.alchemist.ui.component.unknown.UnknownComponent
import com.renretix.alchemist.ui.view.AlchemistLiteTypes
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Built once when the file loads and kept private, so every caller shares this single Module
 * instance.
 */
private val alchemistLiteModule =
    module {
        // As a factory, each lookup builds a new broker, and the caller must pass the EventBus as
        // a definition parameter.
        factory<AlchemistLiteBroker> { (bus: EventBus) -> AlchemistLiteBrokerImpl(bus) }
        // The Boolean given at lookup becomes the UnknownComponent's enabled flag.
        component<ComponentData>(AlchemistLiteTypes.UNKNOWN_LITE) { (enabled: Boolean) ->
            UnknownComponent(enabled)
        }
        // The broker compares fetched components with the shown ones through this evaluator.
        factory<ChildComponentEvaluator> { ChildComponentEvaluatorImpl() }
    }

/**
 * Returns the same shared instance on every call.
 */
fun getAlchemistLiteModule(): Module = alchemistLiteModule
