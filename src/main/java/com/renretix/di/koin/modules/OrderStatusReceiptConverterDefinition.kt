/*
 * Builds an OrderStatusReceiptConverter whose only dependency, an OrderStatusReceiptWrapper, is
 * resolved from the same Koin scope.
 */
package com.renretix.di.koin.modules

import com.renretix.converters.orderstatus.receipt.OrderStatusReceiptConverter
import com.renretix.converters.orderstatus.receipt.OrderStatusReceiptWrapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OrderStatusReceiptConverterDefinition : (Scope, DefinitionParameters) -> OrderStatusReceiptConverter {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OrderStatusReceiptConverter =
        OrderStatusReceiptConverter(
            scope.get<OrderStatusReceiptWrapper>(),
        )
}
