/*
 * Binds the chat and flag repository interfaces and the flag network data source to their
 * implementations in Koin, so callers can inject them by interface.
 */
package com.renretix.chat.di.modules

import com.renretix.chat.services.repositories.chat.ChatRepository
import com.renretix.chat.services.repositories.chat.ChatRepositoryImpl
import com.renretix.chat.services.repositories.flag.FlagNetworkDataSource
import com.renretix.chat.services.repositories.flag.FlagNetworkDataSourceImpl
import com.renretix.chat.services.repositories.flag.FlagsRepository
import com.renretix.chat.services.repositories.flag.FlagsRepositoryImpl
import org.koin.core.module.Module
import org.koin.dsl.module

internal val repositoryModule: Module = module {
    // Each factory builds a fresh instance on every request; every get() resolves by its
    // constructor parameter's type, so those types need definitions in a loaded module.
    factory<ChatRepository> { ChatRepositoryImpl(get(), get()) }
    factory<FlagNetworkDataSource> {
        FlagNetworkDataSourceImpl(
            get()
        )
    }
    factory<FlagsRepository> {
        FlagsRepositoryImpl(
            get()
        )
    }
}
