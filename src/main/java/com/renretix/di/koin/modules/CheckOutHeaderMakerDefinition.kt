/*
 * Koin definition that binds CheckOutHeaderMaker to a new CheckOutHeaderVariantMaker built from
 * the scope.
 */
package com.renretix.di.koin.modules

import com.renretix.di.ext.androidContext
import com.renretix.presenters.checkout.header.CheckOutHeaderMaker
import com.renretix.presenters.checkout.header.CheckOutHeaderVariantMaker

internal object CheckOutHeaderMakerDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, CheckOutHeaderMaker> {
    override fun invoke (scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): CheckOutHeaderMaker {
        // The context comes from androidContext, and each of the seven scope.get(null, null) calls
        // resolves the next constructor argument by its inferred type, with no qualifier.
        return CheckOutHeaderVariantMaker(scope.androidContext(), scope.get(null,null), scope.get(null,null), scope.get(null,null), scope.get(null,null), scope.get(null,null), scope.get(null,null), scope.get(null,null))
    }
}
