/*
 * A deferred lookup: the function object stores a component, qualifier and parameters, and
 * performs the resolution only when invoked.
 */
package com.renretix.chat.view.dialogs

import android.content.ComponentCallbacks
import com.renretix.baseui.utils.ui.FontsUtil
import com.renretix.di.ext.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [FontsUtil] from the root Koin scope of the given component.
 */
class ConnectionErrorDialogInjection(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any {
    /**
     * Returns Any, so callers must cast to FontsUtil; each call repeats the lookup through Koin.
     */
    override fun invoke(): Any =
        thisInject.getKoin().get<FontsUtil>(qualifier, parameters)
}
