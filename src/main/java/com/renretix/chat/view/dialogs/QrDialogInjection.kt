/*
 * Wraps a dependency lookup in a zero-argument function, holding the component, qualifier and
 * parameters until invocation performs the resolution.
 */
package com.renretix.chat.view.dialogs

import android.content.ComponentCallbacks
import com.renretix.chat.data.usecase.event.QrTrackingHandler
import com.renretix.di.ext.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [QrTrackingHandler] from the root Koin scope of the given component.
 */
class QrDialogInjection(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any {
    /**
     * Typed as Any, so the caller casts to QrTrackingHandler; every invoke performs a fresh Koin
     * lookup.
     */
    override fun invoke(): Any =
        thisInject.getKoin().get<QrTrackingHandler>(qualifier, parameters)
}
