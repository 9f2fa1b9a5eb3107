/*
 * Resolves TagsHelper through the component's Koin container when invoked, passing along the
 * stored qualifier and parameter definition.
 */
package com.renretix.shopdetail.presenter

import com.renretix.commons.flows.ncr.TagsHelper
import com.renretix.di.core.PeyaKoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Preserves the exact Koin TagsHelper resolution used by the presenter.
 */
internal class InjectTagsHelper(
    private val component: PeyaKoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any {

    /**
     * Covariant return lets typed callers skip casting.
     */
    override fun invoke(): TagsHelper {
        // The Koin definition's scope decides whether repeated calls share an instance.
        return component.getKoin().get(
            clazz = TagsHelper::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}
