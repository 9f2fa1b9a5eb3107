/*
 * Supplies a view model on demand: each invoke resolves CompletePasswordViewModel from Koin for
 * the stored ViewModelStoreOwner, so calls on the same owner get the instance that its store
 * keeps.
 */
package com.renretix.useraccount.v2.delivery.register

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CompletePasswordViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    /**
     * The result is typed as plain ViewModel, so callers must cast it to use the view model's
     * LiveData.
     */
    override fun invoke(): ViewModel = owner.getViewModel<CompletePasswordViewModel>(qualifier, parameters = parameters)
}
