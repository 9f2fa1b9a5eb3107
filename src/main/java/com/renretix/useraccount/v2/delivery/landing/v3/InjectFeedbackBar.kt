/*
 * Defers getting a FeedbackBar from the Koin container reached through callbacks until invoke
 * runs; each call does a new lookup, so whether instances are reused depends on how FeedbackBar is
 * registered.
 */
package com.renretix.useraccount.v2.delivery.landing.v3

import android.content.ComponentCallbacks
import com.renretix.di.ext.getKoin
import com.renretix.useraccount.v2.delivery.snackbar.FeedbackBar
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectFeedbackBar(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<FeedbackBar> {

    override fun invoke(): FeedbackBar {
        return callbacks.getKoin().get<FeedbackBar>(qualifier, parameters)
    }
}
