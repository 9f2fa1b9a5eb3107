/*
 * Defines the Koin modules that build the list, paged and selectable component adapters. Each
 * adapter is a factory binding, so every request gets a new instance, and each is given a
 * view-holder provider looked up by a string qualifier. The providers in turn take a named
 * component factory and the ComponentTypeManager object registered in componentProviderModule.
 * Both modules have to be loaded for these lookups to resolve.
 */
package com.renretix.shoplist.alchemist.di

import com.renretix.alchemist.core.adapters.UiComponentListAdapter
import com.renretix.shoplist.alchemist.core.adapters.UiComponentPagedAdapter
import com.renretix.shoplist.alchemist.core.adapters.UiComponentSelectableAdapter
import com.renretix.shoplist.alchemist.core.adapters.core.viewholder.ComponentViewHolderProvider
import com.renretix.shoplist.alchemist.core.adapters.viewholder.UiComponentViewHolderProvider
import com.renretix.shoplist.alchemist.core.component.data.Component
import com.renretix.shoplist.alchemist.core.factory.ComponentFactory
import com.renretix.shoplist.alchemist.core.factory.DialogFactory
import com.renretix.shoplist.alchemist.core.factory.impl.ComponentFactoryImpl
import com.renretix.shoplist.alchemist.core.factory.impl.DialogFactoryImpl
import com.renretix.shoplist.alchemist.core.manager.ComponentTypeManager
import com.renretix.shoplist.alchemist.core.manager.ComponentTypeProvider
import org.koin.dsl.module
import org.koin.core.qualifier.named

/**
 * Public, unlike the other qualifiers, so code outside this file can look up the same named
 * ComponentFactory binding.
 */
const val COMPONENT_FACTORY: String = "alchemist_component_factory"
private const val BASE_VIEW_HOLDER_PROVIDER: String = "alchemist_base_view_holder_provider"
/**
 * A separate qualifier gives the selectable adapter its own provider binding, even though it is
 * currently built the same way as the base one.
 */
private const val SELECTABLE_VIEW_HOLDER_PROVIDER: String = "alchemist_selectable_view_holder_provider"

val adapterDefinitionModule = module {

    factory {
        UiComponentPagedAdapter<Component>(
            viewHolderProvider = get<ComponentViewHolderProvider<Component>>(
                qualifier = named(BASE_VIEW_HOLDER_PROVIDER)
            )
        )
    }

    factory {
        UiComponentListAdapter<Component>(
            viewHolderProvider = get<ComponentViewHolderProvider<Component>>(
                qualifier = named(BASE_VIEW_HOLDER_PROVIDER)
            )
        )
    }

    // Registered as a factory, so every adapter that asks for this qualifier gets its own provider
    // instance.
    factory<ComponentViewHolderProvider<Component>>(named(BASE_VIEW_HOLDER_PROVIDER)) {
        UiComponentViewHolderProvider(
            componentFactory = get<ComponentFactory>(named(COMPONENT_FACTORY)),
            typeProvider = get<ComponentTypeManager>(named("component_type_manager"))
        )
    }

    factory {
        UiComponentSelectableAdapter(
            viewHolderProvider = get<ComponentViewHolderProvider<Component>>(
                qualifier = named(SELECTABLE_VIEW_HOLDER_PROVIDER)
            )
        )
    }

    factory<ComponentViewHolderProvider<Component>>(
        qualifier = named(SELECTABLE_VIEW_HOLDER_PROVIDER)
    ) {
        UiComponentViewHolderProvider(
            componentFactory = get<ComponentFactory>(named(COMPONENT_FACTORY)),
            typeProvider = get<ComponentTypeManager>(named("component_type_manager"))
        )
    }

}

val componentProviderModule = module {
    // The same object is bound twice: once under this name, which the providers look up, and once
    // unnamed as ComponentTypeProvider.
    single<ComponentTypeManager>(named("component_type_manager")) { ComponentTypeManager }
    single<ComponentTypeProvider> { ComponentTypeManager }

    // Each lookup under this qualifier creates a new ComponentFactoryImpl.
    factory<ComponentFactory>(named(COMPONENT_FACTORY)) { ComponentFactoryImpl() }
    factory<DialogFactory> { DialogFactoryImpl() }
}
