/*
 * Defers resolution of PaymentState: the constructor stores a Koin component with an optional
 * qualifier and parameters, and invoke hands all three to that component's container.
 */
package com.renretix.wallet.delivery.top_up

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.models.payment.PaymentState
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class TopUpActivityPaymentStateInject : Function0<Any> {
    private val component: PeyaKoinComponent
    private val qualifier: Qualifier?
    private val parameters: ParametersDefinition?

    constructor(component: PeyaKoinComponent, qualifier: Qualifier?, parameters: ParametersDefinition?) : super() {
        this.component = component
        this.qualifier = qualifier
        this.parameters = parameters
    }

    /**
     * Each call repeats the container lookup with no caching, and a missing PaymentState
     * definition surfaces from Koin only at call time, not at construction.
     */
    override fun invoke(): Any {
        return this.component.getKoin().get(
            PaymentState::class,
            this.qualifier,
            this.parameters
        )
    }
}
