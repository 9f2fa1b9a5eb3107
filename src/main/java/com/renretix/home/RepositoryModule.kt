/*
 * Gives Koin a factory that builds a new ShopperMessageRepository on each request.
 */
package com.renretix.home

import com.renretix.home.repository.ShopperMessageRepository
import org.koin.core.qualifier.named
import org.koin.dsl.module

internal val repositoryModule =  module {
    // The two schedulers are looked up by name, so definitions with those exact qualifiers must
    // exist.
    factory { ShopperMessageRepository(get(), get(), get(), get(named("ioScheduler")), get(named("threadScheduler"))) }
}
