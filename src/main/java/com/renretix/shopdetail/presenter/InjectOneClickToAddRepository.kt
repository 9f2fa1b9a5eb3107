/*
 * Fetches a OneClickToAddRepository from the component's Koin container on every invoke; nothing
 * is resolved at construction, so a missing definition surfaces only at call time.
 */
package com.renretix.shopdetail.presenter

import com.renretix.detail.businesslogic.repository.OneClickToAddRepository
import com.renretix.di.core.PeyaKoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Preserves the exact Koin one-click-to-add repository resolution used by the presenter.
 */
internal class InjectOneClickToAddRepository(private val component: PeyaKoinComponent, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : () -> Any {

    /**
     * Typed override of the Any-returning function.
     */
    override fun invoke(): OneClickToAddRepository {
        // Null parameters means no injection parameters are passed.
        return component.getKoin().get(
            clazz = OneClickToAddRepository::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
