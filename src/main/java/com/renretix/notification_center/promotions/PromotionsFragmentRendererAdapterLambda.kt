/*
 * Wraps a lookup of RendererAdapter as a no-argument function returning Any, so callers cast the
 * result. The qualifier and parameters are captured at construction and reused by every invoke.
 */
package com.renretix.notification_center.promotions

import android.content.ComponentCallbacks
import com.renretix.baseui.components.rendereradapter.RendererAdapter
import com.renretix.di.ext.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [RendererAdapter] from the Koin root scope.
 */
class PromotionsFragmentRendererAdapterLambda(private val callbacks: ComponentCallbacks,
                                              private val qualifier: Qualifier?,
                                              private val parameters: (() -> DefinitionParameters)?) : Function0<Any> {
    override fun invoke(): Any {
        return callbacks.getKoin().get<RendererAdapter>(qualifier, parameters)
    }
}
