/*
 * Resolves a PhoneValidationLauncher from the Koin container reached through the given
 * ComponentCallbacks, using the stored qualifier and parameters.
 */
package com.renretix.my_account.landing.presentation.view

import android.content.ComponentCallbacks

import com.renretix.di.ext.getKoin
import com.renretix.my_account.landing.presentation.view.navigation.PhoneValidationLauncher

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PhoneValidationLauncherProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<PhoneValidationLauncher> {
    override fun invoke(): PhoneValidationLauncher {
        // Each invocation performs a new lookup. The binding registered for the interface decides
        // which implementation comes back.
        return callbacks.getKoin().get(PhoneValidationLauncher::class, qualifier, parameters)
    }
}
