/*
 * Bundles a Koin owner, qualifier and parameters into a function object, so that
 * ParticipationViewModel is resolved only when the provider is invoked.
 */
package com.renretix.challenges.delivery.participation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the ParticipationViewModel from Koin for the given owner when invoked.
class ParticipationViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    /**
     * The result is typed as ViewModel, so callers must cast. The instance lives in the owner's
     * ViewModelStore.
     */
    override fun invoke(): ViewModel {
        return owner.getViewModel(qualifier = qualifier, clazz = ParticipationViewModel::class, parameters = parameters)
    }
}
