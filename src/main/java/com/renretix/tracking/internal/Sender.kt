/*
 * Declares library-internal operations to send typed event data with external properties, set
 * external properties for an owner, set globals and log exceptions.
 */
package com.renretix.tracking.internal

import androidx.annotation.RestrictTo

import com.renretix.tracking.core.ExternalProperty
import com.renretix.tracking.core.Global

@RestrictTo(RestrictTo.Scope.LIBRARY)
interface Sender {
    fun send(
        type: String,
        data: Map<String, Any?>,
        externalProperties: List<ExternalProperty>,
        sendTracking: Boolean
    )

    /**
     * The external property setters suspend, unlike the global setters, and each takes an owner
     * string.
     */
    suspend fun setExternalProperty(externalProperty: ExternalProperty, value: Any?, owner: String)

    suspend fun setExternalProperties(
        vararg externalProperties: Pair<ExternalProperty, Any?>,
        owner: String
    )

    fun setGlobal(type: Global, value: Any?)

    fun setGlobals(vararg data: Pair<Global, Any?>)

    fun logException(type: String, ex: Exception)
}
