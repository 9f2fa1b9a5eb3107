/*
 * Shows the joker only when its fetched status exists and is enabled, and its timestamp matches
 * the given login timestamp.
 */
package com.renretix.real_estate_orchestrator.businesslogic.actions

public class ShouldShowJoker(
    private val getJokerStatusResult: GetJokerStatusResult
) {
    public suspend fun isJokerVisible(loginTimestamp: Long): Boolean {
        return try {
            val jokerStatus = getJokerStatusResult.getJokerStatus()
            // For example, a status timestamp of 1000 against a login timestamp of 1001 gives
            // false.
            jokerStatus != null &&
                jokerStatus.isEnabled &&
                jokerStatus.timestamp == loginTimestamp
        } catch (e: Exception) {
            false
        }
    }
}
