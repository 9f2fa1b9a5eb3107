/*
 * Builds a CheckoutTaxDataViewManager whose only input is the scope's androidContext; lookup
 * parameters are ignored.
 */
package com.renretix.di.koin.modules

import com.renretix.di.ext.androidContext
import com.renretix.presenters.checkout.title.CheckoutTaxDataViewManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckoutTaxDataViewManagerDefinition :
    Function2<Scope, DefinitionParameters, CheckoutTaxDataViewManager> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckoutTaxDataViewManager {
        // androidContext is called on the scope at build time, so that context must be available
        // then.
        return CheckoutTaxDataViewManager(
            scope.androidContext()
        )
    }
}
