/*
 * Koin definition callback that supplies CheckOutHeaderModel by constructing a new instance each
 * time it runs, with no scope lookups.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.checkout.header.CheckOutHeaderModel

internal object CheckOutHeaderModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, CheckOutHeaderModel> {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): CheckOutHeaderModel {
        return CheckOutHeaderModel()
    }
}
