/*
 * Deferred provider of ExpirationsViewModel. invoke asks Koin for the view model held in the
 * stored owner's ViewModelStore, so repeated calls on one owner return the kept instance instead
 * of building a new one.
 */
package com.renretix.wallet.delivery.expirations

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ExpirationsViewModelFactory(private val owner: ViewModelStoreOwner, private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        return owner.getViewModel(qualifier = this.qualifier, clazz = ExpirationsViewModel::class, parameters = this.parameters)
    }
}
