/*
 * Acts as a lazy factory for GoogleLoginProvider: the Koin lookup is held back until the function
 * is invoked.
 */
package com.renretix.useraccount.v2.delivery.linkaccount.social.presentation

import android.content.ComponentCallbacks
import com.renretix.di.ext.getKoin
import com.renretix.useraccount.v2.delivery.linkaccount.social.provider.GoogleLoginProvider
import kotlin.jvm.functions.Function0
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectGoogleLoginProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<GoogleLoginProvider> {
    /**
     * Goes through callbacks.getKoin() on each call and hands the stored qualifier and parameters,
     * possibly null, to get.
     */
    override fun invoke(): GoogleLoginProvider = callbacks.getKoin().get(
        GoogleLoginProvider::class,
        qualifier,
        parameters
    )
}
