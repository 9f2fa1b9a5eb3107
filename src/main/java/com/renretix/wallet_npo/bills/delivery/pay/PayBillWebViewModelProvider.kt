/*
 * Resolves PayBillWebViewModel through Koin, scoped to the given owner.
 */
package com.renretix.wallet_npo.bills.delivery.pay

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PayBillWebViewModelProvider (
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) :
    () -> PayBillWebViewModel {
    /**
     * The ViewModel is kept in the owner's store, so repeated calls with the same owner return the
     * same instance.
     */
    override fun invoke(): PayBillWebViewModel = owner.getViewModel(qualifier = qualifier, clazz = PayBillWebViewModel::class, parameters = parameters)
}
