/*
 * Picks which action bar icon set to load from an experiment flag. The market set is fetched only
 * when the flag result is valid and its value equals the enabled variation, and every other case
 * gets the default set.
 */
package com.renretix.action_bar.domain.actions

import com.renretix.action_bar.domain.actionbaricons.ActionBarIcon
import com.renretix.action_bar.services.flags.BottomNavigationService
import com.renretix.action_bar.services.iconaccess.IconAccessRepository

class GetActionBarIcons(
    private val flagService: BottomNavigationService,
    private val iconAccessRepository: IconAccessRepository
) {

    companion object {
        private const val ICON_MARKET_EXPERIMENT = "home-qc-bottom-experiment"
        private const val MARKET_ICON_ENABLED = "Variation1"
    }

    suspend fun getIcons(): List<ActionBarIcon> {
        val result = flagService.getFlag(ICON_MARKET_EXPERIMENT, false)
        // An invalid flag result falls back to the default icons before its value is read.
        if (!result.isValid) {
            return iconAccessRepository.fetchIcons(ActionBarIconSet.Default)
        }
        // Any other variation name also leads to the default set.
        return if (result.value == MARKET_ICON_ENABLED) {
            iconAccessRepository.fetchIcons(ActionBarIconSet.Market)
        } else {
            iconAccessRepository.fetchIcons(ActionBarIconSet.Default)
        }
    }
}
