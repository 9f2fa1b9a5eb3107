package com.renretix.models.koin

import provider.DependencyProvider
import org.koin.dsl.module

/**
 * Each factory resolves DependencyProvider on every lookup and is keyed by its method's return
 * type, so these types must stay distinct.
 */
val repositoryModule = module {

    factory {
        get<DependencyProvider>().let { dependencyProvider ->
            dependencyProvider.userRepository()
        }
    }

    factory {
        get<DependencyProvider>().let { dependencyProvider ->
            dependencyProvider.settingsRepository()
        }
    }

    factory {
        get<DependencyProvider>().let { dependencyProvider ->
            dependencyProvider.cartRepository()
        }
    }

    factory {
        get<DependencyProvider>().let { dependencyProvider ->
            dependencyProvider.locationDataRepository()
        }
    }

    factory {
        get<DependencyProvider>().let { dependencyProvider ->
            dependencyProvider.addressRepository()
        }
    }
}

/**
 * Nothing is cached here; whether lookups share instances depends on what the provider methods
 * return.
 */
val dataSourceModule = module {

    factory {
        get<DependencyProvider>().let { dependencyProvider ->
            dependencyProvider.sessionDataSource()
        }
    }

    factory {
        get<DependencyProvider>().let { dependencyProvider ->
            dependencyProvider.tokenDataSource()
        }
    }

    factory {
        get<DependencyProvider>().let { dependencyProvider ->
            dependencyProvider.appConfigDataSource()
        }
    }
}
