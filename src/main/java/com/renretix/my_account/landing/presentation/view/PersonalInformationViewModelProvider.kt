/*
 * Resolves a PersonalInformationViewModel from the Koin container reached through the given
 * ComponentCallbacks, and passes along the stored qualifier and parameters.
 */
package com.renretix.my_account.landing.presentation.view

import android.content.ComponentCallbacks

import com.renretix.di.ext.getKoin
import com.renretix.my_account.info.personal.presentation.viewmodel.PersonalInformationViewModel

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PersonalInformationViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<PersonalInformationViewModel> {
    override fun invoke(): PersonalInformationViewModel {
        // Each call asks Koin again. Whether it returns a fresh or shared instance depends on how
        // the type is registered.
        return callbacks.getKoin().get(PersonalInformationViewModel::class, qualifier, parameters)
    }
}
