/*
 * A no-argument function that, when called, asks Koin for a TermsViewModel tied to the owner's
 * ViewModelStore, forwarding the optional qualifier and parameters definition.
 */
package com.renretix.challenges.delivery.terms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class TermsViewModelLazy(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {

    override fun invoke(): ViewModel = owner.getViewModel(qualifier = qualifier, clazz = TermsViewModel::class, parameters = parameters)
}
