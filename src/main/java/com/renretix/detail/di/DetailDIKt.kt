/*
 * Collects the detail feature's Koin modules into one list, which DetailDI.start passes to
 * modules.
 */
@file:JvmName("DetailDIKt")

package com.renretix.detail.di

import org.koin.core.module.Module

/**
 * The listing order here is the order the modules are given to Koin.
 */
val modules: List<Module> = listOf(
    repositoryModule,
    utilsModule,
    uiComponentModule,
    viewModelModule,
    managerModule,
    flowsModule,
    dataSourceModule,
    useCasesModule,
    sharedRepositoryModule,
    sharedPreferencesStorageModule,
    presenterModule,
    providerModule,
    handlers,
)
