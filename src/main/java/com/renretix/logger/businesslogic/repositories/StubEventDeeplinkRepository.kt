/*
 * Injectable EventDeeplinkRepository that does nothing: saveDeeplink ignores every argument, so no
 * deeplink event passed here is stored.
 */
package com.renretix.logger.businesslogic.repositories

import androidx.annotation.RestrictTo
import javax.inject.Inject

@RestrictTo(RestrictTo.Scope.LIBRARY)
class StubEventDeeplinkRepository @Inject constructor() : EventDeeplinkRepository {
    override fun saveDeeplink(deeplink: String?, sourceActivity: String?, fromIntent: Boolean?, finishActivity: Boolean?, handler: String?) {
        // Stub
    }
}
