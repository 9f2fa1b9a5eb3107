/*
 * Binds HelpCenterRepository to a new HelpCenterRepositoryImpl per request, with both constructor
 * arguments resolved by Koin.
 */
package com.renretix.helpcenter.di

import com.renretix.helpcenter.services.repositories.HelpCenterRepository
import com.renretix.helpcenter.services.repositories.HelpCenterRepositoryImpl
import org.koin.dsl.module

internal val repositoryModule = module {
    factory<HelpCenterRepository> { HelpCenterRepositoryImpl(get(),get()) }
}
