package com.renretix.servicecore.koin

import dependencies.ProviderDependencies
import org.koin.dsl.module
import providers.ImageUrlProvider
import providers.UrlProvider

val providerModule =
    module {
        // factory re-fetches from ProviderDependencies on every injection instead of holding a
        // single instance.
        factory<ImageUrlProvider> { get<ProviderDependencies>().imageUrlProvider() }
        factory<UrlProvider> { get<ProviderDependencies>().urlProvider() }
    }
