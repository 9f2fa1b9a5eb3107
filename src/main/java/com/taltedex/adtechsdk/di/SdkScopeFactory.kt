package com.taltedex.adtechsdk.di

import dagger.internal.Factory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Provides the SDK's coroutine scope: background work whose jobs fail one by one. */
class SdkScopeFactory : Factory<CoroutineScope> {
    override fun get(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
