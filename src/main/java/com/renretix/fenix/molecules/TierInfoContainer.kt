/*
 * Wraps an ordered tier list and returns its first three entries by position, falling back to
 * TierInfo.EMPTY_TIER when the list is too short; later entries are ignored.
 */
package com.renretix.fenix.molecules

data class TierInfoContainer(
    val tiersInfo: List<TierInfo> = emptyList()
) {

    companion object {
        private const val STAR_POSITION = 0
        private const val MIDDLE_POSITION = 1
        private const val END_POSITION = 2
    }

    fun startTier() = tiersInfo.getOrNull(STAR_POSITION) ?: TierInfo.EMPTY_TIER

    fun middleTier() = tiersInfo.getOrNull(MIDDLE_POSITION) ?: TierInfo.EMPTY_TIER

    fun endTier() = tiersInfo.getOrNull(END_POSITION) ?: TierInfo.EMPTY_TIER
}
