/*
 * Resolves LinkSocialAccountViewModel from Koin lazily, each time the function is invoked.
 */
package com.renretix.useraccount.v2.delivery.linkaccount.social.presentation

import android.content.ComponentCallbacks
import com.renretix.di.ext.getKoin
import kotlin.jvm.functions.Function0
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectLinkSocialAccountViewModel(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<LinkSocialAccountViewModel> {
    /**
     * The lookup uses the qualifier and parameters given at construction, passing through nulls.
     */
    override fun invoke(): LinkSocialAccountViewModel = callbacks.getKoin().get(
        LinkSocialAccountViewModel::class,
        qualifier,
        parameters
    )
}
