package com.renretix.detail.di

import com.renretix.commons.dispatchers.CoroutineDispatcherProvider
import com.renretix.detail.services.repositories.ShopDetailDeeplinkRouterRepository
import com.renretix.detail.services.repositories.ShopDetailDeeplinkRouterRepositoryImpl
import com.renretix.servicecore.internal.utils.RetrofitGenerator

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * ShopDetailDeeplinkRouterRepositoryImpl gets the RetrofitGenerator and the background (IO)
 * dispatcher. Any Retrofit service it uses is created from that generator, not resolved from the
 * scope.
 */
internal object ShopDetailDeeplinkRouterRepositoryDefinition : (Scope, DefinitionParameters) -> ShopDetailDeeplinkRouterRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShopDetailDeeplinkRouterRepository =
        ShopDetailDeeplinkRouterRepositoryImpl(
            scope.get<RetrofitGenerator>(),
            CoroutineDispatcherProvider(),
        )
}
