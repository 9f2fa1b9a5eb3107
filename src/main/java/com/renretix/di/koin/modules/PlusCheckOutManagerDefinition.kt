package com.renretix.di.koin.modules

import com.renretix.presenters.checkout.PlusCheckOutManager

/**
 * Each of the six arguments is resolved by type alone, with no qualifier or parameters, so each
 * needs exactly one matching definition.
 */
internal object PlusCheckOutManagerDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, PlusCheckOutManager> {
    override fun invoke (_this: org.koin.core.scope.Scope, useParameters: org.koin.core.parameter.DefinitionParameters): PlusCheckOutManager {
        return PlusCheckOutManager(_this.get(null,null), _this.get(null,null), _this.get(null,null), _this.get(null,null), _this.get(null,null), _this.get(null,null))
    }
}
