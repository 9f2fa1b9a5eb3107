/*
 * Registers a Koin factory for RafModel that obtains a RafEntryPoint through a helper call, then
 * returns that entry point's rafModel(), running the block on every request.
 */
package com.renretix.raf.di

import org.koin.core.module.Module
import org.koin.dsl.module
import rafdata.RafModel
import rafentrypoint.RafEntryPoint

object RafModule {
    val rafModelModule: Module = module {
        factory<RafModel> {
            (com.google.gson.internal.e_2.n(
                RafEntryPoint::class.java,
                com.taltedex.chatsdk.network.websocket.okhttp.e_2.c("\$this\$factory", this, "it", it, this)
            ) as RafEntryPoint).rafModel()
        }
    }
}
