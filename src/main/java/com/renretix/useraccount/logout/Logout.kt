/*
 * Contract for ending a session everywhere or only on this device.
 */
package com.renretix.useraccount.logout

interface Logout {
    suspend fun fromAllDevices()
    suspend fun fromThisDevice()
}
