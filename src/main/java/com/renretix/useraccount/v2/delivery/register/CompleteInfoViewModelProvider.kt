/*
 * Supplies a view model on demand: each invoke resolves RegisterByEmailViewModel from Koin for the
 * stored owner, passing the optional qualifier and parameters through unchanged.
 */
package com.renretix.useraccount.v2.delivery.register

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CompleteInfoViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    /**
     * The result is typed as plain ViewModel, so callers must cast it to reach
     * RegisterByEmailViewModel members.
     */
    override fun invoke(): ViewModel = owner.getViewModel<RegisterByEmailViewModel>(qualifier, parameters = parameters)
}
