package com.renretix.di.ext

import android.content.ComponentCallbacks
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.core.PeyaKoinComponent
import kotlin.LazyThreadSafetyMode
import org.koin.core.Koin
import org.koin.core.error.NoBeanDefFoundException
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

fun ComponentCallbacks.getKoin(): Koin {
    // Components that implement PeyaKoinComponent use their own getKoin; all others fall back to
    // the global context.
    return when (this) {
        is PeyaKoinComponent -> getKoin()
        else -> PeyaGlobalContext.get().koin
    }
}

/**
 * Get the instance of primary type P from the root scope, cast as S
 */
@Throws(NoBeanDefFoundException::class)
inline fun <reified S, reified P> ComponentCallbacks.bind(noinline parameters: ParametersDefinition? = null): S {
    // Always resolves from the root scope and ignores any scope the component has.
    return getKoin().bind<S, P>(parameters)
}

/**
 * Lazy get a dependency injected from the global Koin context
 */
inline fun <reified T : Any> ComponentCallbacks.inject(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
) = lazy(LazyThreadSafetyMode.NONE) {
    // NONE skips synchronization, so the first access must stay on a single thread, usually the
    // main thread.
    getKoin().get<T>(qualifier, parameters)
}

/**
 * Get a dependency injected from the global Koin context
 */
inline fun <reified T : Any> ComponentCallbacks.get(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): T {
    return getKoin().get(qualifier = qualifier, parameters = parameters)
}
