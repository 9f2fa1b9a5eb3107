/*
 * Wraps the Koin lookup of SocialLoginProviders in a Function0, so nothing is resolved until
 * invoke is called.
 */
package com.renretix.useraccount.v2.delivery.landing.v2

import android.content.ComponentCallbacks
import com.renretix.di.ext.getKoin
import com.renretix.useraccount.v2.delivery.linkaccount.social.provider.SocialLoginProviders
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectSocialLoginProviders(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<SocialLoginProviders> {

    override fun invoke(): SocialLoginProviders {
        // Each call does a fresh lookup with the same stored qualifier and parameters, so the
        // result follows the Koin registration of SocialLoginProviders.
        return callbacks.getKoin().get<SocialLoginProviders>(qualifier, parameters)
    }
}
