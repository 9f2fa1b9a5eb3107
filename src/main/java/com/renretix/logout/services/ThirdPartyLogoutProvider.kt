/*
 * Awaits each third party's logout in turn, in list order; an empty list does nothing.
 */
package com.renretix.logout.services

public class ThirdPartyLogoutProvider(private val thirdParties: List<ThirdPartyLogout>) {
    public suspend fun logout() {
        thirdParties.forEach { it.logout() }
    }
}
