/*
 * Reads one experiment flag and turns it into a sticky search variation for the caller. A disabled
 * flag gives Default, and so does an enabled flag in any group other than the simple variation.
 */
package com.renretix.home_bdui.services.actions

import com.renretix.home_bdui.services.flags.FlagService
import com.renretix.home_bdui.services.flags.FlagServiceImpl

class GetStickySearchVariation(
    flagService: FlagServiceImpl
) {
    private val flagService: FlagService = flagService

    /**
     * Suspends for the flag lookup, so it must be called from a coroutine.
     */
    suspend fun getVariation(): StickySearchVariation {
        val flag = flagService.getFlag(
            flagName = STICKY_SEARCH_EXPERIMENT,
            defaultValue = false
        )
        if (!flag.isEnabled) {
            return StickySearchVariation.Default
        }
        // Only the simple variation group gets the simple sticky search
        return if (flag.variation() == SIMPLE_STICKY_SEARCH) StickySearchVariation.Simple else StickySearchVariation.Default
    }

    companion object {
        private const val STICKY_SEARCH_EXPERIMENT = "ckin-and-new-homeheader"
        private const val SIMPLE_STICKY_SEARCH = "Variation1"
    }

}
