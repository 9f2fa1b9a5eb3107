/*
 * Defers resolution of TopUpTracking through a stored Koin component. Invoke runs the lookup with
 * the saved qualifier and parameters and returns the instance typed as Any.
 */
package com.renretix.wallet.delivery.top_up

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.wallet.domain.tracking.TopUpTracking
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class TopUpActivityTrackingInject : Function0<Any> {
    private val component: PeyaKoinComponent
    /**
     * A null qualifier makes Koin pick the unqualified TopUpTracking definition rather than a
     * named one.
     */
    private val qualifier: Qualifier?
    private val parameters: ParametersDefinition?

    constructor(component: PeyaKoinComponent, qualifier: Qualifier?, parameters: ParametersDefinition?) : super() {
        this.component = component
        this.qualifier = qualifier
        this.parameters = parameters
    }

    override fun invoke(): Any {
        return this.component.getKoin().get(
            TopUpTracking::class,
            this.qualifier, this.parameters
        )
    }
}
