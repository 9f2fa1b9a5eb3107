package com.taltedex.customerchat.di

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/** Resolves from the chat's own Koin application ([MyKoinContext]) instead of the global one. */
interface ChatKoinComponent : KoinComponent {
    override fun getKoin(): Koin = MyKoinContext.koinApplication?.koin
        ?: throw IllegalStateException("Koin is not initialized. Make sure to initialize first with a call to `init(application)`")
}
