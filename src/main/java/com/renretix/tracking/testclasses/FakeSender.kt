/*
 * A Sender that does nothing: every override, the suspend ones included, returns at once without
 * recording, sending or logging anything. It lets code that needs a Sender run with tracking
 * switched off, and testingModule binds it as the Sender.
 */
package com.renretix.tracking.testclasses

import androidx.annotation.RestrictTo

import com.renretix.tracking.core.ExternalProperty
import com.renretix.tracking.core.Global
import com.renretix.tracking.internal.Sender

@RestrictTo(RestrictTo.Scope.LIBRARY)
class FakeSender: Sender {
    override fun send(
        type: String,
        data: Map<String, Any?>,
        externalProperties: List<ExternalProperty>,
        sendTracking: Boolean
    ) {
        // Do nothing
    }

    /**
     * These suspend overrides never suspend, so the calling coroutine continues at once.
     */
    override suspend fun setExternalProperties(
        vararg externalProperties: Pair<ExternalProperty, Any?>,
        owner: String
    ) {
        // Do nothing
    }

    override suspend fun setExternalProperty(
        externalProperty: ExternalProperty,
        value: Any?,
        owner: String
    ) {
        // Do nothing
    }

    override fun setGlobal(type: Global, value: Any?) {
        // Do nothing
    }

    override fun setGlobals(vararg data: Pair<Global, Any?>) {
        // Do nothing
    }

    override fun logException(type: String, ex: Exception) {
        // Do nothing
    }

}
