/*
 * Wraps a Koin lookup in a no-argument function that returns the InformationFragmentViewModel
 * bound to the given owner. The stored qualifier and parameters are passed on every call.
 */
package com.renretix.shopdetail.shopinformation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import com.renretix.shopdetail.viewmodel.InformationFragmentViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class FragmentInformationViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> ViewModel {

    /**
     * Repeated calls for the same owner and qualifier return the instance already kept in the
     * owner's ViewModelStore.
     */
    override fun invoke(): ViewModel = owner.getViewModel<InformationFragmentViewModel>(
        qualifier,
        parameters = parameters
    )
}
