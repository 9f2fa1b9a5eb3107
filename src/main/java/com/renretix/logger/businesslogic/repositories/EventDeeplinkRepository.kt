/*
 * Contract for recording a deeplink event; every argument may be null, and NO_URL is a shared
 * constant.
 */
package com.renretix.logger.businesslogic.repositories

interface EventDeeplinkRepository {
    fun saveDeeplink(deeplink: String?, sourceActivity: String?, fromIntent: Boolean?, finishActivity: Boolean?, handler: String?)

    companion object {
        const val NO_URL = "no_url"
    }
}
