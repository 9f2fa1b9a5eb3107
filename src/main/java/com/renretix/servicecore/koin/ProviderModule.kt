package com.renretix.servicecore.koin

import com.renretix.di.ext.androidContext
import com.renretix.servicecore.di.HiltProviderToKoin
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.servicecore.internal.utils.UrlProvider
import dagger.hilt.EntryPoints
import org.koin.dsl.module

val providerModule =
    module {
        // factory re-fetches from the Hilt entry point on every injection instead of holding a
        // single instance.
        factory<ImageUrlProvider> { EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).imageUrlProvider }
        factory<UrlProvider> { UrlProvider(EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).urlBuilder) }
    }
