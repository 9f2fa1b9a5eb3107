package com.taltedex.perseus.di

import com.taltedex.perseus.config.PerseusConfig
import com.taltedex.perseus.config.PerseusConfigProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Shared pieces of the SDK that are not built by the Dagger component. */
object CoreModule {
    var ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    val perseusConfig: PerseusConfigProvider = PerseusConfigProvider(PerseusConfig(defaultEndpoint = ""))
}
