package com.renretix.alchemist.di

import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.core.adapters.viewholder.UiComponentViewHolderProvider
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.factory.impl.ComponentFactoryImpl
import com.renretix.alchemist.core.factory.impl.DialogFactoryImpl
import com.renretix.alchemist.lite.manager.LiteManager
import com.renretix.alchemist.lite.manager.LiteManagerImpl
import az.ComponentManager
import az.ComponentTypeRegistry
import org.koin.core.qualifier.named
import org.koin.dsl.module
import xy.BaseComponentListAdapter
import xy.ComponentListAdapter
import xy.SelectableComponentListAdapter
import yy.BaseViewHolderProvider
import zy.ComponentFactory
import zy.DialogFactory

const val COMPONENT_FACTORY = "alchemist_component_factory"
private const val BASE_VIEW_HOLDER_PROVIDER = "alchemist_base_view_holder_provider"
private const val SELECTABLE_VIEW_HOLDER_PROVIDER = "alchemist_selectable_view_holder_provider"

/**
 * Module with the list adapters and their view holder providers.
 */
val adapterDefinitionModule = module {

    factory<BaseComponentListAdapter<ComponentData>> {
        BaseComponentListAdapter(get(named(BASE_VIEW_HOLDER_PROVIDER)))
    }

    factory<ComponentListAdapter<ComponentData>> {
        ComponentListAdapter(get(named(BASE_VIEW_HOLDER_PROVIDER)))
    }

    factory<BaseViewHolderProvider<ComponentData>>(named(BASE_VIEW_HOLDER_PROVIDER)) {
        // The manager is looked up by the literal qualifier "component_type_manager", which must
        // match the name used in componentProviderModule or resolution fails at runtime.
        UiComponentViewHolderProvider(get(named(COMPONENT_FACTORY)), get(named("component_type_manager")))
    }

    factory<SelectableComponentListAdapter> {
        SelectableComponentListAdapter(get(named(SELECTABLE_VIEW_HOLDER_PROVIDER)))
    }

    // Both qualified providers build identical UiComponentViewHolderProvider instances; as
    // factories, each adapter gets a fresh provider rather than a shared one.
    factory<BaseViewHolderProvider<ComponentData>>(named(SELECTABLE_VIEW_HOLDER_PROVIDER)) {
        UiComponentViewHolderProvider(get(named(COMPONENT_FACTORY)), get(named("component_type_manager")))
    }
}

val componentProviderModule = module {
    // ComponentManager is an object, so this single and the nullable ComponentTypeRegistry binding
    // below resolve to the same instance.
    single<ComponentManager>(named("component_type_manager")) { ComponentManager }
    single<ComponentTypeRegistry?> { ComponentManager }
    factory<DialogFactory?> { DialogFactoryImpl() }
    // The unqualified get() resolves the nullable DialogFactory binding, creating a new
    // DialogFactoryImpl per component factory.
    factory<ComponentFactory>(named(COMPONENT_FACTORY)) { ComponentFactoryImpl(get()) }
}

val liteProviderModule = module {
    // The destructured parameter is ignored, so callers may pass any single parameter; the
    // EventBus must be defined in another loaded module.
    factory<LiteManager> { (_) -> LiteManagerImpl(get<EventBus>()) }
}
