package com.renretix.wallet.delivery.movements

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Obtains MovementsViewModel through Koin's getViewModel, scoped to the given ViewModelStoreOwner,
 * with optional qualifier and parameters. Its declared return type is ViewModel, so callers cast
 * to reach MovementsViewModel members.
 */
internal class MovementsViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : (() -> ViewModel) {
    override fun invoke(): ViewModel {
        return owner.getViewModel(qualifier = qualifier, clazz = MovementsViewModel::class, parameters = parameters)
    }
}
