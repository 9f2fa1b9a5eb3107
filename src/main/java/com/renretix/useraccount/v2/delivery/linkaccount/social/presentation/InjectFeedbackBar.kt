/*
 * Defers fetching a FeedbackBar from Koin until invoke is called, using the given
 * ComponentCallbacks to reach the container.
 */
package com.renretix.useraccount.v2.delivery.linkaccount.social.presentation

import android.content.ComponentCallbacks
import com.renretix.di.ext.getKoin
import com.renretix.useraccount.v2.delivery.snackbar.FeedbackBar
import kotlin.jvm.functions.Function0
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectFeedbackBar(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<FeedbackBar> {
    /**
     * Resolution happens on every call, with the same qualifier and parameters each time, even
     * when either is null.
     */
    override fun invoke(): FeedbackBar = callbacks.getKoin().get(
        FeedbackBar::class,
        qualifier,
        parameters
    )
}
