/*
 * Lets Java code resolve dependencies from the Koin instance held by PeyaGlobalContext. get
 * resolves at once, inject defers get behind a lazy, and bind resolves through a primary type. All
 * three reach Koin through getKoin, so the global context must be set up before any of them is
 * called.
 */
package com.renretix.di.java

import com.renretix.di.context.PeyaGlobalContext
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import org.koin.core.Koin
import org.koin.core.error.NoBeanDefFoundException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * Point to access Koin dependencies from Java.
 */
object PeyaKoinJavaComponent {

    /**
     * JvmOverloads gives Java callers overloads that leave out the trailing qualifier and
     * parameters, which then default to null.
     */
    @JvmStatic
    @JvmOverloads
    fun <T : Any> get(
        clazz: Class<T>,
        qualifier: Qualifier? = null,
        parameters: (() -> DefinitionParameters)? = null
    ): T {
        return clazz.kotlin.let {
            getKoin().get(
                clazz = it,
                qualifier = qualifier, parameters
            ) ?: getKoin().get(
                clazz = it,
                qualifier = qualifier, parameters
            )
        }
    }

    @JvmStatic
    @JvmOverloads
    fun <T : Any> inject(
        clazz: Class<T>,
        qualifier: Qualifier? = null,
        parameters: (() -> DefinitionParameters)? = null
    ): Lazy<T> {
        // Nothing is resolved until value is first read, so lookup errors surface then; the result
        // is kept for later reads.
        return lazy { get(clazz, qualifier, parameters) }
    }

    @JvmStatic
    @JvmOverloads
    @Throws(NoBeanDefFoundException::class)
    fun <P : Any, S : Any> bind(
        primary: Class<P>,
        secondary: Class<S>,
        parameters: (() -> DefinitionParameters)? = null,
    ): S {
        return getKoin().bind<S>(
            primaryType = primary.kotlin,
            secondaryType = secondary.kotlin,
            parameters = parameters,
        )
    }

    @JvmStatic
    fun getKoin(): Koin = PeyaGlobalContext.get().koin
}
