/*
 * Resolves ValidationConfirmationViewModel through Koin's getViewModel on the stored
 * ViewModelStoreOwner each time it is invoked, so the instance is scoped to that owner and reused
 * while the owner's store keeps it.
 */
package com.renretix.useraccount.v1.delivery.phoneValidation

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ValidationConfirmationViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ValidationConfirmationViewModel {

    override fun invoke(): ValidationConfirmationViewModel {
        return owner.getViewModel(qualifier, parameters = parameters)
    }
}
