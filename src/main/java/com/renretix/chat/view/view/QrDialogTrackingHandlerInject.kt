/*
 * Function object that resolves a QrTrackingHandler from Koin through the given ComponentCallbacks
 * only when invoked; being internal, it stays within its module.
 */
package com.renretix.chat.view.view

import android.content.ComponentCallbacks
import com.renretix.chat.data.usecase.event.QrTrackingHandler
import com.renretix.di.ext.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class QrDialogTrackingHandlerInject(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: (() -> DefinitionParameters)?) : Function0<QrTrackingHandler> {
    /**
     * Looks up Koin on every call, so whether the same handler is returned depends on how
     * QrTrackingHandler is registered.
     */
    override fun invoke(): QrTrackingHandler = callbacks.getKoin().get<QrTrackingHandler>(qualifier, function)
}
