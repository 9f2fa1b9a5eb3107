package com.renretix.di.core

import com.renretix.di.context.PeyaGlobalContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

interface PeyaKoinComponent : KoinComponent {
    /**
     * Get current KOIN context
     */
    override fun getKoin(): Koin {
       // Resolves through the global holder rather than Koin's default context, so it throws if
       // PeyaGlobalContext was never started.
       return PeyaGlobalContext.get().koin
    }
}
