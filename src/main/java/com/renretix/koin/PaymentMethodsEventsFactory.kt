/*
 * Creates a new PaymentMethodsEvents with no dependencies; the scope and definition parameters are
 * not used.
 */
package com.renretix.koin

import com.renretix.handlers.gtmtracking.events.PaymentMethodsEvents
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@JvmName("invoke")
fun PaymentMethodsEventsFactory(scope: Scope, parameters: DefinitionParameters): PaymentMethodsEvents {
    return PaymentMethodsEvents()
}
