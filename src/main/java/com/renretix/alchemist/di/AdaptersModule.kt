package com.renretix.alchemist.di

import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.core.adapters.UiComponentListAdapter
import com.renretix.alchemist.core.adapters.UiComponentPagedAdapter
import com.renretix.alchemist.core.adapters.UiComponentSelectableAdapter
import com.renretix.alchemist.core.adapters.core.viewholder.ComponentViewHolderProvider
import com.renretix.alchemist.core.adapters.viewholder.UiComponentViewHolderProvider
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.factory.ComponentFactory
import com.renretix.alchemist.core.factory.DialogFactory
import com.renretix.alchemist.core.factory.impl.ComponentFactoryImpl
import com.renretix.alchemist.core.factory.impl.DialogFactoryImpl
import com.renretix.alchemist.core.manager.ComponentProvider
import com.renretix.alchemist.core.manager.ComponentProviderImpl
import com.renretix.alchemist.core.manager.ComponentTypeManager
import com.renretix.alchemist.core.manager.ComponentTypeProvider
import com.renretix.alchemist.lite.manager.AlchemistLiteEventManager
import com.renretix.alchemist.lite.manager.LiteEventManager
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

const val COMPONENT_FACTORY = "alchemist_component_factory"
private const val BASE_VIEW_HOLDER_PROVIDER = "alchemist_base_view_holder_provider"
private const val SELECTABLE_VIEW_HOLDER_PROVIDER = "alchemist_selectable_view_holder_provider"

/**
 * Module with the list adapters and their view holder providers.
 */
private val adapterDefinitionModule = module {

    factory<UiComponentPagedAdapter<ComponentData>> {
        UiComponentPagedAdapter(get(named(BASE_VIEW_HOLDER_PROVIDER)))
    }

    factory<UiComponentListAdapter<ComponentData>> {
        UiComponentListAdapter(get(named(BASE_VIEW_HOLDER_PROVIDER)))
    }

    factory<ComponentViewHolderProvider<ComponentData>>(named(BASE_VIEW_HOLDER_PROVIDER)) {
        // The manager is looked up by the literal qualifier "component_type_manager", which must
        // match the name used in componentProviderModule or resolution fails at runtime.
        UiComponentViewHolderProvider(get(named(COMPONENT_FACTORY)), get(named(ComponentTypeManager.NAMED)))
    }

    factory<UiComponentSelectableAdapter> {
        UiComponentSelectableAdapter(get(named(SELECTABLE_VIEW_HOLDER_PROVIDER)))
    }

    // Both qualified providers build identical UiComponentViewHolderProvider instances; as
    // factories, each adapter gets a fresh provider rather than a shared one.
    factory<ComponentViewHolderProvider<ComponentData>>(named(SELECTABLE_VIEW_HOLDER_PROVIDER)) {
        UiComponentViewHolderProvider(get(named(COMPONENT_FACTORY)), get(named(ComponentTypeManager.NAMED)))
    }
}

private val componentProviderModule = module {
    // ComponentTypeManager is an object, so this single and the ComponentTypeProvider binding
    // below resolve to the same instance.
    single<ComponentTypeManager>(named(ComponentTypeManager.NAMED)) { ComponentTypeManager }
    single<ComponentTypeProvider> { ComponentTypeManager }
    factory<DialogFactory> { DialogFactoryImpl() }
    // The unqualified get() resolves the app's AppProperties, which decide whether the unknown
    // fallback is shown.
    factory<ComponentFactory>(named(COMPONENT_FACTORY)) { ComponentFactoryImpl(get()) }
}

private val viewProviderModule = module {
    // Screens and child containers build their components and views through this provider, which
    // looks the component factory up by COMPONENT_FACTORY on each call.
    factory<ComponentProvider> { ComponentProviderImpl() }
}

private val liteProviderModule = module {
    // Callers pass the screen's EventBus as the single parameter; the manager emits on it.
    factory<AlchemistLiteEventManager> { (eventBus: EventBus) -> LiteEventManager(eventBus) }
}

fun getAdapterDefinitionModule(): Module = adapterDefinitionModule

fun getComponentProviderModule(): Module = componentProviderModule

fun getViewProviderModule(): Module = viewProviderModule

fun getLiteProviderModule(): Module = liteProviderModule
