/*
 * Contract for turning shake handling on and off, which LoggerManager calls.
 */
package com.renretix.logger.businesslogic.components.shake

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY)
interface ShakeManager {
    fun setup()

    fun clear()
}
