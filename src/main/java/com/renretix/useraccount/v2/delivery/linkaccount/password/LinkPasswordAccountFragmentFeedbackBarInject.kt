package com.renretix.useraccount.v2.delivery.linkaccount.password

import android.content.ComponentCallbacks
import com.renretix.di.ext.getKoin
import com.renretix.useraccount.v2.delivery.snackbar.FeedbackBar
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Lazily resolves the FeedbackBar from the root Koin scope.
inline fun <reified T : FeedbackBar> ComponentCallbacks.injectFeedbackBar(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
) = lazy { getKoin().get<T>(qualifier, parameters) }
