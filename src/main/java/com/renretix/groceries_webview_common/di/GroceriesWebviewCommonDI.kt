/*
 * Collects this feature's Koin modules into one list, which GroceriesWebviewDI.start loads.
 */
package com.renretix.groceries_webview_common.di

val modules = listOf(
    repositoryModule,
    useCases,
    handlers,
    viewModelModule,
    sharedRepositoryModule,
    dataSourceModule,
    trackingManagers,
    apiClients,
)
