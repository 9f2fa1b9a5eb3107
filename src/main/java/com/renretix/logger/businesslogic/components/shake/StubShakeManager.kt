/*
 * Shake manager and listener whose methods all do nothing, so enabling shake in LoggerManager has
 * no effect while this class is injected.
 */
package com.renretix.logger.businesslogic.components.shake

import androidx.annotation.RestrictTo
import com.renretix.logger.businesslogic.components.shake.event.ShakeListener
import javax.inject.Inject

@RestrictTo(RestrictTo.Scope.LIBRARY)
class StubShakeManager @Inject constructor() : ShakeManager, ShakeListener {

    override fun setup() = Unit

    override fun clear() = Unit

    override fun onShake() = Unit
}
