/*
 * Looks up a DemandCapacityDataSource in the component's Koin container on each invoke, forwarding
 * the stored qualifier and parameters unchanged.
 */
package com.renretix.shopdetail.presenter

import com.renretix.detail.businesslogic.datasource.DemandCapacityDataSource
import com.renretix.di.core.PeyaKoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Preserves the exact Koin demand-capacity dependency resolution used by the presenter.
 */
internal class InjectDemandCapacityDataSource(private val component: PeyaKoinComponent, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : () -> Any {

    /**
     * Narrows the () -> Any return type so typed callers need no cast.
     */
    override fun invoke(): DemandCapacityDataSource {
        // A null qualifier selects the unqualified definition.
        return component.getKoin().get(
            clazz = DemandCapacityDataSource::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
