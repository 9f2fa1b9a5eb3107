/*
 * Supplies a TopUpViewModel on demand. The constructor stores a ViewModelStoreOwner with an
 * optional qualifier and parameters, and invoke passes them to Koin's getViewModel, which creates
 * the model or returns the one already held in that owner's store.
 */
package com.renretix.wallet.delivery.top_up

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class TopUpActivityViewModelProvider : Function0<ViewModel> {
    private val owner: ViewModelStoreOwner
    private val qualifier: Qualifier?
    private val parameters: ParametersDefinition?

    constructor(owner: ViewModelStoreOwner, qualifier: Qualifier?, parameters: ParametersDefinition?) : super() {
        this.owner = owner
        this.qualifier = qualifier
        this.parameters = parameters
    }

    /**
     * Declared as the ViewModel supertype, so callers that need TopUpViewModel members must cast.
     */
    override fun invoke(): ViewModel {
        return owner.getViewModel(
            qualifier = this.qualifier,
            clazz = TopUpViewModel::class,
            parameters = this.parameters
        )
    }
}
