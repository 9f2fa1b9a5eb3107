package com.renretix.auth

import android.content.ComponentCallbacks
import com.renretix.di.ext.getKoin
import com.renretix.useraccount.v1.delivery.utils.tracking.EmailValidationGTMHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
* Actual provider that will retrieve the EmailValidationGTMHandler in the given Koin context
*/
class EmailValidationGTMHandlerProvider(
        private val thisInject: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?) : () -> EmailValidationGTMHandler {

    /**
     * Resolves EmailValidationGTMHandler from the root scope per invocation, passing qualifier and
     * lazy parameters through to Koin without change.
     */
    override fun invoke(): EmailValidationGTMHandler =
            thisInject.getKoin()._scopeRegistry.rootScope.get(EmailValidationGTMHandler::class, qualifier, parameters)
}
