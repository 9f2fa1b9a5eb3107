/*
 * Supplies a MovementsBffViewModel on demand. Invoking it has Koin fetch the view model scoped to
 * the owner's ViewModelStore, creating it on first use.
 */
package com.renretix.wallet.delivery.movements

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class MovementsBffViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
): () -> MovementsBffViewModel {

    override fun invoke(): MovementsBffViewModel {
        // Later calls with the same owner reuse that instance.
        return owner.getViewModel(qualifier = qualifier, clazz = MovementsBffViewModel::class, parameters = parameters)
    }
}
