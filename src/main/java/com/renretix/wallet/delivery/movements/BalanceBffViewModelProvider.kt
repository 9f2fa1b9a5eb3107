/*
 * Supplies a BalanceBffViewModel on demand. Because the class is a function object, invoking it
 * has Koin resolve the view model in the owner's ViewModelStore.
 */
package com.renretix.wallet.delivery.movements

import androidx.lifecycle.ViewModelStoreOwner
import com.renretix.wallet.delivery.balance.BalanceBffViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class BalanceBffViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
): () -> BalanceBffViewModel {

    override fun invoke(): BalanceBffViewModel {
        // Repeat calls on one live owner get its stored instance.
        return owner.getViewModel(qualifier = qualifier, clazz = BalanceBffViewModel::class, parameters = parameters)
    }
}
