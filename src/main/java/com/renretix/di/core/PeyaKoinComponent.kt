package com.renretix.di.core

import com.renretix.di.context.PeyaGlobalContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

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

/**
 * Lazily gets [T] from the app's global Koin context (see [PeyaKoinComponent.getKoin]).
 */
inline fun <reified T : Any> PeyaKoinComponent.inject(
    qualifier: Qualifier? = null,
    mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = lazy(mode) { getKoin().get<T>(qualifier, parameters) }
