/*
 * Wraps a lookup of the news feed banner renderer as a no-argument function that returns Any, so
 * callers must cast the result. The lookup runs again on every invoke with the stored qualifier
 * and parameters.
 */
package com.renretix.notification_center.promotions

import android.content.ComponentCallbacks
import com.renretix.di.ext.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [NewsFeedBannerRenderer] from the Koin root scope.
 */
class PromotionsFragmentBannerRendererLambda(private val callbacks: ComponentCallbacks,
                                             private val qualifier: Qualifier?,
                                             private val parameters: (() -> DefinitionParameters)?) : Function0<Any> {
    override fun invoke(): Any {
        return callbacks.getKoin().get<NewsFeedBannerRenderer>(qualifier, parameters)
    }
}
