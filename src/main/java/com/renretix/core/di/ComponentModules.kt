/*
 * Declares the Koin modules that wire the component UI layer. Adapters are built on a view holder
 * provider, which is built on a component factory. On the service side, one notifier instance is
 * shared by the network mapper and the tracking helper. Adapters and the view holder provider are
 * bound under TypeQualifier keys, so any lookup must pass the same qualifier. ApiClient and
 * ApiManager are not defined here, so a module providing them must be loaded alongside.
 */
package com.renretix.core.di

import com.renretix.core.backendframework.adapter.UiComponentListAdapter
import com.renretix.core.backendframework.adapter.UiComponentPagedAdapter
import com.renretix.core.backendframework.adapter.viewholder.ComponentViewHolderProvider
import com.renretix.core.backendframework.adapter.viewholder.UiComponentViewHolderProvider
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.entities.domain.ComponentType
import com.renretix.core.backendframework.entities.mapping.FlowComponentLoadedNotifier
import com.renretix.core.backendframework.entities.mapping.LoadedComponentNotifier
import com.renretix.core.backendframework.entities.mapping.NetworkComponentMapper
import com.renretix.core.backendframework.services.GenericBDUUrlApiClient
import com.renretix.core.backendframework.services.GenericBDUUrlApiClientImpl
import com.renretix.core.backendframework.tracking.BDUITrackingHelper
import com.renretix.core.backendframework.ui.factory.UiComponentFactory
import com.renretix.core.backendframework.ui.factory.UiComponentFactoryImpl
import com.renretix.core.backendframework.ui.manager.ComponentTypeManager
import com.renretix.core.backendframework.ui.manager.ComponentTypeProvider
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.internal.core.ApiClient
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module
import org.koin.core.qualifier.named

val componentSharedDependencies = module {
    // As a single, every lookup with this named qualifier gets the same list instance, and it
    // starts empty.
    single<List<ComponentType>>(qualifier = named("componentTypeDefinition")) { mutableListOf() }
    // ComponentTypeManager is referenced without a constructor call, so this binding exposes that
    // one object instance.
    single<ComponentTypeProvider> { ComponentTypeManager }
}

// Shared components are registered and resolved under a qualifier named after their own type
val adaptersModule = module {
    factory(qualifier = TypeQualifier(UiComponentPagedAdapter::class)) {
        // The qualifier must match the provider binding below exactly, or resolution fails. Each
        // adapter gets a freshly built provider.
        UiComponentPagedAdapter(get<ComponentViewHolderProvider<Component>>(TypeQualifier(ComponentViewHolderProvider::class)))
    }
    factory(qualifier = TypeQualifier(UiComponentListAdapter::class)) {
        UiComponentListAdapter(get<ComponentViewHolderProvider<Component>>(TypeQualifier(ComponentViewHolderProvider::class)))
    }
    factory<ComponentViewHolderProvider<Component>>(qualifier = TypeQualifier(ComponentViewHolderProvider::class)) {
        // This resolves the unqualified factory binding, so each provider gets a new
        // UiComponentFactoryImpl.
        UiComponentViewHolderProvider(get<UiComponentFactory>())
    }
    factory<UiComponentFactory> { UiComponentFactoryImpl() }
}

val servicesModule = module {
    // As a single, the mapper and the tracking helper observe the same notifier.
    single<LoadedComponentNotifier> { FlowComponentLoadedNotifier() }
    factory { NetworkComponentMapper(get<LoadedComponentNotifier>()) }
    single { BDUITrackingHelper(get<LoadedComponentNotifier>()) }
    // Each client gets a new mapper, but that mapper still holds the shared notifier.
    factory<GenericBDUUrlApiClient> { GenericBDUUrlApiClientImpl(get<ApiClient>(), get<ApiManager>(), get<NetworkComponentMapper>()) }
}
