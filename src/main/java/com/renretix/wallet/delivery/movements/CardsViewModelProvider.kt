/*
 * Supplies a CardsViewModel on demand. Invoking this function object has Koin look the view model
 * up in the owner's ViewModelStore.
 */
package com.renretix.wallet.delivery.movements

import androidx.lifecycle.ViewModelStoreOwner
import com.renretix.wallet.delivery.cards.CardsViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class CardsViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
): () -> CardsViewModel {

    override fun invoke(): CardsViewModel {
        // Parameters are passed uncalled, and a null qualifier picks the unqualified definition.
        return owner.getViewModel(qualifier = qualifier, clazz = CardsViewModel::class, parameters = parameters)
    }
}
