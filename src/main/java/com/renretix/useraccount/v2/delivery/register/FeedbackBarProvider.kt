/*
 * Resolves a FeedbackBar on each invoke through the Koin instance reached from the given
 * ComponentCallbacks, passing the optional qualifier and parameters through unchanged.
 */
package com.renretix.useraccount.v2.delivery.register

import android.content.ComponentCallbacks
import com.renretix.di.ext.getKoin
import com.renretix.useraccount.v2.delivery.snackbar.FeedbackBar
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class FeedbackBarProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> FeedbackBar {
    override fun invoke(): FeedbackBar = callbacks.getKoin().get(qualifier, parameters)
}
