/*
 * Koin definition callback that supplies CheckOutTipsUIModel by constructing a new instance on
 * each run, with no dependencies from the scope.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.checkout.tips.CheckOutTipsUIModel

internal object CheckOutTipsUIModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, CheckOutTipsUIModel> {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): CheckOutTipsUIModel {
        return CheckOutTipsUIModel()
    }
}
