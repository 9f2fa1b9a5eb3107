/*
 * Supplies the CheckOutTablePresentationMaker interface to Koin by building
 * CheckOutTablePresentationMakerImp from three dependencies resolved from the scope, creating a
 * new instance on each invoke.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.checkout.cellbuilder.CheckOutTablePresentationMaker
import com.renretix.presenters.checkout.cellbuilder.CheckOutTablePresentationMakerImp
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckOutTablePresentationMakerFactory : Function2<Scope, DefinitionParameters, CheckOutTablePresentationMaker> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): CheckOutTablePresentationMaker {
        // The types resolved here come from the parameters of the Imp constructor, not from the
        // interface.
        return CheckOutTablePresentationMakerImp(
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
