/*
 * Supplies Koin with a CardFormErrorCounter built with no arguments, so nothing is read from the
 * scope and the definition parameters go unused.
 */
package com.renretix.di.koin.modules

import com.renretix.checkout.cardform.tracking.CardFormErrorCounter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CardFormErrorCounterDefinition : Function2<Scope, DefinitionParameters, CardFormErrorCounter> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CardFormErrorCounter = CardFormErrorCounter()
}
