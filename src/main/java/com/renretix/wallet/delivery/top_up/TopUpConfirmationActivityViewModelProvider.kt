/*
 * Lazily obtains a view model for a ViewModelStoreOwner. The constructor saves the owner,
 * qualifier and parameters, and invoke calls Koin's getViewModel, which reuses a model already
 * stored for that owner.
 */
package com.renretix.wallet.delivery.top_up

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class TopUpConfirmationActivityViewModelProvider : Function0<ViewModel> {
    private val owner: ViewModelStoreOwner
    private val qualifier: Qualifier?
    private val parameters: ParametersDefinition?

    constructor(owner: ViewModelStoreOwner, qualifier: Qualifier?, parameters: ParametersDefinition?) : super() {
        this.owner = owner
        this.qualifier = qualifier
        this.parameters = parameters
    }

    /**
     * This asks for TopUpViewModel, the same class the top-up activity provider requests, not a
     * separate confirmation model, and returns it as plain ViewModel.
     */
    override fun invoke(): ViewModel {
        return owner.getViewModel(
            qualifier = this.qualifier,
            clazz = TopUpViewModel::class,
            parameters = this.parameters
        )
    }
}
