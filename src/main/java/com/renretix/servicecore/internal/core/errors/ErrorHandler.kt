/*
 * Handles a throwable, optionally passing it to a callback with a ConnectionError and a handleable
 * flag. The other methods each return an ErrorHandler, so known errors, UI suppression and parse
 * settings can be chained before handle.
 */
package com.renretix.servicecore.internal.core.errors

import com.renretix.models.errors.ConnectionError

interface ErrorHandler {
    fun handle(
        throwable: Throwable,
        error: ((e: Throwable, connectionError: ConnectionError, isHandbableError: Boolean) -> Unit)? = null,
        executeAnyway: Boolean
    )

    fun withKnownErrors(errors: Set<SupportedErrors>): ErrorHandler

    fun ignoreUIErrorOnly(ignore: Boolean): ErrorHandler

    fun setParseType(errorParse: ErrorParse): ErrorHandler

    fun <T : BasicError> withTypeParse(clazz: Class<T>): ErrorHandler
}
