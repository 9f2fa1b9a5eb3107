/*
 * Reads a home cache switch and its time-to-live from one flag whose value should be a map; a
 * failed lookup, a wrong type or a missing key gives false or zero.
 */
package com.renretix.home_bdui.services.repositories.cache

import com.renretix.home_bdui.services.flags.FlagServiceImpl

class HomeCacheFlag(
    private val flagService: FlagServiceImpl
) {
    suspend fun isEnabled(): Boolean {
        val flag = flagService.getFlag(FLAG_NAME)

        if (!flag.isSuccess) {
            return false
        }

        val data = flag.value as? Map<String, Any>
        return (data?.get(IS_ACTIVE_KEY) as? Boolean) ?: false
    }

    suspend fun ttlInSeconds(): Int {
        val flag = flagService.getFlag(FLAG_NAME)
        if (!flag.isSuccess) return 0

        val data = flag.value as? Map<String, Any>
        // Accepting any Number lets both integer and floating-point values work; toInt truncates,
        // so 2.9 becomes 2.
        return (data?.get(TTL_KEY) as? Number)?.toInt()
            ?: 0
    }

    companion object {
        private const val FLAG_NAME = "back-from-background-home"
        private const val IS_ACTIVE_KEY = "isActive"
        private const val TTL_KEY = "ttl_in_seconds"
    }
}
