/*
 * A no-argument function that, when called, asks Koin for a PlayResultViewModel bound to the
 * owner's ViewModelStore, passing the optional qualifier and parameters; the result is typed as
 * plain ViewModel.
 */
package com.renretix.challenges.delivery.playresult

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PlayResultViewModelLazy(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {

    override fun invoke(): ViewModel = owner.getViewModel(qualifier = qualifier, clazz = PlayResultViewModel::class, parameters = parameters)
}
