/*
 * Supplies Koin with a CheckIsCountryEnableSMS. Each invoke builds a new one with its no-argument
 * constructor and ignores the scope and parameters.
 */
package com.renretix.di.koin.modules

import com.renretix.country.CheckIsCountryEnableSMS
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckIsCountryEnableSMSFactory : Function2<Scope, DefinitionParameters, CheckIsCountryEnableSMS> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = CheckIsCountryEnableSMS()
}
