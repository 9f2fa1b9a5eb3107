/*
 * Koin definition callback that supplies GenericTipsUIModel by constructing a new instance on each
 * run, with no dependencies from the scope.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.checkout.tips.GenericTipsUIModel

internal object GenericTipsUIModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, GenericTipsUIModel> {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): GenericTipsUIModel {
        return GenericTipsUIModel()
    }
}
