/*
 * Defers retrieval of an EmailValidationGTMHandler until the holder calls this object as a
 * function, keeping the component, qualifier and parameter factory for that moment.
 */
package com.renretix.auth

import android.content.ComponentCallbacks
import com.renretix.di.ext.getKoin
import com.renretix.useraccount.v1.delivery.utils.tracking.EmailValidationGTMHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
* Actual provider that will retrieve the EmailValidationGTMHandler in the given Koin context
*/
class EmailValidationGTMHandlerProvider(
        private val thisInject: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> DefinitionParameters)?) : () -> EmailValidationGTMHandler {

    /**
     * The lookup is repeated on every call and goes by class plus qualifier; a null qualifier asks
     * Koin for the unqualified definition.
     */
    override fun invoke(): EmailValidationGTMHandler =
            thisInject.getKoin().get(EmailValidationGTMHandler::class, qualifier, parameters)
}
