/*
 * Wraps a Koin lookup of FontsUtil in a function object, so the lookup happens only when it is
 * invoked.
 */
package com.renretix.chat.view.view

import android.content.ComponentCallbacks
import com.renretix.baseui.utils.ui.FontsUtil
import com.renretix.di.ext.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class ConnectionErrorDialogFontsUtilInject(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: (() -> DefinitionParameters)?) : Function0<FontsUtil> {
    /**
     * Each call queries Koin again with the stored qualifier and parameter supplier.
     */
    override fun invoke(): FontsUtil = callbacks.getKoin().get<FontsUtil>(qualifier, function)
}
