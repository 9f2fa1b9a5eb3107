/*
 * Builds the OrderBuilder as an OrderBuilderImpl, filling all seven constructor arguments from the
 * scope and ignoring parameters.
 */
package com.renretix.di.koin.modules

import com.renretix.checkout.businesslogic.entities.OrderBuilder
import com.renretix.presenters.checkout.order.OrderBuilderImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OrderBuilderDefinition : Function2<Scope, DefinitionParameters, OrderBuilder> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OrderBuilder {
        // Each get() resolves the type of the parameter in the same position; if any one has no
        // definition, the build fails.
        return OrderBuilderImpl(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }

}
