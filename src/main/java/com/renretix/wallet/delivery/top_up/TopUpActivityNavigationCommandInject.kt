/*
 * Wraps a deferred lookup of NavigationCommandI as a no-argument function. The constructor
 * captures a Koin component with an optional qualifier and parameters, and each invoke asks that
 * component's Koin container for a NavigationCommandI using them.
 */
package com.renretix.wallet.delivery.top_up

import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.di.core.PeyaKoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class TopUpActivityNavigationCommandInject : Function0<Any> {
    private val component: PeyaKoinComponent
    private val qualifier: Qualifier?
    private val parameters: ParametersDefinition?

    constructor(component: PeyaKoinComponent, qualifier: Qualifier?, parameters: ParametersDefinition?) : super() {
        this.component = component
        this.qualifier = qualifier
        this.parameters = parameters
    }

    /**
     * Nothing is cached here, so every call repeats the lookup, and the result is typed Any for
     * callers to cast.
     */
    override fun invoke(): Any {
        return this.component.getKoin().get(
            NavigationCommandI::class,
            this.qualifier, this.parameters
        )
    }
}
