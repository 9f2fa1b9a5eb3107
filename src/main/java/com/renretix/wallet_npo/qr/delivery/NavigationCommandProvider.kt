/*
 * Looks up a NavigationCommandI from Koin each time it is invoked, through the stored component
 * callbacks. It passes the given qualifier and parameters, null or not, so each call can return
 * whatever Koin's definition yields.
 */
package com.renretix.wallet_npo.qr.delivery

import android.content.ComponentCallbacks

import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.di.ext.getKoin

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class NavigationCommandProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> NavigationCommandI {
    override fun invoke(): NavigationCommandI {
        return callbacks.getKoin().get(NavigationCommandI::class, qualifier, parameters)
    }
}
