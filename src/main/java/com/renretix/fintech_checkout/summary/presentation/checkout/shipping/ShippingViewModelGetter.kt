/*
 * Wraps Koin's ViewModel lookup as a no-argument function, so each invoke fetches the
 * ShippingViewModel held by the given owner's ViewModelStore, using the optional qualifier and
 * parameters.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.shipping

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class ShippingViewModelGetter(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<ShippingViewModel> {
    override fun invoke(): ShippingViewModel {
        return owner.getViewModel(qualifier = qualifier, clazz = ShippingViewModel::class, parameters = parameters)
    }
}
