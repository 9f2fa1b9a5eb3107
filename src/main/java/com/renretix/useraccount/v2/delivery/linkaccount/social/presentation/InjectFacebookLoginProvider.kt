/*
 * Wraps a Koin lookup of FacebookLoginProvider in a no-argument function, so the provider is
 * resolved when invoke runs rather than when this object is built.
 */
package com.renretix.useraccount.v2.delivery.linkaccount.social.presentation

import android.content.ComponentCallbacks
import com.renretix.di.ext.getKoin
import com.renretix.useraccount.v2.delivery.linkaccount.social.provider.FacebookLoginProvider
import kotlin.jvm.functions.Function0
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectFacebookLoginProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<FacebookLoginProvider> {
    /**
     * Each call asks the container again, passing the stored qualifier and parameters through,
     * including when they are null.
     */
    override fun invoke(): FacebookLoginProvider = callbacks.getKoin().get(
        FacebookLoginProvider::class,
        qualifier,
        parameters
    )
}
