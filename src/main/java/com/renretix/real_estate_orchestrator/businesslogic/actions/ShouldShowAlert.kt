/*
 * Reports whether a country has alerts: true only when the fetched data exists and is non-empty,
 * and false on exceptions.
 */
package com.renretix.real_estate_orchestrator.businesslogic.actions

public class ShouldShowAlert(
    private val getAlertsStatusResult: GetAlertsStatusResult
) {

    suspend fun isAlertVisible(countryId: String): Boolean {
        return try {
            val alertStatus = getAlertsStatusResult(countryId)
            alertStatus?.data?.isNotEmpty() == true
        } catch (e: Exception) {
            false
        }
    }
}
