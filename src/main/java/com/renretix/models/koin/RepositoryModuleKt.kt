package com.renretix.models.koin

import org.koin.dsl.module

/**
 * Each factory resolves the models' Hilt entry point on every lookup and is keyed by its member's
 * type, so these types must stay distinct.
 */
val repositoryModule = module {

    factory { modelsHilt().locationDataRepository }

    factory { modelsHilt().locationChangeNotifier }
}

/**
 * Nothing is cached here; whether lookups share instances depends on what Hilt returns.
 */
val dataSourceModule = module {

    factory { modelsHilt().locationDataLocalDataSource }
}
