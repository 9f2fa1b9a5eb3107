/*
 * Resolves the CVV request view model through Koin for a given store owner, qualifier and
 * parameters, and returns it as a plain view model when invoked.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.jvm.functions.Function0

@Suppress("ClassName")
class `CVVRequestViewModelLookup`(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<ViewModel> {

    override fun invoke(): ViewModel {
        // Resolution happens on each invoke, not at construction.
        return owner.getViewModel<CVVRequestViewModel>(qualifier, parameters = parameters)
    }
}
