/*
 * Resolves IndexingUtils from the component's Koin container whenever invoked, with the qualifier
 * and parameters given at construction.
 */
package com.renretix.shopdetail.presenter

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.utils.IndexingUtils
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Preserves the exact Koin indexing-utils resolution used by the presenter.
 */
internal class InjectIndexingUtils(private val component: PeyaKoinComponent, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : () -> Any {

    /**
     * Returns the concrete type, overriding Any covariantly.
     */
    override fun invoke(): IndexingUtils {
        // Koin throws if no definition matches.
        return component.getKoin().get(
            clazz = IndexingUtils::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
