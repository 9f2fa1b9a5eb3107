/*
 * Wraps a FontsUtil lookup as a no-argument function. Koin resolves it with the stored qualifier
 * and parameters each time the function is invoked, not when the object is built.
 */
package com.renretix.chat.utils

import android.content.ComponentCallbacks

import com.renretix.baseui.utils.ui.FontsUtil
import com.renretix.di.ext.getKoin

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class FontsUtilInjectLambda(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any {
    // Resolves FontsUtil from the root Koin scope
    override fun invoke(): Any =
        callbacks.getKoin().get<FontsUtil>(qualifier, parameters)

}
