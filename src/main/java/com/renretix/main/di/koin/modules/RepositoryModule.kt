/*
 * Builds a Koin module of three factory definitions, each passing ServiceLocator's class and the
 * checked factory scope and parameters to e_2.n, then returning one repository or service getter's
 * result on every request.
 */
package com.renretix.main.di.koin.modules

import com.taltedex.chatsdk.network.websocket.okhttp.ParameterChecks
import n81.ServiceLocator
import org.koin.dsl.module

private val repositoryModule = module {

    factory { com.google.gson.internal.e_2.n(ServiceLocator::class.java, ParameterChecks.checkAndGet("\$this\$factory", this, "it", it, this)).serviceCoreRepository() }

    factory {
        com.google.gson.internal.e_2.n(ServiceLocator::class.java, ParameterChecks.checkAndGet("\$this\$factory", this, "it", it, this)).verticalTextRepository()
    }

    factory { com.google.gson.internal.e_2.n(ServiceLocator::class.java, ParameterChecks.checkAndGet("\$this\$factory", this, "it", it, this)).plusService() }
}

/**
 * Public accessor for the private module, so callers can load it into Koin.
 */
fun getRepositoryModule() = repositoryModule
