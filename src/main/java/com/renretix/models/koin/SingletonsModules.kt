package com.renretix.models.koin

import com.renretix.di.ext.androidContext
import com.renretix.models.hilt.HiltProviderToKoin
import dagger.hilt.EntryPoints
import org.koin.core.scope.Scope
import org.koin.dsl.module

/** The models' Hilt singletons, reached through their entry point on the application context. */
internal fun Scope.modelsHilt(): HiltProviderToKoin = EntryPoints.get(androidContext(), HiltProviderToKoin::class.java)

/**
 * Each factory asks the Hilt entry point for the instance on every lookup, so whatever lifetime
 * Hilt gives these objects is what Koin callers get.
 */
private val singletonsModules = module {
    factory { modelsHilt().currentState }
    factory { modelsHilt().session }
    factory { modelsHilt().paymentState }
}

fun getSingletonsModules() = singletonsModules
